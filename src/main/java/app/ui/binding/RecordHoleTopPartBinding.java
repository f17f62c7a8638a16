/*
 * Holds references to the nineteen children of the record-hole card's upper section, so callers
 * read them as fields instead of repeating lookups. The static bind is how one is built from a
 * view tree: it looks up each child by resource id, in the same order as the fields, and passes
 * them with the root to the constructor. Lookups stop at the first missing child, and that child's
 * resource name goes into the exception. RecordHoleViewBinding.bind calls this on the included
 * top-part view, so a failure here surfaces while the whole card is being bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.selrenix.precisionpro.R;

/**
 * The upper part of the record-hole card (part of layout_record_hole_view): hole number and back
 * arrow, par buttons, stroke and putt counters, the GIR chart holder with its "no shot" control,
 * the fairway buttons and the save-hole mark.
 */
public final class RecordHoleTopPartBinding {
    /**
     * The view handed to bind, stored as given; its own class is never checked, only that it holds
     * the children below.
     */
    public final View root;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvHoleNumber;
    public final AppCompatTextView tvPar3;
    public final AppCompatTextView tvPar4;
    public final AppCompatTextView tvPar5;
    public final AppCompatImageView ivStrokeMinus;
    public final AppCompatTextView tvStrokeCount;
    public final AppCompatImageView ivStrokePlus;
    public final AppCompatImageView ivPuttMinus;
    public final AppCompatTextView tvPuttCount;
    public final AppCompatImageView ivPuttPlus;
    /**
     * Only required to be a RelativeLayout under this id; nothing inside it is looked up here.
     */
    public final RelativeLayout girChartViewLayout;
    public final AppCompatImageView ivNoShotGir;
    public final AppCompatTextView tvNoShotGir;
    public final AppCompatButton btnFairLeft;
    public final AppCompatButton btnFairCenter;
    public final AppCompatButton btnFairRight;
    public final AppCompatImageView ivSaveHole;
    public final AppCompatTextView tvSaveHole;

    /**
     * Stores every argument without null checks; bind never passes null, but a direct caller
     * could, and the field would then stay null.
     */
    public RecordHoleTopPartBinding(View root, AppCompatImageView ivBack, AppCompatTextView tvHoleNumber, AppCompatTextView tvPar3, AppCompatTextView tvPar4, AppCompatTextView tvPar5, AppCompatImageView ivStrokeMinus, AppCompatTextView tvStrokeCount, AppCompatImageView ivStrokePlus, AppCompatImageView ivPuttMinus, AppCompatTextView tvPuttCount, AppCompatImageView ivPuttPlus, RelativeLayout girChartViewLayout, AppCompatImageView ivNoShotGir, AppCompatTextView tvNoShotGir, AppCompatButton btnFairLeft, AppCompatButton btnFairCenter, AppCompatButton btnFairRight, AppCompatImageView ivSaveHole, AppCompatTextView tvSaveHole) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvHoleNumber = tvHoleNumber;
        this.tvPar3 = tvPar3;
        this.tvPar4 = tvPar4;
        this.tvPar5 = tvPar5;
        this.ivStrokeMinus = ivStrokeMinus;
        this.tvStrokeCount = tvStrokeCount;
        this.ivStrokePlus = ivStrokePlus;
        this.ivPuttMinus = ivPuttMinus;
        this.tvPuttCount = tvPuttCount;
        this.ivPuttPlus = ivPuttPlus;
        this.girChartViewLayout = girChartViewLayout;
        this.ivNoShotGir = ivNoShotGir;
        this.tvNoShotGir = tvNoShotGir;
        this.btnFairLeft = btnFairLeft;
        this.btnFairCenter = btnFairCenter;
        this.btnFairRight = btnFairRight;
        this.ivSaveHole = ivSaveHole;
        this.tvSaveHole = tvSaveHole;
    }

    /** Finds each child by id; the first one missing is named in the exception. */
    public static RecordHoleTopPartBinding bind(View view) {
        // After a break, id still holds the id that failed, which the throw below reports; the
        // starting 0 is always overwritten before the first lookup.
        int id = 0;
        // The do-while(false) runs exactly once and gives each failed lookup one break target, so
        // all failures share the single throw after the loop.
        do {
            id = R.id.ivBack;
            // findChildViewById searches the descendants of view, not view itself, and returns
            // null when nothing matches; its generic result is cast to the declared type, so a
            // view of another class under this id would throw ClassCastException rather than reach
            // the break.
            AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) break;
            id = R.id.tvHoleNumber;
            AppCompatTextView tvHoleNumber = ViewBindings.findChildViewById(view, id);
            if (tvHoleNumber == null) break;
            id = R.id.tvPar3;
            AppCompatTextView tvPar3 = ViewBindings.findChildViewById(view, id);
            if (tvPar3 == null) break;
            id = R.id.tvPar4;
            AppCompatTextView tvPar4 = ViewBindings.findChildViewById(view, id);
            if (tvPar4 == null) break;
            id = R.id.tvPar5;
            AppCompatTextView tvPar5 = ViewBindings.findChildViewById(view, id);
            if (tvPar5 == null) break;
            id = R.id.ivStrokeMinus;
            AppCompatImageView ivStrokeMinus = ViewBindings.findChildViewById(view, id);
            if (ivStrokeMinus == null) break;
            id = R.id.tvStrokeCount;
            AppCompatTextView tvStrokeCount = ViewBindings.findChildViewById(view, id);
            if (tvStrokeCount == null) break;
            id = R.id.ivStrokePlus;
            AppCompatImageView ivStrokePlus = ViewBindings.findChildViewById(view, id);
            if (ivStrokePlus == null) break;
            id = R.id.ivPuttMinus;
            AppCompatImageView ivPuttMinus = ViewBindings.findChildViewById(view, id);
            if (ivPuttMinus == null) break;
            id = R.id.tvPuttCount;
            AppCompatTextView tvPuttCount = ViewBindings.findChildViewById(view, id);
            if (tvPuttCount == null) break;
            id = R.id.ivPuttPlus;
            AppCompatImageView ivPuttPlus = ViewBindings.findChildViewById(view, id);
            if (ivPuttPlus == null) break;
            id = R.id.girChartViewLayout;
            RelativeLayout girChartViewLayout = ViewBindings.findChildViewById(view, id);
            if (girChartViewLayout == null) break;
            id = R.id.ivNoShotGir;
            AppCompatImageView ivNoShotGir = ViewBindings.findChildViewById(view, id);
            if (ivNoShotGir == null) break;
            id = R.id.tvNoShotGir;
            AppCompatTextView tvNoShotGir = ViewBindings.findChildViewById(view, id);
            if (tvNoShotGir == null) break;
            id = R.id.btnFairLeft;
            AppCompatButton btnFairLeft = ViewBindings.findChildViewById(view, id);
            if (btnFairLeft == null) break;
            id = R.id.btnFairCenter;
            AppCompatButton btnFairCenter = ViewBindings.findChildViewById(view, id);
            if (btnFairCenter == null) break;
            id = R.id.btnFairRight;
            AppCompatButton btnFairRight = ViewBindings.findChildViewById(view, id);
            if (btnFairRight == null) break;
            id = R.id.ivSaveHole;
            AppCompatImageView ivSaveHole = ViewBindings.findChildViewById(view, id);
            if (ivSaveHole == null) break;
            id = R.id.tvSaveHole;
            AppCompatTextView tvSaveHole = ViewBindings.findChildViewById(view, id);
            if (tvSaveHole == null) break;
            // Reached only when all nineteen lookups found a view; the view passed in becomes
            // root.
            return new RecordHoleTopPartBinding(view, ivBack, tvHoleNumber, tvPar3, tvPar4, tvPar5, ivStrokeMinus, tvStrokeCount, ivStrokePlus, ivPuttMinus, tvPuttCount, ivPuttPlus, girChartViewLayout, ivNoShotGir, tvNoShotGir, btnFairLeft, btnFairCenter, btnFairRight, ivSaveHole, tvSaveHole);
        } while (false);
        // getResourceName turns the numeric id into its resource name, so a missing tvPuttCount is
        // reported by name, not by number; it is raised as an unchecked NullPointerException, so
        // callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
