package app.obrarix;

import com.selrenix.precisionpro.R;

/**
 * What one home tab shows: its icon when selected and when not, its title, and the title colours
 * of the two states (colorPrimary selected, colorLightGray otherwise, as the tab view draws them).
 */
public final class TabData {
    public final int selectedIconRes;
    public final int unselectedIconRes;
    public final String title;
    public final int selectedColorRes;
    public final int unselectedColorRes;

    public TabData(int selectedIconRes, int unselectedIconRes, String title) {
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
        this.title = title;
        this.selectedColorRes = R.color.colorPrimary;
        this.unselectedColorRes = R.color.colorLightGray;
    }
}
