/*
 * Provides one tab item that switches between a selected and an unselected look. The constructor
 * inflates view_tab, checks four required children in order, and throws NullPointerException
 * naming the first missing id. Otherwise it keeps them in a binding and makes lazy accessors for
 * them. setupView takes the icon resources and title from TabData, then draws the unselected
 * state. updateSelection swaps the icon, the text color and the underline's visibility according
 * to the flag. The icon fields stay 0 until setupView runs, so it must be called before
 * updateSelection.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

import app.clubs.LazyUtils;
import app.obrarix.TabData;
import app.obrarix.TabViewAccessor;
import app.ui.ViewFinder;
import kotlin.Lazy;
import bindings.ActivityAboutUsBinding;

public final class TabView extends FrameLayout {
    public static final int DEFAULT_STATE;
    public final ActivityAboutUsBinding binding;
    public final Lazy ivActiveBubble;
    public final Lazy ivTabIcon;
    public final Lazy tvTabText;
    public final Lazy vUnderline;
    /**
     * Set only by setupView and read by updateSelection when the tab is selected.
     */
    public int selectedIconRes;
    public int unselectedIconRes;

    static {
        DEFAULT_STATE = 0;
    }

    public TabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_tab, this, false);
        this.addView(root);
        // Holds the id being looked up so a missing view can be named in the exception
        int missingId = R.id.ivActiveBubble;
        // A null from any lookup skips the rest and reaches the throw below, with missingId
        // already set to the id that failed.
        AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findChildViewById(
                root, R.id.ivActiveBubble
        );
        if (appCompatImageView == null) {
        } else {
            missingId = R.id.iv_tab_icon;
            ImageView imageView = (ImageView)ViewFinder.findChildViewById(root, R.id.iv_tab_icon);
            if (imageView == null) {
            } else {
                missingId = R.id.tv_tab_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findChildViewById(
                        root, R.id.tv_tab_text
                );
                if (appCompatTextView == null) {
                } else {
                    missingId = R.id.vUnderline;
                    View view = ViewFinder.findChildViewById(root, R.id.vUnderline);
                    if (view == null) {
                    } else {
                        // The root must be a RelativeLayout for this cast to succeed.
                        this.binding = new ActivityAboutUsBinding(
                                (RelativeLayout)root, appCompatImageView, imageView,
                                appCompatTextView, view, 26
                        );
                        // Indexes 0 to 3 go with the four Lazy fields in declaration order; each
                        // value is computed when its getter first calls getValue.
                        this.ivActiveBubble = LazyUtils.lazy(new TabViewAccessor(this, 0));
                        this.ivTabIcon = LazyUtils.lazy(new TabViewAccessor(this, 1));
                        this.tvTabText = LazyUtils.lazy(new TabViewAccessor(this, 2));
                        this.vUnderline = LazyUtils.lazy(new TabViewAccessor(this, 3));
                        return;
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final AppCompatImageView getIvActiveBubble() {
        return (AppCompatImageView)this.ivActiveBubble.getValue();
    }

    private final ImageView getIvTabIcon() {
        return (ImageView)this.ivTabIcon.getValue();
    }

    private final AppCompatTextView getTvTabText() {
        return (AppCompatTextView)this.tvTabText.getValue();
    }

    private final View getVUnderline() {
        return (View)this.vUnderline.getValue();
    }

    public final void setActiveBubbleVisible(boolean visible) {
        // 0 is VISIBLE and 8 is GONE, so a hidden bubble also gives up its space in the layout.
        this.getIvActiveBubble().setVisibility(visible ? 0 : 8);
    }

    public final void setupView(TabData tabData) {
        this.selectedIconRes = tabData.selectedIconRes;
        this.unselectedIconRes = tabData.unselectedIconRes;
        int selectedColorRes = tabData.selectedColorRes;
        int unselectedColorRes = tabData.unselectedColorRes;
        // Only the unselected icon is applied here, and updateSelection(false) below applies it
        // again along with the unselected color and underline.
        this.getIvTabIcon().setImageResource(this.unselectedIconRes);
        this.getTvTabText().setText(tabData.title);
        this.updateSelection(false);
    }

    public final void updateSelection(boolean isSelected) {
        // setSelected also passes the selected state down to the child views, which drives any
        // state-list drawables or colors they use.
        this.setSelected(isSelected);
        if (isSelected) {
            this.getIvTabIcon().setImageResource(this.selectedIconRes);
            AppCompatTextView tabText = this.getTvTabText();
            Context tabContext = tabText.getContext();
            tabText.setTextColor(
                    tabContext.getResources().getColor(R.color.colorPrimary)
            );
            // 0 shows the underline; the unselected branch uses 4, INVISIBLE, which keeps its
            // space so the tab does not change size between states.
            this.getVUnderline().setVisibility(0);
        } else {
            this.getIvTabIcon().setImageResource(this.unselectedIconRes);
            // Setting the text to its own string form drops any spans in the current text, so only
            // plain text is shown while unselected.
            this.getTvTabText().setText(this.getTvTabText().getText().toString());
            AppCompatTextView tabText = this.getTvTabText();
            Context tabContext = tabText.getContext();
            tabText.setTextColor(
                    tabContext.getResources().getColor(R.color.colorLightGray)
            );
            this.getVUnderline().setVisibility(4);
        }
    }
}
