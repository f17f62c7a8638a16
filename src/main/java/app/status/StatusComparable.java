/*
 * Base type for results that can be compared for equivalence; it passes 0 to the d_2 constructor.
 */
package app.status;

import hd.d_2;

public abstract class StatusComparable extends d_2 {

  public StatusComparable() {
    super(0);
  }


  public abstract boolean isEquivalentTo(StatusComparable comparable);
}
