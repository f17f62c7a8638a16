/*
 * Builds a dropdown-style FrameLayout: a label row with an arrow and a delete text above a list of
 * option rows. The constructor inflates the layout and checks each required child in turn,
 * throwing if one is absent. It then builds the t2_2 binding and creates lazy accessors through
 * ObrarixViewLookup. Finally it hides the list and hands click handlers for the delete text, label
 * row and each option to f_2.c0. Static helpers let other classes reach the private views and
 * switch between the expanded and collapsed look.
 */
package app.obrarix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.t2_2;

import com.bumptech.glide.f_2;
import com.selrenix.precisionpro.R;

import app.callbacks2.ActionLambda;
import app.clubs.LazyUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * The label row toggles a list of obrarix options, one row per entry in obrarix_option_labels. A
 * delete action sits beside the label. The listener is supplied later through setupListeners.
 */
public final class EvriTixDialogView extends FrameLayout {

    /**
     * Holds the inflated root and its children; the lazy fields below read them through
     * ObrarixViewLookup.
     */
    public final t2_2 binding;

    /**
     * Built with ObrarixViewLookup index 0 and read through getIvObrarixArrow; the other lazy
     * fields follow indexes 1 to 4.
     */
    public final Lazy ivObrarixArrow;

    public final Lazy llObrarixOptions;

    public final Lazy rlObrarixLabel;

    public final Lazy tvDelete;

    private final Lazy tvLabel;

    /**
     * Read once in the constructor; its length decides how many option rows are created.
     */
    public final String[] obrarixOptionLabels;


    public EvriTixDialogViewListener listener;

    public boolean slideToTopRequired;

    /**
     * Public drag coordinates that this class never writes, so they start at 0.
     */
    public int dragEndY;

    public int dragStartY;

    /**
     * Public and never assigned here, so it stays null until other code sets it.
     */
    public AppCompatTextView selectedOptionView;


    public EvriTixDialogView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // attachToRoot is false, so the view is added explicitly next, and the child lookups below
        // run against that inflated root.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_personal_obrarix_dialog_view, this, false);
        this.addView(view);
        // i is updated before each lookup so it always holds the id of the child being checked.
        int i = R.id.ivObrarixArrow;
        Object foundArrow = ViewBindings.findChildViewById(view, R.id.ivObrarixArrow);
        if (foundArrow != null) {
            AppCompatImageView ivObrarixArrow = (AppCompatImageView) foundArrow;
            i = R.id.llObrarixOptions;
            Object foundOptions = ViewBindings.findChildViewById(view, R.id.llObrarixOptions);
            if (foundOptions != null) {
                LinearLayout llObrarixOptions = (LinearLayout) foundOptions;
                i = R.id.rlObrarixLabel;
                Object foundLabelLayout = ViewBindings.findChildViewById(view, R.id.rlObrarixLabel);
                if (foundLabelLayout != null) {
                    RelativeLayout rlObrarixLabel = (RelativeLayout) foundLabelLayout;
                    i = R.id.tvDelete;
                    Object foundDelete = ViewBindings.findChildViewById(view, R.id.tvDelete);
                    if (foundDelete != null) {
                        AppCompatTextView tvDelete = (AppCompatTextView) foundDelete;
                        i = R.id.tvLabel;
                        Object foundLabel = ViewBindings.findChildViewById(view, R.id.tvLabel);
                        if (foundLabel != null) {
                            AppCompatTextView tvLabel = (AppCompatTextView) foundLabel;
                            i = R.id.viewDividerLine;
                            Object foundDivider = ViewBindings.findChildViewById(view, R.id.viewDividerLine);
                            if (foundDivider != null) {
                                View viewDividerline = (View) foundDivider;
                                // The root is cast to LinearLayout, so the inflated layout's root
                                // must be one.
                                this.binding = new t2_2((LinearLayout) view, view, ivObrarixArrow, llObrarixOptions, rlObrarixLabel, tvDelete, tvLabel, 12);

                                // The lazy fields are created after binding is assigned, because
                                // ObrarixViewLookup reads view.binding. Indexes 0 to 4 must match
                                // that class's switch.
                                this.ivObrarixArrow = LazyUtils.lazy(new ObrarixViewLookup(this, 0));
                                this.llObrarixOptions = LazyUtils.lazy(new ObrarixViewLookup(this, 1));
                                this.rlObrarixLabel = LazyUtils.lazy(new ObrarixViewLookup(this, 2));
                                this.tvDelete = LazyUtils.lazy(new ObrarixViewLookup(this, 3));
                                this.tvLabel = LazyUtils.lazy(new ObrarixViewLookup(this, 4));

                                Object labels = context.getResources().getStringArray(R.array.obrarix_option_labels);
                                Intrinsics.checkNotNullExpressionValue(labels, "context.resources.getStr\u2026rray.obrarix_option_labels)");
                                this.obrarixOptionLabels = ((String[]) labels);

                                // The list starts INVISIBLE (4), keeping its space, until it is
                                // expanded.
                                this.setObraRixOptionsVisibility(false);
                                AppCompatTextView tvDelete2 = this.getTvDelete();
                                Intrinsics.checkNotNullExpressionValue(tvDelete2, "tvDelete");
                                // ObrarixClickHandler index 0 goes with the delete text and index
                                // 1 with the label row.
                                f_2.c0(tvDelete2, new ObrarixClickHandler(this, 0));
                                RelativeLayout rlObrarixLabel2 = this.getRlObrarixLabel();
                                Intrinsics.checkNotNullExpressionValue(rlObrarixLabel2, "rlObrarixLabel");
                                f_2.c0(rlObrarixLabel2, new ObrarixClickHandler(this,1));

                                int index = 0;

                                // one selectable row per obrarix option label
                                while (true) {
                                    // Example: with three labels the loop adds rows for indexes 0,
                                    // 1 and 2, then stops when index reaches 3. An empty array
                                    // adds no rows.
                                    int labelCount = this.obrarixOptionLabels.length;
                                    if (index >= labelCount) break;
                                    AppCompatTextView optionView = new AppCompatTextView(this.getContext(), null);

                                    // -1 is MATCH_PARENT, so each row fills the width at 36dp tall
                                    // with 2dp above and below.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) this.getContext().getResources().getDimension(R.dimen.space_36dp));
                                    params.bottomMargin = params.topMargin = (int) this.getContext().getResources().getDimension(R.dimen.space_2dp);
                                    optionView.setLayoutParams(params);
                                    // 17 is Gravity.CENTER, which centres the label in its row.
                                    optionView.setGravity(17);
                                    optionView.setTextAppearance(R.style.TextViewSemiBold);
                                    optionView.setBackground(this.getContext().getDrawable(R.drawable.obrarix_option_selector));
                                    optionView.setText(this.obrarixOptionLabels[index]);
                                    // Each row gets its own ActionLambda holding this view and
                                    // that row.
                                    f_2.c0(optionView, new ActionLambda(17, this, optionView));

                                    this.getLlObrarixOptions().addView(optionView);
                                    ++index;
                                }

                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returns null. Example: if tvDelete is absent, i is
        // R.id.tvDelete and the exception names that resource.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * These static accessors expose the private lazy getters to other classes.
     */
    public static final AppCompatImageView arrowOf(EvriTixDialogView dialogView) {
        return dialogView.getIvObrarixArrow();
    }

    public static final LinearLayout optionsOf(EvriTixDialogView dialogView) {
        return dialogView.getLlObrarixOptions();
    }

    public static final RelativeLayout labelLayoutOf(EvriTixDialogView dialogView) {
        return dialogView.getRlObrarixLabel();
    }

    public static final void setOptionsVisibility(EvriTixDialogView dialogView, boolean visible) {
        dialogView.setObraRixOptionsVisibility(visible);
    }

    /**
     * Expanded shows the delete text and gives the list a white background; collapsed swaps in the
     * bottom-rounded white drawable instead.
     */
    public static final void updateOptionsExpanded(EvriTixDialogView dialogView, boolean expanded) {
        if (expanded) {
            dialogView.getTvDelete().setVisibility(0);
            View llObrarixOptions = dialogView.getLlObrarixOptions();
            Context context = dialogView.getContext();
            llObrarixOptions.setBackgroundColor(context.getColor(R.color.colorWhite));
        } else {
            // the delete action is hidden entirely while no option has been chosen yet
            if (Intrinsics.areEqual(dialogView.getTvLabel().getText().toString(), dialogView.getContext().getString(R.string.select_3dot))) {
                // 8 is GONE, so the delete text gives up its space. The 4 below is INVISIBLE,
                // which keeps the space while hiding it.
                dialogView.getTvDelete().setVisibility(8);
            } else {
                dialogView.getTvDelete().setVisibility(4);
            }
            View llObrarixOptions = dialogView.getLlObrarixOptions();
            Context context = dialogView.getContext();
            llObrarixOptions.setBackground(context.getDrawable(R.drawable.bg_bottom_round_white_color));
        }
    }

    private final AppCompatImageView getIvObrarixArrow() {
        return ((AppCompatImageView) this.ivObrarixArrow.getValue());
    }

    private final LinearLayout getLlObrarixOptions() {
        return ((LinearLayout) this.llObrarixOptions.getValue());
    }

    private final RelativeLayout getRlObrarixLabel() {
        return ((RelativeLayout) this.rlObrarixLabel.getValue());
    }

    private final AppCompatTextView getTvDelete() {
        return ((AppCompatTextView) this.tvDelete.getValue());
    }

    public final AppCompatTextView getTvLabel() {
        return ((AppCompatTextView) this.tvLabel.getValue());
    }

    private final void setObraRixOptionsVisibility(boolean visible) {
        // 0 is VISIBLE and 4 is INVISIBLE. The list is never set to GONE here, so its space stays
        // reserved.
        this.getLlObrarixOptions().setVisibility(visible ? 0 : 4);
    }

    public final void setSlideToTopRequired(boolean slideToTopRequired) {
        this.slideToTopRequired = slideToTopRequired;
    }

    public final void setupListeners(EvriTixDialogViewListener listener) {
        // Throws on a null listener, with a message naming setEvriTixDialogViewListener.
        Intrinsics.checkNotNullParameter(listener, "setEvriTixDialogViewListener");
        this.listener = listener;
    }

    /** The option list under the label (ObrarixClickHandler expands and collapses it). */
    public final LinearLayout getOptionsView() {
        return getLlObrarixOptions();
    }

    public final AppCompatImageView getArrowView() {
        return getIvObrarixArrow();
    }

    public final RelativeLayout getLabelLayout() {
        return getRlObrarixLabel();
    }

    public final void setOptionsVisible(boolean visible) {
        setObraRixOptionsVisibility(visible);
    }

    /**
     * An instance wrapper over the static helper, with the same effect.
     */
    public final void updateOptionsAppearance(boolean expanded) {
        updateOptionsExpanded(this, expanded);
    }
}
