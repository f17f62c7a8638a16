package app.ble.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.selrenix.precisionpro.R;

import app.ui.binding.HeaderBinding;

/**
 * View binding shared by several layouts (one merged binding class); variant tells which layout
 * filled it and only that layout's fields are set:
 * 1 location permission screen (btnSetLocation/button, tvSkip/textView),
 * 2 search course screen (contentLayout, header, searchField, messageText, recyclerView, button),
 * 3 slope landing screen (first..fourth buttons, first..third layouts, titleText),
 * 4 select club screen (container = bottom sheet, button = save, recyclerView, textView = cancel),
 * 6 club card (clubCardLayout and the distance values), 7 wind assist view (root only).
 */
public final class ClubBinding {
    public final int variant;
    public final View root;

    public Object container;
    public Object button;
    public Object recyclerView;
    public Object textView;

    public Object clubCardLayout;
    public Object tvAverageDistanceValue;
    public Object tvLongestDistanceValue;
    public Object tvSlopeDistanceValue;
    public Object tvViewClubData;

    public AppCompatButton btnSetLocation;
    public AppCompatTextView tvSkip;

    public Object contentLayout;
    public Object header;
    public Object searchField;
    public Object messageText;

    public Object firstButton;
    public Object secondButton;
    public Object thirdButton;
    public Object fourthButton;
    public Object firstLayout;
    public Object secondLayout;
    public Object thirdLayout;
    public Object titleText;

    private ClubBinding(View root, int variant) {
        this.root = root;
        this.variant = variant;
    }

    /**
     * The merged constructor: root and eight child views in the layout's order, then the variant.
     * 4: bsLanmeRa, btnSaveClubs, clHeader, frameLayoutLanmeRaBottomSheet, linBottomView, rvClubs,
     * tvCancel, tvSelectUpTo. 6: ivMySlopeText, clubCardLayout, tvAverageDistanceValue,
     * tvLongestDistanceValue, tvSlopeDistanceValue, tvViewClubData, vDiv1, vDiv2.
     * 7: the wind assist view's children, reached through its own lookups.
     */
    public ClubBinding(ViewGroup root, View v1, View v2, View v3, View v4, View v5, View v6, View v7, View v8, int variant) {
        this(root, variant);
        switch (variant) {
            case 4:
                this.container = v1;
                this.button = v2;
                this.recyclerView = v6;
                this.textView = v7;
                break;
            case 6:
                this.clubCardLayout = v2;
                this.tvAverageDistanceValue = v3;
                this.tvLongestDistanceValue = v4;
                this.tvSlopeDistanceValue = v5;
                this.tvViewClubData = v6;
                break;
            default:
                break;
        }
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The location permission screen (activity_location_permission). */
    public static ClubBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_location_permission, null, false);
        AppCompatButton btnSetLocation = ViewBindings.findChildViewById(view, R.id.btnSetLocation);
        if (btnSetLocation == null) throw missing(view, R.id.btnSetLocation);
        AppCompatTextView tvSkip = ViewBindings.findChildViewById(view, R.id.tvSkip);
        if (tvSkip == null) throw missing(view, R.id.tvSkip);
        ClubBinding binding = new ClubBinding(view, 1);
        binding.btnSetLocation = btnSetLocation;
        binding.button = btnSetLocation;
        binding.tvSkip = tvSkip;
        binding.textView = tvSkip;
        return binding;
    }

    /** The search course screen (activity_search_course). */
    public static ClubBinding inflateSearchCourse(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_search_course, null, false);
        int[] ids = {R.id.clContent, R.id.header, R.id.etSearch, R.id.tvMessage, R.id.rvCourses, R.id.btnAddMissingCourse};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) throw missing(view, ids[i]);
        }
        ClubBinding binding = new ClubBinding(view, 2);
        binding.contentLayout = found[0];
        binding.header = HeaderBinding.bind(found[1]);
        binding.searchField = found[2];
        binding.messageText = found[3];
        binding.recyclerView = found[4];
        binding.button = found[5];
        return binding;
    }

    /** The slope landing screen (activity_slope_landing). */
    public static ClubBinding inflateSlopeLanding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_slope_landing, null, false);
        int[] ids = {R.id.btnPersonalInfo, R.id.btnClubs, R.id.btnFlightData, R.id.btnCreateSlope, R.id.llPersonalInfo,
                R.id.llClubs, R.id.llFlightData, R.id.tvTitle};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) throw missing(view, ids[i]);
        }
        ClubBinding binding = new ClubBinding(view, 3);
        binding.firstButton = found[0];
        binding.secondButton = found[1];
        binding.thirdButton = found[2];
        binding.fourthButton = found[3];
        binding.firstLayout = found[4];
        binding.secondLayout = found[5];
        binding.thirdLayout = found[6];
        binding.titleText = found[7];
        return binding;
    }

    public View getRoot() {
        return root;
    }
}
