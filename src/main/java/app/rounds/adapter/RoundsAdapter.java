/*
 * RecyclerView adapter showing Round items as rows and reporting a tapped row's position to a
 * ValueSelectListener. The individual flag, fixed at construction, picks both the layout built in
 * onCreateViewHolder and the branch taken in onBindViewHolder: true uses the
 * list_item_individual_round binding and a flat result color, false uses the horizontal layout
 * checked view by view and a rounded result badge. Both branches fill the same RoundViewHolder
 * fields and color the result by its sign.
 */
package app.rounds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.f_2;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Round;

import app.clubs.LazyUtils;
import app.scorecard.ValueSelectListener;
import app.ui.binding.RoundListItemBinding;

import java.util.ArrayList;

public final class RoundsAdapter extends RecyclerView.Adapter {
    /**
     * Public and replaceable; getItemCount reads it on every call, so changes need a matching
     * notify call on the adapter.
     */
    public ArrayList rounds;
    public final ValueSelectListener listener;
    public final boolean individual;

    public RoundsAdapter(ArrayList rounds, ValueSelectListener listener, boolean individual) {
        this.rounds = rounds;
        this.listener = listener;
        this.individual = individual;
    }

    @Override
    public final int getItemCount() {
        return rounds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RoundViewHolder roundViewHolder = (RoundViewHolder) viewHolder;
        // Individual rows: the result view gets a plain background color and the handler uses mode
        // 1.
        if (individual) {
            Object obj = rounds.get(position);
            Round item = (Round) obj;
            ValueSelectListener itemClickInterface = listener;
            roundViewHolder.tvGolfCourseName.setText(item.getGolfCourseName());
            roundViewHolder.tvDateValue.setText(f_2.z(item.getDateInMillis()));
            roundViewHolder.tvStrokeValue.setText(String.valueOf(item.getTotalScore()));
            AppCompatTextView resultView = roundViewHolder.tvRoundTickerValue;
            // A null result becomes the text "null" through String.valueOf before
            // LazyUtils.formatResult sees it.
            resultView.setText(LazyUtils.formatResult(String.valueOf(item.calculateResult())));
            View view = roundViewHolder.itemView;
            Context context = view.getContext();
            Integer calculateResult = item.calculateResult();
            // Background by result sign: +3 gives orange, -2 mineral green, 0 light gray, null
            // stays transparent.
            int backgroundColor = R.color.transparent;
            if (calculateResult != null) {
                int intValue = calculateResult.intValue();
                if (intValue > 0) {
                    backgroundColor = R.color.colorOrange;
                } else {
                    backgroundColor = intValue < 0 ? R.color.color_mineral_green : R.color.colorLightGray;
                }
            }
            resultView.setBackgroundColor(context.getColor(backgroundColor));
            Context textContext = view.getContext();
            Integer textResult = item.calculateResult();
            int textColor = R.color.transparent;
            if (textResult != null) {
                // Any nonzero result gets white text and zero black text; null keeps transparent
                // text, so it is not visible.
                textColor = textResult.intValue() > 0 || textResult.intValue() < 0 ? R.color.colorWhite : R.color.colorBlackText;
            }
            resultView.setTextColor(textContext.getColor(textColor));
            // A new handler per bind holds this holder and reads its current position when
            // clicked.
            f_2.c0(roundViewHolder.itemLayout, new RoundClickHandler(itemClickInterface, roundViewHolder, 1));
            // Returning keeps the horizontal binding below from running on the same holder.
            return;
        }
        // Horizontal rows: same texts and color rules, but the result is drawn as a shaped badge
        // and the handler uses mode 0.
        Object obj = rounds.get(position);
        Round item = (Round) obj;
        ValueSelectListener itemClickInterface = listener;
        roundViewHolder.tvGolfCourseName.setText(item.getGolfCourseName());
        roundViewHolder.tvDateValue.setText(f_2.z(item.getDateInMillis()));
        roundViewHolder.tvStrokeValue.setText(String.valueOf(item.getTotalScore()));
        AppCompatTextView resultView = roundViewHolder.tvRoundTickerValue;
        resultView.setText(LazyUtils.formatResult(String.valueOf(item.calculateResult())));
        View view = roundViewHolder.itemView;
        Context context = view.getContext();
        Integer calculateResult = item.calculateResult();
        int backgroundColor = R.color.transparent;
        if (calculateResult != null) {
            int intValue = calculateResult.intValue();
            if (intValue > 0) {
                backgroundColor = R.color.colorOrange;
            } else if (intValue >= 0) {
                backgroundColor = R.color.colorLightGray;
            } else {
                backgroundColor = R.color.color_mineral_green;
            }
        }
        // The radius_infinite dimension is applied to all four corners of a new shape model.
        float dimension = context.getResources().getDimension(R.dimen.radius_infinite);
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(new ShapeAppearanceModel());
        builder.setAllCornerSizes(dimension);
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(builder.build());
        // The chosen color becomes the drawable's fill, and the drawable replaces the result
        // view's whole background, not just its color.
        if (backgroundColor != 0) {
            materialShapeDrawable.setFillColor(context.getColorStateList(backgroundColor));
        }
        resultView.setBackground(materialShapeDrawable);
        Context textContext = view.getContext();
        Integer textResult = item.calculateResult();
        int textColor = R.color.transparent;
        if (textResult != null) {
            textColor = textResult.intValue() > 0 || textResult.intValue() < 0 ? R.color.colorWhite : R.color.colorBlackText;
        }
        resultView.setTextColor(textContext.getColor(textColor));
        f_2.c0(roundViewHolder.itemLayout, new RoundClickHandler(itemClickInterface, roundViewHolder, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the layout depends only on individual, and false selects the
        // horizontal layout.
        if (!individual) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_horizontal_individual_round, parent, false);
            // Id of the view currently looked up, reported if it is missing
            int missingId = R.id.cvRoundListItem;
            // missingId is advanced before each lookup, so the exception names the first absent
            // view; if only tvGolfCourseName is missing, its resource name ends the message. The
            // CardView is only checked, not kept.
            if ((CardView) ViewBindings.findChildViewById(inflate, R.id.cvRoundListItem) != null) {
                // The root must be a RelativeLayout; it is both the holder's root and its click
                // layout, so a tap anywhere on the row counts.
                RelativeLayout rootLayout = (RelativeLayout) inflate;
                missingId = R.id.tvDateValue;
                AppCompatTextView dateView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDateValue);
                if (dateView != null) {
                    missingId = R.id.tvGolfCourseName;
                    AppCompatTextView courseNameView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvGolfCourseName);
                    if (courseNameView != null) {
                        missingId = R.id.tvRoundTickerValue;
                        AppCompatTextView tickerView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvRoundTickerValue);
                        if (tickerView != null) {
                            missingId = R.id.tvStrokeValue;
                            AppCompatTextView strokeView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvStrokeValue);
                            if (strokeView != null) {
                                // Argument order is root, course name, date, stroke, ticker, item
                                // layout, unlike the lookup order above.
                                return new RoundViewHolder(rootLayout, courseNameView, dateView, strokeView, tickerView, rootLayout);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Individual rows use the generated binding; its container view, not the root, becomes the
        // click target.
        RoundListItemBinding binding = RoundListItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_individual_round, parent, false));
        RelativeLayout root = binding.root;
        AppCompatTextView courseNameView = binding.golfCourseName;
        AppCompatTextView dateView = binding.dateValue;
        AppCompatTextView strokeView = binding.strokeValue;
        AppCompatTextView tickerView = binding.tickerValue;
        RelativeLayout itemLayout = binding.container;
        return new RoundViewHolder(root, courseNameView, dateView, strokeView, tickerView, itemLayout);
    }
}
