/*
 * Supplies one EvriTixDialogView child, read from its binding when a Lazy first asks for it,
 * chosen by the index fixed at construction.
 */
package app.obrarix;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Indexes follow the order in which EvriTixDialogView creates its lazy fields. 0 is arrow
 * image n, 1 is options layout o, 2 is label layout p, 3 is delete text q, and 4 or more is label
 * text r.
 */
public final class ObrarixViewLookup extends Lambda implements Function0 {
    /**
     * invoke reads view.binding each time it runs, so the binding must be assigned before any Lazy
     * is evaluated.
     */
    public final EvriTixDialogView view;

    public final int index;

    @Override
    public final Object invoke() {
        Object result;
        int i = index;
        if (i != 0) {
            // Negative indexes fail every earlier test and fall to the default case, which returns
            // r.
            if (i != 1) {
                if (i != 2) {
                    switch(index) {
                        case 3: {
                            // Case 3 and the default share one expression: i equal to 3 picks q,
                            // and any other value picks r.
                            AppCompatTextView textView = i != 3 ? ((AppCompatTextView) this.view.binding.r) : ((AppCompatTextView) this.view.binding.q);
                            result = ((Object) textView);
                            break;
                        }
                        default: {
                            AppCompatTextView textView = i != 3 ? ((AppCompatTextView) this.view.binding.r) : ((AppCompatTextView) this.view.binding.q);
                            result = ((Object) textView);
                            break;
                        }
                    }
                } else {
                    result = ((RelativeLayout) this.view.binding.p);
                }
            } else {
                result = ((LinearLayout) this.view.binding.o);
            }
        } else {
            result = ((AppCompatImageView) this.view.binding.n);
        }
        return result;
    }

    public ObrarixViewLookup(EvriTixDialogView evriTixDialogView, int i) {
        super(0);
        index = i;
        view = evriTixDialogView;
    }
}
