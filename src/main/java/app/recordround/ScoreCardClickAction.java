/*
 * Handles clicks on the score-card fragment, chosen by kind. Kinds 0 and 1 select page 0 and
 * highlight the front nine; 2 and 3 highlight the back nine and move to page 1 only when pageMode
 * allows it; any other kind navigates back. invoke passes the clicked View to onClick.
 */
package app.recordround;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;

public final class ScoreCardClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final RecordRoundScoreCardFragment fragment;

   public ScoreCardClickAction(RecordRoundScoreCardFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      int kind = this.kind;
      RecordRoundScoreCardFragment fragment = this.fragment;
      switch (kind) {
      case 0: {
         int initialPage = RecordRoundScoreCardFragment.INITIAL_PAGE;
         // Both front-nine views act the same way: page 0 plus the front highlight, which showSide
         // applies only when both nines exist.
         fragment.getViewPager().setCurrentItem(0);
         fragment.showSide(true);
         return;
      }
      case 1: {
         int initialPage = RecordRoundScoreCardFragment.INITIAL_PAGE;
         fragment.getViewPager().setCurrentItem(0);
         fragment.showSide(true);
         return;
      }
      case 2:
         // The pager moves only when pageMode is 2. onViewCreated sets that only when both nines have values
         // and the back nine has strokes; otherwise only the highlight changes.
         if (fragment.pageMode == 2) {
            fragment.getViewPager().setCurrentItem(1);
         }
         fragment.showSide(false);
         return;
      case 3:
         if (fragment.pageMode == 2) {
            fragment.getViewPager().setCurrentItem(1);
         }
         fragment.showSide(false);
         return;
      default: {
         // Back navigation runs through the activity's onBackPressed. Then the host's current
         // fragment view slides in from the left, the same animation that the fragment's
         // handlesBackPress plays.
         androidx.activity.ComponentActivity activity = fragment.getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }

         ScoreCardListener listener = fragment.listener;
         if (listener != null) {
            RecordRoundActivity recordRoundActivity = (RecordRoundActivity) listener;
            androidx.fragment.app.Fragment currentFragment = recordRoundActivity.currentFragment;
            Animation animation = AnimationUtils.loadAnimation(recordRoundActivity, R.anim.slide_in_from_left);
            if (currentFragment != null) {
               View fragmentView = currentFragment.getView();
               if (fragmentView != null) {
                  fragmentView.startAnimation(animation);
               }
            }
         }
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object p1) {
      onClick((View) p1);
      return kotlin.Unit.INSTANCE;
   }
}
