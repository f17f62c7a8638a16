/*
 * Feeds a RecyclerView from one of two sources chosen at construction: a list of custom reports,
 * each shown with a name, a date range and an optional radio button, or a fixed grid of six score
 * rows built from a round's holes. The final variant field picks the branch in getItemCount,
 * onCreateViewHolder and onBindViewHolder, and the untyped fields data, listener and state are
 * cast inside each branch, so they must keep the types their constructor stored. Report rows read
 * their selection from a HashMap keyed by adapter position, and the same map is handed to each
 * row's click handlers. Score rows get a view holder built from a ScoreCardBinding and fill each
 * column from the Hole array. Callers change the public fields and then call refresh to redraw.
 */
package scorecard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.f_2;
import scorecard.ScoreAdapterResources.R;
import com.selrenix.precisionpro.data.models.CustomReport;
import com.selrenix.precisionpro.data.models.Hole;

import app.evritix.HoleTapLambda;
import app.golf.course.GreenResult;
import app.golf.course.ShotDirection;
import app.callbacks2.ClickLambda;
import app.customreports.ListingContext;
import app.scorecard.ScoreCardBinding;
import app.clubs.LazyUtils;
import app.scorecard.HoleClickListener;
import app.scorecard.ScoreRowViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Adapter with two variants: a list of custom reports with optional radio-button selection
 * (variant 0), or the six score rows of a round, one per label in {@code holes_data_label}
 * (variant 1).
 */
public final class ScoreAdapter extends RecyclerView.Adapter {
    /** The report list, or the hole array for score rows. */
    public Object data;
    /**
     * A HoleClickListener for score rows or a ListingContext for reports; onBindViewHolder casts
     * it to the type that matches the variant.
     */
    public final Object listener;
    /** Selection map for reports, or the row labels for score rows. */
    public Object state;
    /**
     * For reports this decides whether the radio button is shown; the report constructor never
     * sets it, so it starts false. For score rows it starts true and is copied into each holder's
     * initialized flag, which makes row 0 number the holes 1 to 9 instead of 10 to 18.
     */
    public boolean showToggle;
    /** The report variant's selection map: the same HashMap as state (null for score rows). */
    public Object selectedItems;
    /**
     * 0 means reports and 1 means score rows; every callback branches on it, and the value is
     * fixed for the adapter's lifetime.
     */
    public final int variant;

    /**
     * Score-row variant: the holes become data and the labels from the resources become state,
     * with one label read per row position.
     */
    public ScoreAdapter(Context context, Hole[] holesData, HoleClickListener listener) {
        super();
        this.variant = 1;
        this.data = holesData;
        this.listener = listener;
        this.state = new String[6];
        this.showToggle = true;
        // getItemCount always reports six rows, and onBindViewHolder indexes this array by
        // position, so holes_data_label needs at least six entries or binding position 5 throws
        // ArrayIndexOutOfBoundsException.
        String[] labels = context.getResources().getStringArray(R.array.holes_data_label);
        this.state = labels;
    }

    /**
     * Report variant: the list is kept by reference, so adding to it or removing from it outside
     * the adapter changes the rows once refresh runs.
     */
    public ScoreAdapter(ArrayList<CustomReport> customReportArrayList, ListingContext itemClickInterface) {
        super();
        this.variant = 0;
        this.data = customReportArrayList;
        this.listener = itemClickInterface;
        // The selection map starts empty, so no radio button is drawn as selected until an entry
        // is put in for its position.
        this.state = new HashMap<>();
        // state and selectedItems point to the same HashMap, so a change made through either field
        // is seen by onBindViewHolder, which reads state.
        this.selectedItems = this.state;
    }

    @Override
    public final int getItemCount() {
        // The report count follows the live list size; score rows are always six, one per label
        // row (hole numbers, par, strokes, putts, fairway, greens), whatever the length of the
        // hole array.
        if (variant == 0) return ((ArrayList<?>) data).size();
        return 6;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Report rows are built by the v_2 helper from the inflater and parent; score rows inflate
        // list_item_individual_round_score and bind its children by hand below.
        if (variant == 0) {
            return new ReportItemHolder(v_2.h(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        } else {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing false for attachToRoot is required here, because RecyclerView adds the row
            // view itself and attaching it now would give it two parents.
            View view = inflater.inflate(R.layout.list_item_individual_round_score, viewGroup, false);

            // id is updated before each lookup, so when a lookup fails and the block is left, id
            // still names the view that was missing, and the error message below uses it.
            int id;
            // Each break leaves this labeled block at the first child the layout lacks, which
            // skips building the binding and falls through to the throw; every child must exist
            // for a holder to be made.
            bindViews:
            {
                id = R.id_2.ivValue1;
                AppCompatImageView ivValue1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id_2.ivValue1);
                if (ivValue1 == null) {
                    break bindViews;
                }

                id = R.id_2.ivValue2;
                AppCompatImageView ivValue2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id_2.ivValue2);
                if (ivValue2 == null) {
                    break bindViews;
                }

                id = R.id_2.ivValue3;
                AppCompatImageView ivValue3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id_2.ivValue3);
                if (ivValue3 == null) {
                    break bindViews;
                }

                id = R.id_2.ivValue4;
                AppCompatImageView ivValue4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id_2.ivValue4);
                if (ivValue4 == null) {
                    break bindViews;
                }

                id = R.id_2.ivValue5;
                AppCompatImageView ivValue5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id_2.ivValue5);
                if (ivValue5 == null) {
                    break bindViews;
                }

                id = R.id_2.ivValue6;
                AppCompatImageView ivValue6 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id_2.ivValue6);
                if (ivValue6 == null) {
                    break bindViews;
                }

                id = R.id_2.ivValue7;
                AppCompatImageView ivValue7 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id_2.ivValue7);
                if (ivValue7 == null) {
                    break bindViews;
                }

                id = R.id_2.ivValue8;
                AppCompatImageView ivValue8 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id_2.ivValue8);
                if (ivValue8 == null) {
                    break bindViews;
                }

                id = R.id_2.ivValue9;
                AppCompatImageView ivValue9 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id_2.ivValue9);
                if (ivValue9 == null) {
                    break bindViews;
                }

                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException; the root is passed twice to the binding, once as its root
                // and once as a row container.
                LinearLayout root = (LinearLayout) view;

                id = R.id_2.rlValue1;
                RelativeLayout rlValue1 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id_2.rlValue1);
                if (rlValue1 == null) {
                    break bindViews;
                }

                id = R.id_2.rlValue2;
                RelativeLayout rlValue2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id_2.rlValue2);
                if (rlValue2 == null) {
                    break bindViews;
                }

                id = R.id_2.rlValue3;
                RelativeLayout rlValue3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id_2.rlValue3);
                if (rlValue3 == null) {
                    break bindViews;
                }

                id = R.id_2.rlValue4;
                RelativeLayout rlValue4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id_2.rlValue4);
                if (rlValue4 == null) {
                    break bindViews;
                }

                id = R.id_2.rlValue5;
                RelativeLayout rlValue5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id_2.rlValue5);
                if (rlValue5 == null) {
                    break bindViews;
                }

                id = R.id_2.rlValue6;
                RelativeLayout rlValue6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id_2.rlValue6);
                if (rlValue6 == null) {
                    break bindViews;
                }

                id = R.id_2.rlValue7;
                RelativeLayout rlValue7 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id_2.rlValue7);
                if (rlValue7 == null) {
                    break bindViews;
                }

                id = R.id_2.rlValue8;
                RelativeLayout rlValue8 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id_2.rlValue8);
                if (rlValue8 == null) {
                    break bindViews;
                }

                id = R.id_2.rlValue9;
                RelativeLayout rlValue9 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id_2.rlValue9);
                if (rlValue9 == null) {
                    break bindViews;
                }

                id = R.id_2.tvRowLabel;
                AppCompatTextView tvRowLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id_2.tvRowLabel);
                if (tvRowLabel == null) {
                    break bindViews;
                }

                id = R.id_2.tvValue1;
                AppCompatTextView tvValue1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id_2.tvValue1);
                if (tvValue1 == null) {
                    break bindViews;
                }

                id = R.id_2.tvValue2;
                AppCompatTextView tvValue2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id_2.tvValue2);
                if (tvValue2 == null) {
                    break bindViews;
                }

                id = R.id_2.tvValue3;
                AppCompatTextView tvValue3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id_2.tvValue3);
                if (tvValue3 == null) {
                    break bindViews;
                }

                id = R.id_2.tvValue4;
                AppCompatTextView tvValue4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id_2.tvValue4);
                if (tvValue4 == null) {
                    break bindViews;
                }

                id = R.id_2.tvValue5;
                AppCompatTextView tvValue5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id_2.tvValue5);
                if (tvValue5 == null) {
                    break bindViews;
                }

                id = R.id_2.tvValue6;
                AppCompatTextView tvValue6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id_2.tvValue6);
                if (tvValue6 == null) {
                    break bindViews;
                }

                id = R.id_2.tvValue7;
                AppCompatTextView tvValue7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id_2.tvValue7);
                if (tvValue7 == null) {
                    break bindViews;
                }

                id = R.id_2.tvValue8;
                AppCompatTextView tvValue8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id_2.tvValue8);
                if (tvValue8 == null) {
                    break bindViews;
                }

                id = R.id_2.tvValue9;
                AppCompatTextView tvValue9 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id_2.tvValue9);
                if (tvValue9 == null) {
                    break bindViews;
                }

                // The views go to the binding in a fixed order: the nine icons, the root twice,
                // the nine cell layouts, the row label and the nine value texts. The
                // ScoreCardBinding constructor takes its arguments by position, so reordering them
                // here would wire the wrong views.
                ScoreCardBinding binding = new ScoreCardBinding(root, ivValue1, ivValue2, ivValue3, ivValue4, ivValue5,
                        ivValue6, ivValue7, ivValue8, ivValue9, root, rlValue1, rlValue2, rlValue3, rlValue4, rlValue5,
                        rlValue6, rlValue7, rlValue8, rlValue9, tvRowLabel, tvValue1, tvValue2, tvValue3, tvValue4,
                        tvValue5, tvValue6, tvValue7, tvValue8, tvValue9);
                return new ScoreRowViewHolder(binding);
            }

            // Only reached by breaking out of bindViews. getResourceName turns the saved id into
            // its resource name, so the message names the exact child the layout is missing.
            String name = view.getResources().getResourceName(id);
            String missing = "Missing required view with ID: ".concat(name);
            throw new NullPointerException(missing);
        }
    }

    /**
     * Binding fully resets a recycled holder: text, colors, visibility and click handlers are all
     * set again from the current fields on every call.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (variant == 0) {
            ReportItemHolder reportItemHolder = (ReportItemHolder) viewHolder;
            CustomReport customReport = (CustomReport) ((ArrayList<?>) data).get(position);
            ListingContext itemClickInterface = (ListingContext) listener;
            boolean showRadioButton = showToggle;
            HashMap hashMap = (HashMap) state;
            // The holder's v_2 binding supplies the views: the report name goes into q, the date
            // range into p, the radio image is n, and o is the row layout that takes the row
            // click.
            v_2 binding = reportItemHolder.binding;
            ((AppCompatTextView) binding.q).setText(customReport.getReportName());
            // A report with a fixed range shows start, dash and end dates, both formatted by f_2.z
            // from milliseconds; a continuous report shows only its start date followed by the
            // dash-present string.
            if (!customReport.isContinuousDate()) {
                ((AppCompatTextView) binding.p).setText(f_2.z(customReport.getReportStartDateInMillis())
                        + reportItemHolder.itemView.getContext().getString(R.string.symbol_dash_with_space)
                        + f_2.z(customReport.getReportEndDateInMillis()));
            } else {
                ((AppCompatTextView) binding.p).setText(f_2.z(customReport.getReportStartDateInMillis())
                        + reportItemHolder.itemView.getContext().getString(R.string._dash_present));
            }

            // Only when the toggle is on does the map decide the image. A position counts as
            // selected when its entry is present and is not Boolean.FALSE, so TRUE gives the red
            // button, while FALSE or no entry gives the grey one. When the toggle is off the
            // button is GONE and frees its space.
            if (showRadioButton) {
                // The key is the holder's current adapter position, boxed as an Integer, so
                // entries must be stored under Integer keys for this lookup to find them.
                if (hashMap.get(reportItemHolder.getAdapterPosition()) != null
                        && !Objects.equals(hashMap.get(reportItemHolder.getAdapterPosition()), Boolean.FALSE)) {
                    ((AppCompatImageView) binding.n).setImageResource(R.drawable.ic_radio_button_red);
                } else {
                    ((AppCompatImageView) binding.n).setImageResource(R.drawable.ic_radio_button_grey);
                }

                ((AppCompatImageView) binding.n).setVisibility(View.VISIBLE);
            } else {
                ((AppCompatImageView) binding.n).setVisibility(View.GONE);
            }

            AppCompatImageView radioButton = (AppCompatImageView) binding.n;
            // The radio button gets a ClickLambda with the holder, the shared map and the
            // listener, so it works on the same selection state this method reads. Both handlers
            // are replaced on each bind, so they refer to the current holder and map.
            f_2.c0(radioButton, new ClickLambda(reportItemHolder, hashMap, itemClickInterface, 1));
            RelativeLayout relativeLayout = (RelativeLayout) binding.o;
            // The whole row gets a ListingClickAction that also captures the toggle value as it
            // was at bind time; once showToggle changes, refresh must run before rows see the new
            // value.
            f_2.c0(relativeLayout, new ListingClickAction(showRadioButton, reportItemHolder, hashMap, itemClickInterface, 0));
        } else {
            ScoreRowViewHolder scoreRowViewHolder = (ScoreRowViewHolder) viewHolder;
            // A null label skips the whole row, leaving the recycled holder's old contents in
            // place.
            String label = ((String[]) state)[position];
            if (label != null) {
                Hole[] holesData = (Hole[]) data;
                boolean initialized = showToggle;
                HoleClickListener holeClickListener = (HoleClickListener) listener;
                ((AppCompatTextView) scoreRowViewHolder.tvHoleLabel.getValue()).setText(label);

                RelativeLayout[] valueLayouts = scoreRowViewHolder.valueLayouts;
                // Each value cell gets a HoleTapLambda with its column index, the hole array and
                // the listener, so a tap on cell k refers to hole index k of the current array.
                for (int index = 0; index < valueLayouts.length; index++) {
                    f_2.c0(valueLayouts[index], new HoleTapLambda(index, holesData, holeClickListener));
                }

                // The flag has to be stored before the row-0 loop below, because that loop reads
                // it from the holder and not from the local variable.
                scoreRowViewHolder.initialized = initialized;
                View itemView = scoreRowViewHolder.itemView;
                // Rows 0 and 1 (hole numbers and par) get a grey background on the row container,
                // while the data rows get white with a grey label cell; the label text is light
                // gray in both cases.
                if (scoreRowViewHolder.getAdapterPosition() != 0 && scoreRowViewHolder.getAdapterPosition() != 1) {
                    TextView rowLabel = (AppCompatTextView) scoreRowViewHolder.tvHoleLabel.getValue();
                    rowLabel.setTextColor(itemView.getContext().getColor(R.color.colorLightGray));
                    ((LinearLayout) scoreRowViewHolder.tvTotalLabel.getValue())
                            .setBackgroundColor(itemView.getContext().getColor(R.color.colorWhite));
                    ((AppCompatTextView) scoreRowViewHolder.tvHoleLabel.getValue())
                            .setBackgroundColor(itemView.getContext().getColor(R.color.colorGrey));
                } else {
                    TextView rowLabel = (AppCompatTextView) scoreRowViewHolder.tvHoleLabel.getValue();
                    rowLabel.setTextColor(itemView.getContext().getColor(R.color.colorLightGray));
                    ((LinearLayout) scoreRowViewHolder.tvTotalLabel.getValue())
                            .setBackgroundColor(itemView.getContext().getColor(R.color.colorGrey));
                }

                // From here on the row index picks the content. Every loop writes only columns
                // that have a hole, so with nine value views and six holes, columns 6 to 8 have
                // their visibility set but no text or image.
                int row = scoreRowViewHolder.getAdapterPosition();
                ImageView[] valueIcons = scoreRowViewHolder.valueIcons;
                TextView[] valueViews = scoreRowViewHolder.valueViews;
                if (row == 0) {
                    // Hole numbers: front nine when initialized, back nine otherwise.
                    for (int i = 0; i < valueViews.length; i++) {
                        valueViews[i].setVisibility(View.VISIBLE);
                        valueIcons[i].setVisibility(View.GONE);
                        valueViews[i].setTextColor(valueViews[i].getContext().getColor(R.color.colorLightGray));
                        // A hole with zero or fewer strokes counts as not played and shows "--".
                        // For a played hole at i = 2, the text is "3" when initialized is true and
                        // "12" (2 + 1 + 9) when it is false.
                        if (i < holesData.length) {
                            if (holesData[i].getStrokes() > 0) {
                                if (scoreRowViewHolder.initialized) {
                                    valueViews[i].setText(String.valueOf(i + 1));
                                } else {
                                    valueViews[i].setText(String.valueOf(i + 1 + 9));
                                }
                            } else {
                                valueViews[i].setText("--");
                            }
                        }
                    }
                } else if (row == 1) {
                    // Par values.
                    for (int i = 0; i < valueViews.length; i++) {
                        valueViews[i].setVisibility(View.VISIBLE);
                        valueIcons[i].setVisibility(View.GONE);
                        valueViews[i].setTextColor(valueViews[i].getContext().getColor(R.color.colorLightGray));
                        if (i < holesData.length) {
                            if (holesData[i].getStrokes() > 0) {
                                // The par text comes from getParValue_2 and is passed to setText
                                // as it is, unlike the other rows, which convert numbers with
                                // String.valueOf.
                                valueViews[i].setText(holesData[i].getParValue_2());
                            } else {
                                valueViews[i].setText("--");
                            }
                        }
                    }
                } else if (row == 2) {
                    // Strokes with the score image behind them.
                    for (int i = 0; i < valueViews.length; i++) {
                        valueViews[i].setVisibility(View.VISIBLE);
                        valueIcons[i].setVisibility(View.VISIBLE);
                        if (i < holesData.length) {
                            if (holesData[i].getStrokes() > 0) {
                                valueViews[i].setText(String.valueOf(holesData[i].getStrokes()));
                                Hole hole = holesData[i];
                                // The background image is chosen from the hole's score, and the
                                // number drawn over it is colored from hole.get(score) so that it
                                // stays readable on that image.
                                LazyUtils.setImage(valueIcons[i], hole.getScoreImageAsset(hole.getScore()));
                                int scoreValue = hole.get(hole.getScore());
                                // Color by that value: above 9 is black; from -2 to 2, a negative
                                // value is mineral green and zero or positive is black; any other
                                // value, meaning 3 to 9 or below -2, is white. For example -1
                                // gives green, 3 gives white and 10 gives black.
                                if (scoreValue > 9) {
                                    valueViews[i].setTextColor(valueViews[i].getContext().getColor(R.color.colorBlackText));
                                } else if (scoreValue <= 2 && scoreValue >= -2) {
                                    if (scoreValue > 0) {
                                        valueViews[i].setTextColor(valueViews[i].getContext().getColor(R.color.colorBlackText));
                                    } else if (scoreValue < 0) {
                                        valueViews[i].setTextColor(valueViews[i].getContext().getColor(R.color.color_mineral_green_text));
                                    } else {
                                        valueViews[i].setTextColor(valueViews[i].getContext().getColor(R.color.colorBlackText));
                                    }
                                } else {
                                    valueViews[i].setTextColor(valueViews[i].getContext().getColor(R.color.colorWhite));
                                }
                            } else {
                                valueViews[i].setTextColor(valueViews[i].getContext().getColor(R.color.colorLightGray));
                                valueViews[i].setText("--");
                                // An unplayed hole has its image set to transparent, so a recycled
                                // icon from a played hole does not stay visible behind the "--".
                                LazyUtils.setImage(valueIcons[i], R.color.transparent);
                            }
                        }
                    }
                } else if (row == 3) {
                    // Putts.
                    for (int i = 0; i < valueViews.length; i++) {
                        valueViews[i].setVisibility(View.VISIBLE);
                        valueIcons[i].setVisibility(View.GONE);
                        if (i < holesData.length) {
                            if (holesData[i].getStrokes() > 0) {
                                valueViews[i].setTextColor(valueViews[i].getContext().getColor(R.color.colorBlackText));
                                valueViews[i].setText(String.valueOf(holesData[i].getPutts()));
                            } else {
                                valueViews[i].setTextColor(valueViews[i].getContext().getColor(R.color.colorLightGray));
                                valueViews[i].setText("--");
                            }
                        }
                    }
                } else if (row == 4) {
                    // Fairway result icons.
                    for (int i = 0; i < valueViews.length; i++) {
                        valueViews[i].setVisibility(View.GONE);
                        valueIcons[i].setVisibility(View.VISIBLE);
                        if (i < holesData.length) {
                            if (holesData[i].getStrokes() > 0) {
                                // The fairway value is an Integer that may be null, so
                                // Objects.equals is used for the comparison. Null or any value
                                // other than Fairway, MissLeft or MissRight hides the icon with
                                // INVISIBLE, which keeps the cell's width in the row.
                                Integer fairway = holesData[i].getFairway();
                                if (Objects.equals(fairway, ShotDirection.Fairway.getValue())) {
                                    LazyUtils.setImage(valueIcons[i], R.drawable.ic_green_dot);
                                } else if (Objects.equals(fairway, ShotDirection.MissLeft.getValue())) {
                                    LazyUtils.setImage(valueIcons[i], R.drawable.ic_miss_left_arrow_red);
                                } else if (Objects.equals(fairway, ShotDirection.MissRight.getValue())) {
                                    LazyUtils.setImage(valueIcons[i], R.drawable.ic_miss_right_arrow_red);
                                } else {
                                    valueIcons[i].setVisibility(View.INVISIBLE);
                                }
                            } else {
                                valueIcons[i].setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } else if (row == 5) {
                    // Green-in-regulation result icons.
                    for (int i = 0; i < valueViews.length; i++) {
                        valueViews[i].setVisibility(View.GONE);
                        valueIcons[i].setVisibility(View.VISIBLE);
                        if (i < holesData.length) {
                            if (holesData[i].getStrokes() > 0) {
                                // Each green result matches one image: Gir gives a green dot and
                                // the four penalty directions give arrows. Any other value gives a
                                // small cross, unlike the fairway row, where an unknown value
                                // hides the icon.
                                int girValue = holesData[i].getGirValue();
                                if (girValue == GreenResult.Gir.getValue()) {
                                    LazyUtils.setImage(valueIcons[i], R.drawable.ic_green_dot);
                                } else if (girValue == GreenResult.PenaltyUp.getValue()) {
                                    LazyUtils.setImage(valueIcons[i], R.drawable.ic_up_arrow_selected);
                                } else if (girValue == GreenResult.PenaltyDown.getValue()) {
                                    LazyUtils.setImage(valueIcons[i], R.drawable.ic_down_arrow_selected);
                                } else if (girValue == GreenResult.PenaltyLeft.getValue()) {
                                    LazyUtils.setImage(valueIcons[i], R.drawable.ic_left_arrow_selected);
                                } else if (girValue == GreenResult.PenaltyRight.getValue()) {
                                    LazyUtils.setImage(valueIcons[i], R.drawable.ic_right_arrow_selected);
                                } else {
                                    LazyUtils.setImage(valueIcons[i], R.drawable.ic_cross_small);
                                }
                            } else {
                                // INVISIBLE rather than GONE, so unplayed holes keep their column
                                // width and the icons stay lined up with the hole numbers above.
                                valueIcons[i].setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    /** Redraws every row after the data, the selection or showToggle changed. */
    public final void refresh() {
        // Rebinds every visible row and reapplies the current data, selection map and showToggle;
        // the adapter sends no finer-grained change notices, so this call is how those field
        // changes reach the screen.
        notifyDataSetChanged();
    }
}
