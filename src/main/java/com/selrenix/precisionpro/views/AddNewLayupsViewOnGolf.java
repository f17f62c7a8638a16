/*
 * Custom FrameLayout that inflates a layout holding two buttons, a title and a rectangle view,
 * checks that each child exists and keeps them in a binding. The constructor throws if any
 * required child is missing. setupListeners must be called afterwards to connect both buttons to
 * the given AddNewLayupsViewListener, each through a GolfCourseObrarixClickListener with its own
 * index.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.f_2;
import com.selrenix.precisionpro.R;

import app.viewbinding.ActivityAboutUsBinding;

import app.ui.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import app.obrarix.AddNewLayupsViewListener;
import app.obrarix.GolfCourseObrarixClickListener;

public final class AddNewLayupsViewOnGolf extends FrameLayout {
    public final ActivityAboutUsBinding binding;

    public AddNewLayupsViewOnGolf(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot false returns the inflated root itself, which addView then
        // attaches as this view's child, so the lookups below search that root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_add_new_layups_on_golf, this, false);
        addView(inflate);
        // i is updated before each lookup so that, if one fails, the exception names the first
        // missing view; for example btnReturnToGolf when the first button exists but the second
        // does not.
        int i = R.id.btnAddNewLayups;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildView(inflate, R.id.btnAddNewLayups);
        if (appCompatButton != null) {
            i = R.id.btnReturnToGolf;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findChildView(inflate, R.id.btnReturnToGolf);
            if (appCompatButton2 != null) {
                i = R.id.tvTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(inflate, R.id.tvTitle);
                if (appCompatTextView != null) {
                    i = R.id.vRect;
                    View rectView = ViewFinder.findChildView(inflate, R.id.vRect);
                    if (rectView != null) {
                        this.binding = new ActivityAboutUsBinding((ConstraintLayout) inflate, appCompatButton, appCompatButton2, appCompatTextView, rectView, 20);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void setupListeners(AddNewLayupsViewListener addNewLayupsViewListener) {
        Intrinsics.checkNotNullParameter(addNewLayupsViewListener, "addNewLayupsViewListener");
        ActivityAboutUsBinding activityAboutUsBinding = this.binding;
        // The binding keeps the views in constructor order, so second is btnAddNewLayups and third
        // is btnReturnToGolf.
        AppCompatButton appCompatButton = (AppCompatButton) activityAboutUsBinding.second;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btnAddNewLayups");
        // Both buttons use the same listener type, told apart only by this index: 0 for the
        // add-layups button, 1 for the return button.
        f_2.c0(appCompatButton, new GolfCourseObrarixClickListener(addNewLayupsViewListener, 0));
        AppCompatButton appCompatButton2 = (AppCompatButton) activityAboutUsBinding.third;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.btnReturnToGolf");
        f_2.c0(appCompatButton2, new GolfCourseObrarixClickListener(addNewLayupsViewListener, 1));
    }
}
