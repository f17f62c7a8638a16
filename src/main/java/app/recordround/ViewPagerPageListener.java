/*
 * Page-change listener for the summary fragment that shows one navigation arrow at a time.
 */
package app.recordround;

public final class ViewPagerPageListener implements PageSelectionListener {
   public final RecordRoundSummaryFragment fragment;

   public ViewPagerPageListener(RecordRoundSummaryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageSelected(int position) {
      // The position argument is ignored and the pager's current item decides. Page 0 hides the
      // left arrow and shows the right one; any other page does the reverse.
      int initialPage = RecordRoundSummaryFragment.INITIAL_PAGE;
      RecordRoundSummaryFragment fragment = this.fragment;
      // Arrow toggling only applies to rounds with more than nine holes
      if (fragment.getViewModel().round.getHolesData().size() > 9) {
         if (fragment.getScoreViewPager().getCurrentItem() == 0) {
            fragment.getLeftArrow().setVisibility(8);
            fragment.getRightArrow().setVisibility(0);
         } else {
            fragment.getLeftArrow().setVisibility(0);
            fragment.getRightArrow().setVisibility(8);
         }
      }
   }
}
