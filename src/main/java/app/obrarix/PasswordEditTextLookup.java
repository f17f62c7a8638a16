/*
 * Lazily returns one child from a PasswordEditText's binding by index. Index 0 gives the
 * AppCompatEditText in m, 1 the AppCompatImageView in n, and any other index the RelativeLayout in
 * o.
 */
package app.obrarix;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.selrenix.precisionpro.views.PasswordEditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordEditTextLookup extends Lambda implements Function0 {
    public final PasswordEditText view;

    public final int index;

    @Override
    public final Object invoke() {
        // Starts null, but every branch assigns it, so the result is null only if the binding
        // field itself is.
        Object result = null;
        switch(index) {
            case 0: {
                result = ((AppCompatEditText) this.view.binding.m);
                break;
            }
            case 1: {
                result = ((AppCompatImageView) this.view.binding.n);
                break;
            }
            default: {
                result = ((RelativeLayout) this.view.binding.o);
                break;
            }
        }
        return result;
    }

    /**
     * super(0) declares a no-argument invoke, as Function0 requires.
     */
    public PasswordEditTextLookup(PasswordEditText passwordEditText, int i) {
        super(0);
        index = i;
        view = passwordEditText;
    }
}
