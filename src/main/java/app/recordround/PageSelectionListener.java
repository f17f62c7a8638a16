/*
 * Callback given a page position; ScorePagerAdapter calls it whenever it binds a page.
 */
package app.recordround;

public interface PageSelectionListener {
    void onPageSelected(int position);
}
