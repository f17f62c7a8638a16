/*
 * Builds a panel of speaker remote action rows. It inflates its own layout and looks up each
 * required child in a fixed order, throwing NullPointerException that names the first id not
 * found. Otherwise it stores the children in a binding and creates one row per entry of the
 * speaker_remote_actions string array. Each row is a rounded gray box holding a bold title and a
 * light gray subtitle from the same index of the subtitle array, appended to the action container.
 * The listener passed to setUpListener is only stored in a public field; this class never calls
 * it.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.v_2;

import com.bumptech.glide.f_2;
import com.selrenix.precisionpro.R;

import app.auth.ActionLambda;
import app.clubs.LazyUtils;
import app.obrarix.SpeakerActionListener;
import app.obrarix.SpeakerViewFactory;
import app.ui.ViewFinder;
import kotlin.Lazy;

public final class SpeakerRemoteActionsView extends FrameLayout {
    /**
     * Built from the inflated root and its five looked-up children, and assigned only when every
     * lookup succeeds, because any failed lookup ends in the throw at the bottom of the
     * constructor.
     */
    public final v_2 binding;
    public SpeakerActionListener clickListener;
    /**
     * Resolved through getLlSpeakerRemoteActions; the row loop in the constructor is its first
     * reader, so the lookup happens during construction.
     */
    public final Lazy llSpeakerRemoteActions;
    public final Lazy tvBackToGolf;
    /**
     * Read at the same index as the titles array, so it must have at least as many entries as
     * titles, or the row loop throws ArrayIndexOutOfBoundsException.
     */
    public final String[] subTitles;

    public SpeakerRemoteActionsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // this view, so the root can be added by hand and passed to the child lookups.
        View root = inflater.inflate(R.layout.layout_speaker_remote_actions_view, this, false);
        this.addView(root);
        // Holds the id being looked up so a missing view can be named in the exception
        int missingId = R.id.ivSpeaker;
        AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findChildViewById(root, R.id.ivSpeaker);
        // A null result skips every later lookup and falls through to the throw below, which names
        // missingId; each success moves missingId to the next id before that lookup runs.
        if (appCompatImageView == null) {
        } else {
            missingId = R.id.llSpeakerRemoteActions;
            LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(root, R.id.llSpeakerRemoteActions);
            if (linearLayout == null) {
            } else {
                missingId = R.id.tvBackToGolf;
                AppCompatTextView textView = (AppCompatTextView)ViewFinder.findChildViewById(root, R.id.tvBackToGolf);
                if (textView == null) {
                } else {
                    missingId = R.id.tvTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findChildViewById(root, R.id.tvTitle);
                    if (appCompatTextView == null) {
                    } else {
                        missingId = R.id.vRect;
                        View view = ViewFinder.findChildViewById(root, R.id.vRect);
                        if (view == null) {
                        } else {
                            // Casting root to RelativeLayout requires the layout's top element to
                            // be a RelativeLayout, or this line throws ClassCastException.
                            this.binding = new v_2(
                                    (RelativeLayout)root, appCompatImageView, linearLayout, textView,
                                    appCompatTextView, view, 15);
                            // Each Lazy is given this view and an index, and its value is computed
                            // when a getter first calls getValue.
                            this.llSpeakerRemoteActions = LazyUtils.lazy(new SpeakerViewFactory(this, 0));
                            this.tvBackToGolf = LazyUtils.lazy(new SpeakerViewFactory(this, 1));
                            String[] titles = context.getResources()
                                    .getStringArray(R.array.speaker_remote_actions);
                            String[] subTitleArray = context.getResources()
                                    .getStringArray(R.array.speaker_remote_actions_sub_title);
                            this.subTitles = subTitleArray;
                            int index = 0;

                            // count is taken once from titles.length, so the number of rows equals
                            // the number of titles; for example, three titles build rows for
                            // indexes 0, 1 and 2, each pairing titles[i] with subTitles[i].
                            for(int count = titles.length; index < count; ++index) {
                                LinearLayout actionLayout = new LinearLayout(this.getContext());
                                AppCompatTextView btnActionText = new AppCompatTextView(
                                        this.getContext(), null
                                );
                                AppCompatTextView subActionText = new AppCompatTextView(
                                        this.getContext(), null
                                );
                                // getDimension returns the size in pixels as a float, and the int
                                // cast drops the fraction, so a value of 186.5 pixels becomes 186.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        (int)this.getContext()
                                                .getResources()
                                                .getDimension(R.dimen.space_300dp),
                                        (int)this.getContext()
                                                .getResources()
                                                .getDimension(R.dimen.space_62dp)
                                );
                                layoutParams.bottomMargin = (int)this.getContext()
                                        .getResources()
                                        .getDimension(R.dimen.space_16dp);
                                actionLayout.setLayoutParams(layoutParams);
                                // Gravity 17 centers both ways, and orientation 1 is vertical, so
                                // the title sits above the subtitle.
                                actionLayout.setGravity(17);
                                actionLayout.setOrientation(1);
                                btnActionText.setTextAppearance(R.style.TextViewBold);
                                btnActionText.setText(titles[index]);
                                btnActionText.setGravity(17);
                                // Unit 0 is pixels, which matches getDimension's already converted
                                // value, so the size is not scaled a second time.
                                btnActionText.setTextSize(
                                        0, this.getResources().getDimension(R.dimen.text_size_14sp)
                                );
                                subActionText.setTextAppearance(R.style.TextViewSemiBold);
                                subActionText.setText(this.subTitles[index]);
                                subActionText.setGravity(17);
                                subActionText.setTextColor(
                                        this.getContext()
                                                .getColor(R.color.colorLightGray2)
                                );
                                subActionText.setTextSize(
                                        0, this.getResources().getDimension(R.dimen.text_size_12sp)
                                );
                                actionLayout.setBackground(
                                        this.getContext().getDrawable(R.drawable.bg_btn_gray_round)
                                );
                                actionLayout.addView(btnActionText);
                                actionLayout.addView(subActionText);
                                // Rows are appended in array order, after any children the layout
                                // already gives the container.
                                this.getLlSpeakerRemoteActions().addView(actionLayout);
                            }

                            AppCompatTextView backToGolf = this.getTvBackToGolf();
                            f_2.c0(backToGolf, new ActionLambda(24, this));
                            // Returning here is the only way out that skips the missing-view
                            // exception.
                            return;
                        }
                    }
                }
            }
        }

        // getResourceName gives the package:type/entry form, such as
        // com.selrenix.precisionpro:id/vRect, so the message names the view by id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final LinearLayout getLlSpeakerRemoteActions() {
        return (LinearLayout)this.llSpeakerRemoteActions.getValue();
    }

    private final AppCompatTextView getTvBackToGolf() {
        return (AppCompatTextView)this.tvBackToGolf.getValue();
    }

    /**
     * Only stores the listener and replaces any earlier one; nothing in this class reads
     * clickListener.
     */
    public final void setUpListener(SpeakerActionListener clickListener) {
        this.clickListener = clickListener;
    }
}
