/*
 * Zero-argument supplier for a ScoreFragment whose return value depends on an integer kind: the
 * fragment's binding, one of its buttons, or its view model factory. invoke does the dispatch and
 * hands button lookups to getButton, which reads them through fragment.getBinding().
 */
package app.score.ui;

import androidx.appcompat.widget.AppCompatButton;

import app.base.ViewModelFactory;
import app.ui.binding.ScoreBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Supplies the binding, one of its buttons, or the view model factory, depending on the kind. */
public final class ButtonProvider extends Lambda implements Function0 {
    public final int kind;
    public final ScoreFragment fragment;

    public ButtonProvider(ScoreFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kinds 1 to 5 map to specific buttons. Kind 6, and any kind outside 1 to 5, returns the
     * course search button.
     */
    public final AppCompatButton getButton() {
        // invoke calls this only for kinds 1 to 6; kind 0 and kinds above 6 never reach it from
        // there.
        int kind = this.kind;
        ScoreFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                return fragment.getBinding().back9Button;
            case 2:
                return fragment.getBinding().dateButton;
            case 3:
                return fragment.getBinding().front9Button;
            case 4:
                return fragment.getBinding().hole18Button;
            case 5:
                return fragment.getBinding().recordRoundButton;
            default:
                return fragment.getBinding().courseButton;
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ScoreFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // Reads the binding field directly rather than through getBinding;
                    // Intrinsics.checkNotNull throws NullPointerException when it is null.
                    ScoreBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    return binding;
                }
            case 1:
                return getButton();
            case 2:
                return getButton();
            case 3:
                return getButton();
            case 4:
                return getButton();
            case 5:
                return getButton();
            case 6:
                return getButton();
            // Kind 7 and above, and any negative kind, return the factory; for example, kind -1
            // yields scoreLoader, not a button.
            default:
                {
                    ViewModelFactory viewModelFactory = fragment.scoreLoader;
                    if (viewModelFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        // Never reached, because the call above always throws; it only ends the
                        // branch for the compiler.
                        throw null;
                    }
                    return viewModelFactory;
                }
        }
    }
}
