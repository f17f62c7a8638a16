/*
 * Serves three kinds of RecyclerView row from one adapter, and the constructor that ran decides
 * which: a list of slider text items, hole score rows, or course search results. The constructor
 * stores the mode in viewType and fills three untyped fields whose real types depend on that mode.
 * getItemCount, onCreateViewHolder and onBindViewHolder therefore each switch on viewType and cast
 * to match. Row views are inflated and checked for required children when holders are created,
 * then filled and wired to the mode's listener when bound. Any viewType other than 0 or 1 takes
 * the search-result path.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.t2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.ActionLambda;
import app.listener.ViewClickHandler;
import app.recordround.HoleSelectionListener;
import app.recordround.ScoreHeaderViewHolder;
import app.searchcourse.ActivityHolder;
import app.searchcourse.CourseSelectedHandler;
import app.searchcourse.SearchItemViewHolder;
import app.ui.binding.ReflectiveCallHolder;
import holders.ActivityBindingHolder;
import theme.AppConstants;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.CourseData;
import com.selrenix.precisionpro.data.models.Hole;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The Adapter's per-item type argument is ignored and only the viewType field picks the layout, so
 * one instance only ever produces one kind of holder.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 means slider text list, 1 means hole score rows and 2 means course search results; the
     * value is fixed for the adapter's lifetime.
     */
    public final int viewType;
    /**
     * In mode 0 this is the list whose entries become the row texts. In modes 1 and 2 it is a
     * Context, and only the mode-2 bind reads it.
     */
    public final Object dataSource;
    /**
     * Holds a List<Hole> in mode 1 and a List<CourseData> in mode 2, and stays unset in mode 0. A
     * null list gives zero items and binds nothing.
     */
    public Object items;
    /**
     * In mode 0 this is a ViewClickHandler built on this adapter and set on every row root. In
     * mode 1 it is a HoleSelectionListener that may be null. In mode 2 it is an ActivityHolder
     * that must be non-null whenever a row is bound.
     */
    public final Object listener;
    /**
     * Slider mode: what a tapped item is reported to (a CourseItemClickListener), or null.
     */
    public Object itemClickListener;

    /**
     * Slider mode: dataSource starts as an empty list, so the adapter reports zero items until
     * entries are added to it.
     */
    public MultiTypeAdapter() {
        this.viewType = 0;
        this.dataSource = new ArrayList();
        this.listener = new ViewClickHandler(1, this);
    }

    /**
     * Search-results mode: context is checked for null at once, while items may be null.
     */
    public MultiTypeAdapter(Context context, List<CourseData> items, ActivityHolder listener) {
        this.viewType = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.dataSource = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Hole mode: if holeClickListener is null, rows are still styled but get no tap action.
     */
    public MultiTypeAdapter(Context context, HoleSelectionListener holeClickListener, List<Hole> items) {
        this.viewType = 1;
        this.dataSource = context;
        this.items = items;
        this.listener = holeClickListener;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts dataSource, and the other modes count items, falling back to 0 while it is
        // null; a list of 9 holes gives 9 and null gives 0.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.dataSource).size();
            case 1:
                List<Hole> items = (List<Hole>) this.items;
                return items != null ? items.size() : 0;
            default:
                List<CourseData> courses = (List<CourseData>) this.items;
                return courses != null ? courses.size() : 0;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Each branch inflates without attaching to the parent, since RecyclerView attaches the
        // row itself, and then looks up every required child. The id variable is reassigned before
        // each lookup, so the thrown message names the first child missing from the layout.
        switch (this.viewType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View sliderRoot = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_slider_item, viewGroup, false);
                int sliderViewId = R.id.tvItem;
                AppCompatTextView tvItem = (AppCompatTextView) ViewBindings.findChildViewById(sliderRoot, sliderViewId);
                if (tvItem != null) {
                    ActivityBindingHolder sliderBinding = new ActivityBindingHolder((ConstraintLayout) sliderRoot, tvItem, 14);
                    // Every slider row shares the single listener object created in the
                    // no-argument constructor.
                    sliderBinding.getRoot().setOnClickListener((View.OnClickListener) this.listener);
                    return new SliderViewHolder(sliderBinding);
                }
                // Reached only when layout_slider_item has no tvItem child.
                throw new NullPointerException("Missing required view with ID: ".concat(sliderRoot.getResources().getResourceName(sliderViewId)));
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View scoreRoot = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_score_rv, viewGroup, false);
                int scoreViewId = R.id.tvHoleNo;
                AppCompatTextView tvHoleNo = (AppCompatTextView) ViewBindings.findChildViewById(scoreRoot, scoreViewId);
                if (tvHoleNo != null) {
                    scoreViewId = R.id.tvValue;
                    AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(scoreRoot, scoreViewId);
                    if (tvValue != null) {
                        // Both tvHoleNo and tvValue must be found before the score holder is
                        // built.
                        return new ScoreHeaderViewHolder(new ReflectiveCallHolder((LinearLayout) scoreRoot, tvHoleNo, tvValue, 0));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(scoreRoot.getResources().getResourceName(scoreViewId)));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View searchRoot = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_search_result, viewGroup, false);
                int searchViewId = R.id.divVertical;
                View divVertical = ViewBindings.findChildViewById(searchRoot, searchViewId);
                if (divVertical != null) {
                    searchViewId = R.id.tvCourseAddress;
                    AppCompatTextView tvCourseAddress = (AppCompatTextView) ViewBindings.findChildViewById(searchRoot, searchViewId);
                    if (tvCourseAddress != null) {
                        searchViewId = R.id.tvCourseName;
                        AppCompatTextView tvCourseName = (AppCompatTextView) ViewBindings.findChildViewById(searchRoot, searchViewId);
                        if (tvCourseName != null) {
                            searchViewId = R.id.tvDistance;
                            AppCompatTextView tvDistance = (AppCompatTextView) ViewBindings.findChildViewById(searchRoot, searchViewId);
                            if (tvDistance != null) {
                                searchViewId = R.id.tvDistanceType;
                                AppCompatTextView tvDistanceType = (AppCompatTextView) ViewBindings.findChildViewById(searchRoot, searchViewId);
                                if (tvDistanceType != null) {
                                    searchViewId = R.id.tvHoleNumber;
                                    AppCompatTextView tvHoleNumber = (AppCompatTextView) ViewBindings.findChildViewById(searchRoot, searchViewId);
                                    if (tvHoleNumber != null) {
                                        return new SearchItemViewHolder(new t2_2((LinearLayout) searchRoot, divVertical, tvCourseAddress, tvCourseName, tvDistance, tvDistanceType, tvHoleNumber, 15));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(searchRoot.getResources().getResourceName(searchViewId)));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Assigned and read only in the search-results branch.
        boolean noDistance;
        switch (this.viewType) {
            // Mode 0: the row text is the dataSource entry at position, written into the holder's
            // lazily obtained title view.
            case 0:
                ((AppCompatTextView) ((SliderViewHolder) viewHolder).titleView.getValue()).setText((CharSequence) ((ArrayList) this.dataSource).get(position));
                return;
            case 1:
                ScoreHeaderViewHolder headerView = (ScoreHeaderViewHolder) viewHolder;
                List<Hole> items = (List<Hole>) this.items;
                if (items != null) {
                    Hole hole = items.get(position);
                    HoleSelectionListener holeSelectionListener = (HoleSelectionListener) this.listener;
                    if (hole != null) {
                        View view = headerView.itemView;
                        // The label is the localized hole string, a space, then the hole number,
                        // so hole 7 shows that string followed by " 7".
                        String holeNumber = view.getContext().getString(R.string.hole) + ' ' + hole.getHoleNumber();
                        ((AppCompatTextView) headerView.titleLazy.getValue()).setText(holeNumber);
                        headerView.getValueView().setText(String.valueOf(hole.getStrokes()));
                        final Context context = view.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                        // With zero strokes the row gets the inactive dot and light gray text, and
                        // no score asset is looked up.
                        if (hole.getStrokes() == 0) {
                            Object lock = AppConstants.LOCK;
                            headerView.getValueView().setBackground(context.getDrawable(R.drawable.dot_inactive));
                            TextView valueView = headerView.getValueView();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueView, "tvValue");
                            valueView.setTextColor(context.getColor(R.color.colorLightGray));
                        } else {
                            // Any non-zero stroke count takes its background from the hole's
                            // score-based asset, and scoreDiff then picks the text color.
                            int scoreImageAsset = hole.getScoreImageAsset(hole.getScore());
                            Object lock = AppConstants.LOCK;
                            headerView.getValueView().setBackground(context.getDrawable(scoreImageAsset));
                            // Color rule by scoreDiff: above 9 gives black; 1 to 2 gives black; 0
                            // gives black; -1 to -2 gives mineral green; 3 to 9 and anything below
                            // -2 give white. For example, 3 gives white, -1 gives green and 12
                            // gives black.
                            int scoreDiff = hole.get(hole.getScore());
                            if (scoreDiff > 9) {
                                TextView valueView = headerView.getValueView();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueView, "tvValue");
                                valueView.setTextColor(context.getColor(R.color.colorBlackText));
                            } else if (scoreDiff <= 2 && scoreDiff >= -2) {
                                if (scoreDiff > 0) {
                                    TextView valueView = headerView.getValueView();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueView, "tvValue");
                                    valueView.setTextColor(context.getColor(R.color.colorBlackText));
                                } else if (scoreDiff < 0) {
                                    TextView valueView = headerView.getValueView();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueView, "tvValue");
                                    valueView.setTextColor(context.getColor(R.color.color_mineral_green_text));
                                } else {
                                    TextView valueView = headerView.getValueView();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueView, "tvValue");
                                    valueView.setTextColor(context.getColor(R.color.colorBlackText));
                                }
                            } else {
                                TextView valueView = headerView.getValueView();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueView, "tvValue");
                                valueView.setTextColor(context.getColor(R.color.colorWhite));
                            }
                        }
                        // Only when a listener exists is a tap action attached to the value view;
                        // the ActionLambda carries the listener and this row's hole.
                        if (holeSelectionListener != null) {
                            AppCompatTextView valueView = headerView.getValueView();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueView, "tvValue");
                            com.bumptech.glide.f_2.c0(valueView, new ActionLambda(13, holeSelectionListener, hole));
                        }
                    }
                }
                return;
            default:
                SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) viewHolder;
                List<CourseData> courses = (List<CourseData>) this.items;
                if (courses != null) {
                    CourseData course = courses.get(position);
                    Context context = (Context) this.dataSource;
                    ActivityHolder adapterListener = (ActivityHolder) this.listener;
                    // These checks throw before any view is touched if course, context or the
                    // listener is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(course, "course");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterListener, "adapterListener");
                    t2_2 courseRowBinding = searchItemViewHolder.binding;
                    // A hole count above 0 is shown as a number, and 0 or a negative count shows
                    // the na string instead.
                    if (course.getNumberHoles() > 0) {
                        ((AppCompatTextView) courseRowBinding.r).setText(String.valueOf(course.getNumberHoles()));
                    } else {
                        ((AppCompatTextView) courseRowBinding.r).setText(context.getString(R.string.na));
                    }
                    ((AppCompatTextView) courseRowBinding.o).setText(course.getCourseName());
                    ((AppCompatTextView) courseRowBinding.n).setText(course.getFullAddress());
                    // A null or empty distance sets the three distance-related views to 8, which
                    // is View.GONE. Otherwise all three are made visible again, so a recycled row
                    // that was hidden before shows them again.
                    String distance = course.getDistance();
                    if (distance == null || distance.length() == 0) {
                        noDistance = true;
                    } else {
                        noDistance = false;
                    }
                    if (noDistance) {
                        ((AppCompatTextView) courseRowBinding.p).setVisibility(8);
                        ((AppCompatTextView) courseRowBinding.q).setVisibility(8);
                        ((View) courseRowBinding.m).setVisibility(8);
                    } else {
                        ((AppCompatTextView) courseRowBinding.p).setVisibility(View.VISIBLE);
                        ((AppCompatTextView) courseRowBinding.q).setVisibility(View.VISIBLE);
                        ((View) courseRowBinding.m).setVisibility(View.VISIBLE);
                        // The pattern shows at most two decimals and drops trailing zeros, and
                        // CEILING rounds toward positive infinity: "3.141" shows 3.15, "2.5" shows
                        // 2.5 and "4" shows 4. The default locale decides the decimal separator.
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        decimalFormat.setRoundingMode(RoundingMode.CEILING);
                        AppCompatTextView tvDistance = (AppCompatTextView) courseRowBinding.p;
                        String distanceText = course.getDistance();
                        // A distance string that is not a number makes parseDouble throw
                        // NumberFormatException during binding.
                        tvDistance.setText(decimalFormat.format(distanceText != null ? Double.valueOf(Double.parseDouble(distanceText)) : null));
                    }
                    View itemView = searchItemViewHolder.itemView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // The whole row is wired with a CourseSelectedHandler that holds the listener
                    // and this row's course.
                    com.bumptech.glide.f_2.c0(itemView, new CourseSelectedHandler(adapterListener, course));
                    return;
                }
                // A null items list leaves the row unbound.
                return;
        }
    }
}
