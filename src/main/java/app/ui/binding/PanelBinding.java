package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Shared holder for two layouts; each constructor fills the slots in its own order.
public final class PanelBinding {
    /**
     * Slot contents depend on the constructor. The first constructor puts the root ViewGroup in
     * first and the second puts it in fifth, so read a slot only when you know which constructor
     * built the instance.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final View fifth;
    public final View sixth;
    public final View seventh;
    public final View eighth;
    public final View ninth;
    public final View tenth;
    public final View eleventh;
    public final View twelfth;
    public final View thirteenth;
    public final View fourteenth;
    public final View fifteenth;
    // The sign-up step two screen's names for its slots (first constructor; null otherwise); the
    // home screen names its slots with forHome.
    public Object container;
    public Object payloadOne;
    public Object payloadTwo;
    public Object payloadThree;
    public View titleView;
    public View iconView;
    public View hintView;
    public View headerView;
    public View actionView;
    public View footerView;
    public View subtitleView;
    public View groupView;
    public View labelView;
    public View valueView;
    public View extraView;

    public PanelBinding(ViewGroup viewGroup, Object view2, Object view3, Object view4, View view5, View view6, View view7, View view8, View view9, View view10, ViewGroup viewGroup2, View view11, View view12, View view13, ViewGroup viewGroup3) {
        this.first = viewGroup;
        this.second = view2;
        this.third = view3;
        this.fourth = view4;
        this.fifth = view5;
        this.sixth = view6;
        this.seventh = view7;
        this.eighth = view8;
        this.ninth = view9;
        this.tenth = view10;
        this.eleventh = viewGroup2;
        this.twelfth = view11;
        this.thirteenth = view12;
        this.fourteenth = view13;
        this.fifteenth = viewGroup3;
        this.container = view2;
        this.payloadOne = view3;
        this.payloadTwo = view4;
        this.payloadThree = view5;
        this.titleView = view6;
        this.iconView = view7;
        this.hintView = view8;
    }

    /**
     * Argument 1 goes to fifth and arguments 2 to 5 each move down one slot, so ivPageLeft, the
     * fifth argument, lands in fourth. Arguments 6 to 15 keep their own slot numbers.
     */
    public PanelBinding(ConstraintLayout scanApi, Object ivSearch, TextView tvSearchTitle, TextView tvSearchDesc, View ivPageLeft, View ivPageRight, AppCompatTextView tvScanTitle, AppCompatTextView tvDeviceBoundText, AppCompatTextView ivDevice, AppCompatTextView pvProgress, AppCompatTextView pageLeft, View pageMiddle, View pageRight, View pageThree, View tvDeviceAddText) {
        this.fifth = scanApi;
        this.first = ivSearch;
        this.second = tvSearchTitle;
        this.third = tvSearchDesc;
        this.fourth = ivPageLeft;
        this.sixth = ivPageRight;
        this.seventh = tvScanTitle;
        this.eighth = tvDeviceBoundText;
        this.ninth = ivDevice;
        this.tenth = pvProgress;
        this.eleventh = pageLeft;
        this.twelfth = pageMiddle;
        this.thirteenth = pageRight;
        this.fourteenth = pageThree;
        this.fifteenth = tvDeviceAddText;
        this.container = null;
        this.payloadOne = null;
        this.payloadTwo = null;
        this.payloadThree = null;
        this.titleView = null;
        this.iconView = null;
        this.hintView = null;
    }

    /**
     * A binding over a screen root whose views the screen finds by id itself (settings): the root
     * goes to first, the other slots stay empty.
     */
    public static PanelBinding bind(View root) {
        return new PanelBinding((ViewGroup) root, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The home screen's binding: the same slots as the first constructor, under the names the
     * home screen's lookups read (fragment container, connect-device and My Slope sheets and their
     * bindings, the charge and location prompts with their layouts, and the five tabs).
     */
    public static PanelBinding forHome(ViewGroup root, View fragmentContainer, Object connectDeviceBinding, Object lanmeRaBinding,
            View connectDeviceSheet, View lanmeRaSheet, View chargeRangeFinder, View permissionIntro, View chargeRangeFinderLayout,
            View permissionIntroLayout, ViewGroup clubsTab, View deviceTab, View golfTab, View scoreTab, ViewGroup statsTab) {
        PanelBinding binding = new PanelBinding(root, fragmentContainer, connectDeviceBinding, lanmeRaBinding, connectDeviceSheet,
                lanmeRaSheet, chargeRangeFinder, permissionIntro, chargeRangeFinderLayout, permissionIntroLayout, clubsTab, deviceTab,
                golfTab, scoreTab, statsTab);
        binding.container = null;
        binding.payloadOne = fragmentContainer;
        binding.payloadTwo = connectDeviceBinding;
        binding.payloadThree = lanmeRaBinding;
        binding.headerView = connectDeviceSheet;
        binding.titleView = lanmeRaSheet;
        binding.subtitleView = chargeRangeFinder;
        binding.iconView = permissionIntro;
        binding.actionView = chargeRangeFinderLayout;
        binding.footerView = permissionIntroLayout;
        binding.groupView = clubsTab;
        binding.labelView = deviceTab;
        binding.valueView = golfTab;
        binding.hintView = scoreTab;
        binding.extraView = statsTab;
        return binding;
    }
}
