/*
 * Shows a notification bubble made of a message text, a close button and three notch images; each
 * valid message type leaves exactly one notch visible. The constructor looks up six children in a
 * fixed order and throws with the first missing ID. One of them is a background image that is
 * stored in the binding but gets no getter. After the Lazy getters exist, the close button is
 * wired to an ActionLambda that carries this view. clickListener is assigned separately through
 * setUpClickListener.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.t2_2;

import com.bumptech.glide.f_2;
import com.selrenix.precisionpro.R;

import app.auth.ActionLambda;
import app.ui.ViewFinder;
import com.selrenix.precisionpro.views.PopUpClickListener;
import app.obrarix.PopUpMessageViewLookup;
import kotlin.Lazy;
import app.clubs.LazyUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PopUpMessageView extends FrameLayout {

    /**
     * Null until setUpClickListener assigns it; the constructor does not set it.
     */
    public PopUpClickListener clickListener;

    public final t2_2 binding;
    public final Lazy btnCross;
    public final Lazy ivNotifyBottomNotch;
    public final Lazy ivNotifyBottomStartNotch;
    public final Lazy ivNotifyTopNotch;
    public final Lazy tvNotifyMessage;

    public PopUpMessageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_up_message_view, this, false);
        this.addView(inflate);
        int missingId = R.id.btnCross;
        AppCompatButton crossButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.btnCross);
        if (crossButton != null) {
            missingId = R.id.ivNotifyBottomNotch;
            AppCompatImageView bottomNotch = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivNotifyBottomNotch);
            if (bottomNotch != null) {
                missingId = R.id.ivNotifyBottomStartNotch;
                AppCompatImageView bottomStartNotch = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivNotifyBottomStartNotch);
                if (bottomStartNotch != null) {
                    missingId = R.id.ivNotifyTopNotch;
                    AppCompatImageView topNotch = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivNotifyTopNotch);
                    if (topNotch != null) {
                        // ivPopBackground must be present and is passed to the binding, but no
                        // Lazy field or getter is built for it.
                        missingId = R.id.ivPopBackground;
                        AppCompatImageView popBackground = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivPopBackground);
                        if (popBackground != null) {
                            missingId = R.id.tvNotifyMessage;
                            AppCompatTextView notifyMessage = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvNotifyMessage);
                            if (notifyMessage != null) {
                                this.binding = new t2_2((RelativeLayout) inflate, crossButton, bottomNotch, bottomStartNotch, topNotch, popBackground, notifyMessage, 14);
                                this.btnCross = LazyUtils.lazy(new PopUpMessageViewLookup(this, 0));
                                this.ivNotifyBottomNotch = LazyUtils.lazy(new PopUpMessageViewLookup(this, 1));
                                this.ivNotifyBottomStartNotch = LazyUtils.lazy(new PopUpMessageViewLookup(this, 2));
                                this.ivNotifyTopNotch = LazyUtils.lazy(new PopUpMessageViewLookup(this, 3));
                                this.tvNotifyMessage = LazyUtils.lazy(new PopUpMessageViewLookup(this, 4));
                                // Click wiring runs last because getBtnCross reads the btnCross
                                // Lazy, which is assigned on the line above.
                                AppCompatButton btnCross = this.getBtnCross();
                                Intrinsics.checkNotNullExpressionValue(btnCross, "btnCross");
                                f_2.c0((View) btnCross, new ActionLambda(22, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private AppCompatButton getBtnCross() {
        return (AppCompatButton) this.btnCross.getValue();
    }

    private AppCompatImageView getIvNotifyBottomNotch() {
        return (AppCompatImageView) this.ivNotifyBottomNotch.getValue();
    }

    private AppCompatImageView getIvNotifyBottomStartNotch() {
        return (AppCompatImageView) this.ivNotifyBottomStartNotch.getValue();
    }

    private AppCompatImageView getIvNotifyTopNotch() {
        return (AppCompatImageView) this.ivNotifyTopNotch.getValue();
    }

    private AppCompatTextView getTvNotifyMessage() {
        return (AppCompatTextView) this.tvNotifyMessage.getValue();
    }

    public final void setUpClickListener(PopUpClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }


    public final void showMessageType(int popUpMessageViewType) {
        // Message types start at 1; 0 is not a valid type
        if (popUpMessageViewType == 0) {
            throw new NullPointerException();
        }

        // Subtracting one maps type 1 to case 0. Values above 4, or below 0, match no case and
        // leave the text and notches unchanged. Example: type 3 shows the my-slope message with
        // only the bottom-start notch visible.
        switch (popUpMessageViewType - 1) {
            case 0:
                this.getTvNotifyMessage().setText((CharSequence) this.getContext().getString(R.string.pop_up_message_for_units_range_finder));
                this.getIvNotifyTopNotch().setVisibility(0);
                // Visibility 4 is View.INVISIBLE, so hidden notches still take their layout space
                // whichever one is showing.
                this.getIvNotifyBottomNotch().setVisibility(4);
                this.getIvNotifyBottomStartNotch().setVisibility(4);
                break;
            case 1:
                this.getTvNotifyMessage().setText((CharSequence) this.getContext().getString(R.string.pop_up_message_for_slope_state_range_finder));
                this.getIvNotifyTopNotch().setVisibility(0);
                this.getIvNotifyBottomNotch().setVisibility(4);
                this.getIvNotifyBottomStartNotch().setVisibility(4);
                break;
            case 2:
                // Types 3 and 4 show the same message and differ only in which bottom notch is
                // visible.
                this.getTvNotifyMessage().setText((CharSequence) this.getContext().getString(R.string.pop_up_message_for_my_slope));
                this.getIvNotifyTopNotch().setVisibility(4);
                this.getIvNotifyBottomNotch().setVisibility(4);
                this.getIvNotifyBottomStartNotch().setVisibility(0);
                break;
            case 3:
                this.getTvNotifyMessage().setText((CharSequence) this.getContext().getString(R.string.pop_up_message_for_my_slope));
                this.getIvNotifyTopNotch().setVisibility(4);
                this.getIvNotifyBottomNotch().setVisibility(0);
                this.getIvNotifyBottomStartNotch().setVisibility(4);
                break;
        }
    }
}
