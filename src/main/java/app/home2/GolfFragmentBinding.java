/*
 * Wraps the inflated golf tab layout so each child view is looked up once, when the binding is
 * built, and then read from final fields. inflate inflates the layout, picks its root and passes
 * it to the private constructor. The constructor resolves the top-level views and then builds
 * Devices from the same root. Every lookup goes through find, so one missing id stops the whole
 * binding with an exception that names the resource. Callers return getRoot as the fragment's
 * view.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.BatteryPercentageView;

/**
 * View binding of res/layout/fragment_golf.xml, the golf tab of the home screen. The device cards
 * are first Titan, second R1, third Duo speaker and fourth Ace speaker.
 */
public final class GolfFragmentBinding {
    /**
     * The layout's root view, which the constructor and Devices both search.
     */
    public final NestedScrollView root;
    public final LinearLayout content;
    public final CardView mainCard;
    public final View footer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView changeCourse;
    public final AppCompatButton startRound;
    public final LinearLayout verifyEmail;
    public final LinearLayout charge;
    /**
     * The device block's views are found by searching from the same root as the other fields, not
     * from a separate sub-layout.
     */
    public final Devices devices;

    /** The "my devices" block: a header and four cards. */
    public static final class Devices {
        public final AppCompatTextView header;
        public final CardView firstCard, secondCard, thirdCard, fourthCard;
        public final ConstraintLayout firstLayout, secondLayout, thirdLayout, fourthLayout;
        public final AppCompatImageView firstIcon, secondIcon, thirdIcon, fourthIcon;
        public final AppCompatTextView firstLabel, secondLabel, thirdLabel, fourthLabel;
        public final BatteryPercentageView firstBattery, secondBattery, thirdBattery, fourthBattery;

        /**
         * The fields are grouped by role (card, layout, icon, label, battery), and each role holds
         * the same four cards in the same order. Adding a card means adding one field of each role
         * plus its lookup.
         */
        Devices(View root) {
            header = find(root, R.id.tvGolfDevicesHeader);
            firstCard = find(root, R.id.cardGolfTitan);
            secondCard = find(root, R.id.cardGolfR1);
            thirdCard = find(root, R.id.cardGolfDuo);
            fourthCard = find(root, R.id.cardGolfAce);
            firstLayout = find(root, R.id.clGolfTitan);
            secondLayout = find(root, R.id.clGolfR1);
            thirdLayout = find(root, R.id.clGolfDuo);
            fourthLayout = find(root, R.id.clGolfAce);
            firstIcon = find(root, R.id.ivGolfTitan);
            secondIcon = find(root, R.id.ivGolfR1);
            thirdIcon = find(root, R.id.ivGolfDuo);
            fourthIcon = find(root, R.id.ivGolfAce);
            firstLabel = find(root, R.id.tvGolfTitan);
            secondLabel = find(root, R.id.tvGolfR1);
            thirdLabel = find(root, R.id.tvGolfDuo);
            fourthLabel = find(root, R.id.tvGolfAce);
            firstBattery = find(root, R.id.batteryGolfTitan);
            secondBattery = find(root, R.id.batteryGolfR1);
            thirdBattery = find(root, R.id.batteryGolfDuo);
            fourthBattery = find(root, R.id.batteryGolfAce);
        }
    }

    /**
     * The views are resolved in field order. The first missing id throws, so no half-filled
     * binding ever escapes.
     */
    private GolfFragmentBinding(NestedScrollView root) {
        this.root = root;
        content = find(root, R.id.golfContent);
        mainCard = find(root, R.id.golfMainCard);
        footer = find(root, R.id.golfFooter);
        titleText = find(root, R.id.tvGolfCourseName);
        subtitleText = find(root, R.id.tvGolfCourseAddress);
        statusText = find(root, R.id.tvGolfStatus);
        changeCourse = find(root, R.id.tvGolfChangeCourse);
        startRound = find(root, R.id.btnGolfStartRound);
        verifyEmail = find(root, R.id.llVerifyEmail);
        charge = find(root, R.id.llGolfCharge);
        devices = new Devices(root);
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static GolfFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_golf, parent, attachToParent);
        // When attached, LayoutInflater returns the parent rather than the new view, so the
        // just-added last child is taken instead. The cast requires the layout root to be a
        // NestedScrollView, and attaching needs a non-null parent.
        return new GolfFragmentBinding((NestedScrollView) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // T is inferred from the field being assigned. A view whose class does not match that
        // field fails with a ClassCastException at the assignment, not here.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
