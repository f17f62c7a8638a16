/*
 * LiveData observer for the record-round activity whose behaviour depends on kind. Kind 0 ignores
 * the emitted value and reloads the adapter from the view model's holes list; any other kind reads
 * the value as a Boolean and shows or hides the loader.
 */
package app.recordround;

import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RecordRoundObserver implements Observer {
   public final int kind;
   public final RecordRoundActivity activity;

   public RecordRoundObserver(RecordRoundActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object obj) {
      RecordRoundActivity activity = this.activity;
      switch (this.kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         RecordHoleAdapter adapter = activity.roundAdapter;
         if (adapter == null) {
            // Throws when the observer fires before the activity has created its adapter.
            Intrinsics.throwUninitializedPropertyAccessException("roundAdapter");
            throw null;
         }

         ArrayList holes = activity.getViewModel().holes;
         // A null holes list leaves the adapter as it is.
         if (holes != null) {
            adapter.holeList = holes;
            adapter.refresh();
         }
         return;
      }
      default: {
         Boolean visible = (Boolean) obj;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // A null value throws here rather than in booleanValue.
         Intrinsics.checkNotNullExpressionValue(visible, "it");
         if (visible.booleanValue()) {
            activity.showLoader();
         } else {
            activity.hideLoader();
         }
         return;
      }
      }
   }
}
