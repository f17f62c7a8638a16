/*
 * Wraps a status value so it can be compared as a StatusComparable. isEquivalentTo returns false
 * for any other subtype. For another LoadStatusResult it returns true when q holds for the two
 * statuses or when d() is true for both. y returns k0_2.e when d() holds and k0_2.a of the status
 * otherwise.
 */
package app.status;

import com.bumptech.glide.m_2;

import kb.k0_2;
import kb.n1_2;

public final class LoadStatusResult extends StatusComparable {

  public final n1_2 status;

  public LoadStatusResult(n1_2 status) {
    com.bumptech.glide.c_2.r(status, "status");
    this.status = status;
  }


  @Override
  public final boolean isEquivalentTo(StatusComparable comparable) {
    if (comparable instanceof LoadStatusResult) {
      n1_2 other = ((LoadStatusResult) comparable).status;
      n1_2 self = this.status;
      return (com.bumptech.glide.f_2.q(self, other)) || (self.d() && other.d());
    }
    return false;
  }

  @Override
  public final String toString() {
    m_2 helper = com.bumptech.glide.e_2.X(LoadStatusResult.class);
    helper.e(this.status, "status");
    return helper.toString();
  }


  @Override
  public final k0_2 y() {
    n1_2 status = this.status;
    if (status.d()) {
      return k0_2.e;
    }
    return k0_2.a(status);
  }
}
