/*
 * Resolves one fixed slot of the round details screen on demand: the index chosen at construction
 * selects which view from the activity's binding, or the activity's view model factory, invoke
 * returns. invoke either reads a binding field directly or delegates to one of five typed helpers.
 * Each helper switches on the same index again, with a default branch that covers the last index
 * its group receives. The binding is fetched from the activity on every call, so nothing is cached
 * here and each result reflects the binding the activity holds at that moment.
 */
package app.galvatia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.ViewModelFactory;
import app.ui.binding.HeaderBinding;
import app.ui.binding.RoundListItemBinding;
import app.ui.binding.ScoreTableBinding;

import com.github.islamkhsh.CardSliderViewPager;
import com.selrenix.precisionpro.presentation.roundDetails.RoundDetailsActivity;
import com.selrenix.precisionpro.views.AverageValueRow;
import com.selrenix.precisionpro.views.FairwayGraph;
import com.selrenix.precisionpro.views.GirPieGraph;
import com.selrenix.precisionpro.views.RecordHoleView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import obrarix.ActivityObrarixBinding;

/**
 * As a Function0 an instance can serve wherever a zero-argument supplier is expected; invoke
 * returns Object, so callers must cast to the type their index yields.
 */
public final class RoundDetailsViewProvider extends Lambda implements Function0 {
    /**
     * Fixed for the instance's lifetime; values 0 to 23 map to views, and any other value,
     * negatives included, falls to the view model factory in invoke.
     */
    public final int index;
    public final RoundDetailsActivity activity;

    public RoundDetailsViewProvider(RoundDetailsActivity activity, int index) {
        // Passes arity 0 to Kotlin's Lambda base, matching the no-argument invoke.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Reached from invoke only for indices 22 and 23: 22 gives the back-nine divider, and 23 lands
     * in the default and gives the front-nine divider.
     */
    public final View getDividerView() {
        switch (index) {
            case 22: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((ScoreTableBinding) binding.scoreTableBinding).backLine9Divider;
            }
            default: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((ScoreTableBinding) binding.scoreTableBinding).frontLine9Divider;
            }
        }
    }

    /**
     * Serves indices 0, 8 and 9 from invoke; 9 has no case of its own and falls to the default,
     * returning the score table's selected-labels line. Called directly with any other index, it
     * also returns that default.
     */
    public final LinearLayout getLayout() {
        switch (index) {
            case 0: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (LinearLayout) binding.front9Group;
            }
            case 8: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (LinearLayout) binding.back9Group;
            }
            default: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (LinearLayout) ((ScoreTableBinding) binding.scoreTableBinding).selectedLabelsLines;
            }
        }
    }

    /**
     * Index 6 gives the header's back icon; 7, the only other index routed here, falls to the
     * default and gives the delete icon.
     */
    public final AppCompatImageView getImageView() {
        switch (index) {
            case 6: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((HeaderBinding) binding.headerBinding).backIcon;
            }
            default: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (AppCompatImageView) binding.ivDelete;
            }
        }
    }

    /**
     * Covers indices 13 to 21; 21 has no explicit case, so it receives the round list item's score
     * value through the default.
     */
    public final AppCompatTextView getTextView() {
        switch (index) {
            case 13: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((ScoreTableBinding) binding.scoreTableBinding).back9Label;
            }
            case 14: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((ScoreTableBinding) binding.scoreTableBinding).front9Label;
            }
            case 15: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((RoundListItemBinding) binding.roundListItemBinding).golfCourseName;
            }
            case 16: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((ScoreTableBinding) binding.scoreTableBinding).frontLineScore;
            }
            case 17: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (AppCompatTextView) ((ScoreTableBinding) binding.scoreTableBinding).backLineScore;
            }
            case 18: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((RoundListItemBinding) binding.roundListItemBinding).dateValue;
            }
            case 19: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((HeaderBinding) binding.headerBinding).titleText;
            }
            case 20: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((RoundListItemBinding) binding.roundListItemBinding).strokeValue;
            }
            default: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((RoundListItemBinding) binding.roundListItemBinding).scoreValue;
            }
        }
    }

    /**
     * Serves indices 2, 5 and 10; 10 reaches the total row through the default branch.
     */
    public final AverageValueRow getAverageValueRow() {
        switch (index) {
            case 2: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (AverageValueRow) binding.averageRowFront;
            }
            case 5: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (AverageValueRow) binding.averageRowBack;
            }
            default: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (AverageValueRow) binding.averageRowTotal;
            }
        }
    }

    @Override
    public final Object invoke() {

        // Some cases read the binding inline while others delegate. A new index needs a case here
        // and, if delegated, one in the helper too, otherwise the helper's default answers for it.
        switch (index) {
            case 0:
                return getLayout();

            case 1: {
                ActivityObrarixBinding binding = activity.getBinding();
                return ((ScoreTableBinding) binding.scoreTableBinding).saveChangesButton;
            }

            case 2:
                return getAverageValueRow();

            case 3: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (FairwayGraph) binding.fairwayGraph;
            }

            case 4: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (GirPieGraph) binding.girPieGraph;
            }

            case 5:
                return getAverageValueRow();

            case 6:
            case 7:
                return getImageView();

            case 8:
            case 9:
                return getLayout();

            case 10:
                return getAverageValueRow();

            case 11: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (RecordHoleView) binding.recordHoleView;
            }

            case 12: {
                ActivityObrarixBinding binding = activity.getBinding();
                return (CardSliderViewPager) ((ScoreTableBinding) binding.scoreTableBinding).roundScorePager;
            }

            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return getTextView();

            case 22:
            case 23:
                return getDividerView();

            // Any index outside 0 to 23 returns the activity's view model factory instead of a
            // view.
            default: {
                ViewModelFactory roundDetailsVMFactory = activity.getRoundDetailsVMFactory();
                return roundDetailsVMFactory;
            }
        }
    }
}
