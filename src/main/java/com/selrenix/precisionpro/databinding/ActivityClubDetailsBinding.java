/*
 * Inflates the club details layout and looks up its header, pager, shots list and indicator row by
 * id. A missing child fails with a NullPointerException that names the first one not found.
 * inflate always goes through bind, so both paths check the same four ids. The constructor stores
 * each view twice, under its layout id name and under a generic alias.
 */
package com.selrenix.precisionpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HeaderBinding;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.LockableViewPager;

/**
 * Views of the club details screen: the transparent header, the clubs pager, its indicator dots and the shots list. viewPager, header, recyclerView and layout are the same views under the names the Java view lookups use.
 */
public final class ActivityClubDetailsBinding {
    public final View root;
    public final HeaderBinding authHeaderTransparent;
    public final LockableViewPager clubViewPager;
    public final RecyclerView rvShots;
    public final LinearLayout vpIndicatorContainer;
    public final LockableViewPager viewPager;
    public final HeaderBinding header;
    public final RecyclerView recyclerView;
    public final LinearLayout layout;

    public ActivityClubDetailsBinding(View root, HeaderBinding authHeaderTransparent, LockableViewPager clubViewPager, RecyclerView rvShots, LinearLayout vpIndicatorContainer) {
        this.root = root;
        this.authHeaderTransparent = authHeaderTransparent;
        this.clubViewPager = clubViewPager;
        this.rvShots = rvShots;
        this.vpIndicatorContainer = vpIndicatorContainer;
        // The aliases are the same objects, not copies, so a change made through either name shows
        // on the screen.
        this.viewPager = clubViewPager;
        this.header = authHeaderTransparent;
        this.recyclerView = rvShots;
        this.layout = vpIndicatorContainer;
    }

    public static ActivityClubDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityClubDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the returned view is the layout's own
        // root rather than the parent. When attachToParent is true the view is added afterwards,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_club_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds each child by id; the first one missing is named in the exception. */
    public static ActivityClubDetailsBinding bind(View view) {
        // id is set before each lookup so that, after a break, the exception below names the
        // missing view. For example, it names the package's id/rvShots when only the shots list is
        // absent.
        int id = 0;
        // The loop body runs once, and a break skips to the throw.
        do {
            id = R.id.authHeaderTransparent;
            View authHeaderTransparentView = ViewBindings.findChildViewById(view, id);
            if (authHeaderTransparentView == null) break;
            HeaderBinding authHeaderTransparent = HeaderBinding.bind(authHeaderTransparentView);
            id = R.id.clubViewPager;
            LockableViewPager clubViewPager = ViewBindings.findChildViewById(view, id);
            if (clubViewPager == null) break;
            id = R.id.rvShots;
            RecyclerView rvShots = ViewBindings.findChildViewById(view, id);
            if (rvShots == null) break;
            id = R.id.vpIndicatorContainer;
            LinearLayout vpIndicatorContainer = ViewBindings.findChildViewById(view, id);
            if (vpIndicatorContainer == null) break;
            return new ActivityClubDetailsBinding((View) view, authHeaderTransparent, clubViewPager, rvShots, vpIndicatorContainer);
        } while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }

}
