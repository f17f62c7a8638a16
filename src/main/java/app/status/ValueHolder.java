/*
 * Holds a single mutable value typed as Object, which is first set from an n_2.
 */
package app.status;

import kb.n_2;

public final class ValueHolder {

  public Object value;

  public ValueHolder(n_2 value) {
    this.value = value;
  }
}
