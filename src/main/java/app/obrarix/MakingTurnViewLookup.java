/*
 * Lazily returns one child view from a MakingTurnView's binding. Index 0 gives the AppCompatButton
 * in m, 1 the one in n, and any other index the AppCompatTextView in o.
 */
package app.obrarix;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.views.MakingTurnView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MakingTurnViewLookup extends Lambda implements Function0 {
    public final MakingTurnView view;

    public final int index;

    @Override
    public final Object invoke() {
        Object result;
        int i = index;
        // For 0 and 1 the inner test chooses n for 1 and m for 0; negative indexes reach the text
        // view.
        if (i != 0) {
            if (i != 1) {
                result = ((AppCompatTextView) this.view.binding.o);
            } else {
                AppCompatButton button = i != 0 ? ((AppCompatButton) this.view.binding.n) : ((AppCompatButton) this.view.binding.m);
                result = ((Object) button);
            }
        } else {
            AppCompatButton button = i != 0 ? ((AppCompatButton) this.view.binding.n) : ((AppCompatButton) this.view.binding.m);
            result = ((Object) button);
        }
        return result;
    }

    public MakingTurnViewLookup(MakingTurnView makingTurnView, int i) {
        super(0);
        index = i;
        view = makingTurnView;
    }
}
