/*
 * Informational panel for the charge range finder with a got-it button. The constructor inflates
 * layout_charge_range_finder_view, requires the button, tvDesc and tvTitle, and builds an
 * ActivityAboutUsBinding from them. setupListeners later reads the button back from that binding
 * and passes it to f_2.c0, together with the caller's listener wrapped in an ActionLambda.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.auth.ActionLambda;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.f_2;
import databinding.ActivityAboutUsBinding;
import listeners.ChargeRangeFinderListener;
import app.ui.ViewFinder;

import com.selrenix.precisionpro.R;

public final class ChargeRangeFinderView extends FrameLayout {
    public final ActivityAboutUsBinding binding;

    public ChargeRangeFinderView(Context context, AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.layout_charge_range_finder_view, this, false);
        this.addView(view);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.btnGotIt;
        AppCompatButton gotItButton = (AppCompatButton) ViewFinder.findView(view, R.id.btnGotIt);
        if (gotItButton != null) {
            // The root is cast to LinearLayout only after the button is found, and it is passed to
            // the binding twice: as the root and again in the third slot.
            LinearLayout rootLayout = (LinearLayout) view;
            // If the button exists but tvDesc does not, missingId already holds tvDesc, so the
            // exception names it.
            missingId = R.id.tvDesc;
            AppCompatTextView descriptionText = (AppCompatTextView) ViewFinder.findView(view, R.id.tvDesc);
            if (descriptionText != null) {
                missingId = R.id.tvTitle;
                AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findView(view, R.id.tvTitle);
                if (titleText != null) {
                    this.binding = new ActivityAboutUsBinding(rootLayout, gotItButton, rootLayout, descriptionText, titleText, 22);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setupListeners(ChargeRangeFinderListener setChargeRangeFinderListener) {
        Intrinsics.checkNotNullParameter(setChargeRangeFinderListener, "setChargeRangeFinderListener");
        // Reads the button from the binding field rather than through a lazy getter; the cast and
        // the null check fail fast if that field does not hold a non-null AppCompatButton.
        AppCompatButton btnGotIt = (AppCompatButton) this.binding.btnGotIt;
        Intrinsics.checkNotNullExpressionValue(btnGotIt, "binding.btnGotIt");
        f_2.c0(btnGotIt, new ActionLambda(19, setChargeRangeFinderListener));
    }
}
