package app.recordround;

/**
 * Keeps the round summary's arrows in step with the score card pages as they are bound.
 */
public final class ScoreItemCallback implements PageSelectionListener {
   public final RecordRoundSummaryFragment fragment;

   public ScoreItemCallback(RecordRoundSummaryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageSelected(int position) {
      RecordRoundSummaryFragment fragment = this.fragment;
      // Only a round of more than nine holes has two pages and arrows between them.
      if (fragment.getViewModel().round.getHolesData().size() > 9) {
         // The pager's current item decides, not the bound position: page 0 shows only the right
         // arrow, any other page only the left.
         if (fragment.getScoreViewPager().getCurrentItem() == 0) {
            fragment.getIvLeftArrow().setVisibility(8);
            fragment.getIvRightArrow().setVisibility(0);
         } else {
            fragment.getIvLeftArrow().setVisibility(0);
            fragment.getIvRightArrow().setVisibility(8);
         }
      }
   }
}
