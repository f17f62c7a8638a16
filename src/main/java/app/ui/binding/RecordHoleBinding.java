/*
 * Holds a record-hole layout's root ConstraintLayout and its one RecordHoleView in final fields,
 * both set by the constructor as given.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.views.RecordHoleView;

public final class RecordHoleBinding {
  @NonNull
  public final RecordHoleView recordHoleView;

  @NonNull
  public final ConstraintLayout rootView;

  public RecordHoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordHoleView recordHoleView) {
    this.rootView = rootView;
    this.recordHoleView = recordHoleView;
  }
}
