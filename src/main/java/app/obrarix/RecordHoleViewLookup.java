/*
 * A zero-argument Kotlin function that returns one widget of a RecordHoleView for the index fixed
 * at construction. invoke answers 4 and 12 itself and spreads the rest over three helpers by
 * range: 0 to 3 to getButton, 5 to 11 to getImageView, 13 and up to getText. Most widgets sit in
 * the topPart binding, cast to InnerTopPartBinding; the fair-left button and the GIR chart card
 * come from the outer binding.
 */
package app.obrarix;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.ui.binding.InnerTopPartBinding;

import com.selrenix.precisionpro.views.RecordHoleView;

// Resolves one of RecordHoleView's child views, chosen by index.
public final class RecordHoleViewLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * 0 to 3 buttons, 4 back image, 5 to 11 images, 12 GIR chart card, 13 to 20 texts; values
     * above 20 and negatives end at the par label text.
     */
    public final int index;
    public final RecordHoleView view;

    public RecordHoleViewLookup(RecordHoleView recordHoleView, int index) {
        super(0);
        this.index = index;
        this.view = recordHoleView;
    }

    /**
     * 0, 1 and 2 give the par 3, 4 and 5 buttons; 3, the default, gives the fair-left button.
     */
    public final AppCompatButton getButton() {
        int index = this.index;
        RecordHoleView view = this.view;
        switch (index) {
            case 0:
                return ((InnerTopPartBinding) view.binding.topPart).btnPar3;
            case 1:
                return ((InnerTopPartBinding) view.binding.topPart).btnPar4;
            case 2:
                return ((InnerTopPartBinding) view.binding.topPart).btnPar5;
            default:
                return (AppCompatButton) view.binding.btnFairLeft;
        }
    }

    /**
     * 5 and 6 are putt minus and plus, 7 and 8 stroke minus and plus, 9 and 10 the first two par
     * icons, and 11, the default, the third.
     */
    public final AppCompatImageView getImageView() {
        int index = this.index;
        RecordHoleView view = this.view;
        switch (index) {
            case 5:
                return ((InnerTopPartBinding) view.binding.topPart).ivPuttMinus;
            case 6:
                return ((InnerTopPartBinding) view.binding.topPart).ivPuttPlus;
            case 7:
                return ((InnerTopPartBinding) view.binding.topPart).ivStrokeMinus;
            case 8:
                return ((InnerTopPartBinding) view.binding.topPart).ivStrokePlus;
            case 9:
                return ((InnerTopPartBinding) view.binding.topPart).ivParIconOne;
            case 10:
                return ((InnerTopPartBinding) view.binding.topPart).ivParIconTwo;
            default:
                return ((InnerTopPartBinding) view.binding.topPart).ivParIconThree;
        }
    }

    /**
     * 13 to 19 map one to one onto the stroke, putt, GIR, fairway and par texts; 20, and every
     * index invoke sends here unmatched, gets the par label.
     */
    public final AppCompatTextView getText() {
        int index = this.index;
        RecordHoleView view = this.view;
        switch (index) {
            case 13:
                return ((InnerTopPartBinding) view.binding.topPart).tvStrokes;
            case 14:
                return ((InnerTopPartBinding) view.binding.topPart).tvPutts;
            case 15:
                return ((InnerTopPartBinding) view.binding.topPart).tvGirLabel;
            case 16:
                return ((InnerTopPartBinding) view.binding.topPart).tvGirValue;
            case 17:
                return ((InnerTopPartBinding) view.binding.topPart).tvFairwayLabel;
            case 18:
                return ((InnerTopPartBinding) view.binding.topPart).tvFairwayValue;
            case 19:
                return ((InnerTopPartBinding) view.binding.topPart).tvParValue;
            default:
                return ((InnerTopPartBinding) view.binding.topPart).tvParLabel;
        }
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        RecordHoleView view = this.view;
        // Each helper re-reads index, so its default returns the last widget in its range; an
        // index added here without a matching helper case gets that widget.
        switch (index) {
            case 0:
                return getButton();
            case 1:
                return getButton();
            case 2:
                return getButton();
            case 3:
                return getButton();
            case 4:
                return ((InnerTopPartBinding) view.binding.topPart).ivBack;
            case 5:
                return getImageView();
            case 6:
                return getImageView();
            case 7:
                return getImageView();
            case 8:
                return getImageView();
            case 9:
                return getImageView();
            case 10:
                return getImageView();
            case 11:
                return getImageView();
            case 12:
                return (CardView) view.binding.girChartViewLayout;
            case 13:
                return getText();
            case 14:
                return getText();
            case 15:
                return getText();
            case 16:
                return getText();
            case 17:
                return getText();
            case 18:
                return getText();
            case 19:
                return getText();
            default:
                return getText();
        }
    }
}
