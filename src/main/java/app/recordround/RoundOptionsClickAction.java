/*
 * Handles clicks and the dialog callback for the round summary screen, with one behaviour per
 * kind. As a Kotlin Function1 it is invoked with a single argument: invoke treats that argument as
 * a DialogInterface for kind 4 and as the clicked View for every other kind, which it passes on to
 * onClick. The actions drive RecordRoundSummaryFragment's score pager and listener, and reach the
 * host by casting the summary listener to RecordRoundActivity.
 */
package app.recordround;

import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import analytics.AnalyticsTracker;
import app.callbacks2.ActionLambda;
import app.callbacks2.FirebaseRepository;
import app.clubs.LazyUtils;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;
import app.slider.ErrorDialogType;
import data.storage.AppLevelData;

/**
 * Summary-screen actions by kind. 0 goes to the previous page, 1 to the next, 2 opens the score
 * card and 3 saves the round. Kind 4 is the confirmed discard handled in invoke, and any other kind
 * asks before discarding.
 */
public final class RoundOptionsClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * Fixed at construction, so a given instance always performs the same action.
    */
   public final int kind;
   public final RecordRoundSummaryFragment fragment;

   public RoundOptionsClickAction(RecordRoundSummaryFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      int kind = this.kind;
      RecordRoundSummaryFragment fragment = this.fragment;
      switch (kind) {
      case 0: {
         int initialPage = RecordRoundSummaryFragment.INITIAL_PAGE;
         // Steps one page back from the pager's current item: from page 1 this lands on page 0 and
         // highlights the front nine.
         fragment.getScoreViewPager().setCurrentItem(fragment.getScoreViewPager().getCurrentItem() - 1);
         RecordRoundSummaryFragment.showFrontOrBackNine(fragment, true);
         return;
      }
      case 1: {
         int initialPage = RecordRoundSummaryFragment.INITIAL_PAGE;
         // Steps one page forward: from page 0 this lands on page 1 and highlights the back nine.
         fragment.getScoreViewPager().setCurrentItem(fragment.getScoreViewPager().getCurrentItem() + 1);
         RecordRoundSummaryFragment.showFrontOrBackNine(fragment, false);
         return;
      }
      case 2: {
         SummaryListener listener = fragment.listener;
         if (listener != null) {
            RecordRoundActivity activity = (RecordRoundActivity) listener;
            // The score-card fragment is created once and kept on the activity, so repeat taps
            // show the same instance.
            if (activity.scoreCardFragment == null) {
               activity.scoreCardFragment = new RecordRoundScoreCardFragment();
            }

            RecordRoundScoreCardFragment scoreCardFragment = activity.scoreCardFragment;
            // Shown in the activity's recordRoundContainer under a tag, while the current
            // fragment's view slides out to the left and the tap is logged.
            LazyUtils.showFragment(activity, scoreCardFragment, R.id.recordRoundContainer, true, true, "RecordRoundScoreCardGolfFragment");
            androidx.fragment.app.Fragment currentFragment = activity.currentFragment;
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_left);
            if (currentFragment != null) {
               View fragmentView = currentFragment.getView();
               if (fragmentView != null) {
                  fragmentView.startAnimation(animation);
               }
            }

            AnalyticsTracker.logEvent("Score Card Sheet", "From Flow", "Record Tab");
         }
         return;
      }
      case 3: {
         AppLevelData appLevelData = fragment.appLevelData;
         // Saving needs a signed-in user. Otherwise the host shows sign-up through a
         // SignUpNavigator and nothing is saved.
         if (appLevelData.isUserLoggedIn()) {
            // Event parameters alternate key and value, and a missing course id or name is logged
            // as an empty string instead of null.
            String[] params = new String[6];
            params[0] = "Golf Course Id";
            String golfCourseId = fragment.getViewModel().round.getGolfCourseId();
            params[1] = golfCourseId == null ? "" : golfCourseId;
            params[2] = "Golf Course Name";
            String golfCourseName = fragment.getViewModel().round.getGolfCourseName();
            params[3] = golfCourseName != null ? golfCourseName : "";
            params[4] = "HoleData";
            String holesJson = new com.google.gson.Gson().toJson(fragment.getViewModel().round.getHolesData());
            params[5] = holesJson;
            AnalyticsTracker.logEvent("tapRecordRoundFromMap", params);
            RecordRoundViewModel viewModel = fragment.getViewModel();
            Round round = fragment.getViewModel().round;
            // The holes list is serialized to JSON and stored on the round before saveRound gets
            // it, so the round passed to the save carries its current hole data.
            round.setHoles(new com.google.gson.Gson().toJson(round.getHolesData()));
            // Loading is raised before the save call. onSaved and onResult are handed to saveRound
            // together with the view model, and for onSaved the round, that they act on.
            viewModel.loading.setValue(Boolean.TRUE);
            ActionLambda onSaved = new ActionLambda(12, viewModel, round);
            ResultHandler onResult = new ResultHandler(viewModel, 6);
            ((FirebaseRepository) viewModel.remoteRepo).saveRound(round, onSaved, onResult);
         } else {
            SummaryListener listener = fragment.listener;
            if (listener != null) {
               RecordRoundActivity activity = (RecordRoundActivity) listener;
               activity.showSignUp(new SignUpNavigator(activity));
            }
         }
         return;
      }
      default: {
         // Kinds 0 to 3 return above, so any other kind reaching onClick logs the tap and asks for
         // confirmation instead of discarding at once.
         AnalyticsTracker.logEvent("tapDiscardRound");
         androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
         String message = fragment.getString(R.string.discardRoundMessage);
         // The dialog's confirming action is kind 4, which invoke receives with a DialogInterface.
         LazyUtils.showAlertDialog(activity, null, message, null, null, new RoundOptionsClickAction(fragment, 4), ErrorDialogType.DISMISS, false, false, 461);
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object p1) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.kind) {
      case 4: {
         // Discard confirmed in the dialog
         DialogInterface dialog = (DialogInterface) p1;
         // The dialog is dismissed first; then the summary fragment's back handling runs and the
         // host activity finishes, with no save call on this path.
         dialog.dismiss();
         RecordRoundSummaryFragment fragment = this.fragment;
         fragment.handlesBackPress();
         SummaryListener listener = fragment.listener;
         if (listener != null) {
            ((RecordRoundActivity) listener).finish();
         }
         return unit;
      }
      default:
         // Every kind other than 4 is a view click, so the argument must be a View.
         onClick((View) p1);
         return unit;
      }
   }
}
