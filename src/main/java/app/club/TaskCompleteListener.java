/*
 * This completion callback serves two task kinds, chosen by kind. Kind 0 handles a message sent by
 * sendMessageToWearable from the golf course screen, and any other value handles a review-info
 * request from the home screen. payload and activity are cast to the types that kind expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.club;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import com.selrenix.precisionpro.presentation.home.HomeActivity;

import app.base.BaseCreateAccountActivity;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import review.ReviewFlowListener;

public final class TaskCompleteListener implements OnCompleteListener {
   /**
    * 0 selects the wearable-send branch; every other value takes the review branch.
    */
   public final int kind;
   public final Object payload;
   public final BaseCreateAccountActivity activity;

   public TaskCompleteListener(Object payload, BaseCreateAccountActivity activity, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.activity = activity;
   }

   @Override
   public final void onComplete(Task task) {
      int kind = this.kind;
      BaseCreateAccountActivity activity = this.activity;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            // result of sending a message to the wearable
            String message = (String) payload;
            GolfCourseActivity golfActivity = (GolfCourseActivity) activity;
            Intrinsics.checkNotNullParameter(message, "$message");
            Intrinsics.checkNotNullParameter(golfActivity, "$this_sendMessage");
            Intrinsics.checkNotNullParameter(task, "it");
            if (task.isSuccessful()) {
               Logger2.logStart();
               new StringBuilder("\n").append(message).append(" (Sent to Wearable)");
               Logger2.logMessage();
               // Only messages starting with "golf_home" are stored as lastMessageId, so other
               // messages are never held back by sendMessageToWearable's duplicate check. Clearing
               // audioFocused turns that check back on.
               if (kotlin.text.StringsKt.startsWith(message, "golf_home", false)) {
                  golfActivity.getRoundViewModel().lastMessageId = message;
                  golfActivity.getRoundViewModel().audioFocused = false;
               }
            } else {
               Logger2.logMessage();
               // A failed send sets audioFocused, which lets sendMessageToWearable send the same
               // message again next time.
               golfActivity.getRoundViewModel().audioFocused = true;
            }
            return;
         }
         default: {
            // review info request finished, launch the review flow
            ReviewManager manager = (ReviewManager) payload;
            HomeActivity homeActivity = (HomeActivity) activity;
            Intrinsics.checkNotNullParameter(manager, "$it");
            Intrinsics.checkNotNullParameter(homeActivity, "this$0");
            Intrinsics.checkNotNullParameter(task, "task");
            // A failed review-info request is ignored, and no review flow is launched.
            if (task.isSuccessful()) {
               Object result = task.getResult();
               Intrinsics.checkNotNullExpressionValue(result, "task.result");
               Task launchTask = manager.launchReviewFlow(homeActivity, (ReviewInfo) result);
               Intrinsics.checkNotNullExpressionValue(launchTask, "it.launchReviewFlow(this, reviewInfo)");
               // ReviewFlowListener receives the outcome of the launched review flow.
               launchTask.addOnCompleteListener(new ReviewFlowListener());
            }
            return;
         }
      }
   }
}
