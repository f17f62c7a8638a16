/*
 * Maps a fixed integer kind to one view of the EvmeLioActivity binding and returns it through a
 * no-argument Kotlin function. invoke splits kinds into ranges: 0 is the content view, 1 to 11 go
 * to get() for the option buttons, and 12 and 13 are the control views. Kinds 14 to 18 go to
 * getIconView, 19 and 20 to getContainer, and 21 upward plus any unmatched value to getLabelView.
 * Each helper lists the values of its own range and lets its default case take the range's last
 * member. The binding is read on every call, so it must be assigned before the first call or the
 * call throws.
 */
package evmelio;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.evmeLio.EvmeLioActivity;

import app.ui.binding.EvmeLioBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class EvmeLioViewGetter extends Lambda implements Function0 {
    /**
     * Chosen once in the constructor and never changed, so one instance always returns the same
     * binding field; for example, kind 17 goes from invoke to getIconView to iconView3.
     */
    public final int kind;
    public final EvmeLioActivity activity;

    public EvmeLioViewGetter(EvmeLioActivity evmeLioActivity, int i) {
        // Passes arity 0 to Lambda, matching Function0's no-argument invoke.
        super(0);
        this.kind = i;
        this.activity = evmeLioActivity;
    }

    /**
     * Resolves kinds 1 to 10 to optionButton1 through optionButton10 by number and any other kind
     * to optionButton11 through the default case. invoke only sends 1 to 11 here, so kind 11 is
     * the one that reaches optionButton11; called directly with another kind, such as 0, this
     * method still returns optionButton11.
     */
    public final AppCompatButton get() {
        EvmeLioActivity evmeLioActivity = this.activity;
        switch (this.kind) {
            case 1:
                // The binding field is read from the activity at call time, so a later
                // reassignment of binding is reflected in the view returned.
                EvmeLioBinding evmeLioBinding = evmeLioActivity.binding;
                if (evmeLioBinding != null) {
                    return evmeLioBinding.optionButton1;
                }
                // throwUninitializedPropertyAccessException always throws, naming the binding
                // property, so the throw null after it is never reached; it only ends the branch
                // without a return value. The same pattern closes every case in this class.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                EvmeLioBinding evmeLioBinding2 = evmeLioActivity.binding;
                if (evmeLioBinding2 != null) {
                    return evmeLioBinding2.optionButton2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                EvmeLioBinding evmeLioBinding3 = evmeLioActivity.binding;
                if (evmeLioBinding3 != null) {
                    return evmeLioBinding3.optionButton3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                EvmeLioBinding evmeLioBinding4 = evmeLioActivity.binding;
                if (evmeLioBinding4 != null) {
                    return evmeLioBinding4.optionButton4;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                EvmeLioBinding evmeLioBinding5 = evmeLioActivity.binding;
                if (evmeLioBinding5 != null) {
                    return evmeLioBinding5.optionButton5;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                EvmeLioBinding evmeLioBinding6 = evmeLioActivity.binding;
                if (evmeLioBinding6 != null) {
                    return evmeLioBinding6.optionButton6;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                EvmeLioBinding evmeLioBinding7 = evmeLioActivity.binding;
                if (evmeLioBinding7 != null) {
                    return evmeLioBinding7.optionButton7;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
                EvmeLioBinding evmeLioBinding8 = evmeLioActivity.binding;
                if (evmeLioBinding8 != null) {
                    return evmeLioBinding8.optionButton8;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 9:
                EvmeLioBinding evmeLioBinding9 = evmeLioActivity.binding;
                if (evmeLioBinding9 != null) {
                    return evmeLioBinding9.optionButton9;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 10:
                EvmeLioBinding evmeLioBinding10 = evmeLioActivity.binding;
                if (evmeLioBinding10 != null) {
                    return evmeLioBinding10.optionButton10;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Reached by kind 11, the last option button.
            default:
                EvmeLioBinding evmeLioBinding11 = evmeLioActivity.binding;
                if (evmeLioBinding11 != null) {
                    return evmeLioBinding11.optionButton11;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Kind 19 gives optionsLayout1; the default gives optionsLayout2 and is how kind 20 from
     * invoke is served.
     */
    public final LinearLayout getContainer() {
        EvmeLioActivity evmeLioActivity = this.activity;
        switch (this.kind) {
            case 19:
                EvmeLioBinding evmeLioBinding = evmeLioActivity.binding;
                if (evmeLioBinding != null) {
                    return evmeLioBinding.optionsLayout1;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                EvmeLioBinding evmeLioBinding2 = evmeLioActivity.binding;
                if (evmeLioBinding2 != null) {
                    return evmeLioBinding2.optionsLayout2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Kinds 15 to 17 map to iconView1 through iconView3, kind 14 to the icon in the header
     * sub-binding, and the default to iconView4, which is where kind 18 lands.
     */
    public final AppCompatImageView getIconView() {
        EvmeLioActivity evmeLioActivity = this.activity;
        switch (this.kind) {
            case 14:
                EvmeLioBinding evmeLioBinding = evmeLioActivity.binding;
                if (evmeLioBinding != null) {
                    return evmeLioBinding.header.icon;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 15:
                EvmeLioBinding evmeLioBinding2 = evmeLioActivity.binding;
                if (evmeLioBinding2 != null) {
                    return evmeLioBinding2.iconView1;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 16:
                EvmeLioBinding evmeLioBinding3 = evmeLioActivity.binding;
                if (evmeLioBinding3 != null) {
                    return evmeLioBinding3.iconView2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 17:
                EvmeLioBinding evmeLioBinding4 = evmeLioActivity.binding;
                if (evmeLioBinding4 != null) {
                    return evmeLioBinding4.iconView3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Kind 18 is served by this default.
            default:
                EvmeLioBinding evmeLioBinding5 = evmeLioActivity.binding;
                if (evmeLioBinding5 != null) {
                    return evmeLioBinding5.iconView4;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Kind 21 returns the header title, 22 to 27 map to labelView1 through labelView6, and the
     * default returns labelView7, reached by kind 28 and by every kind invoke does not match.
     */
    public final AppCompatTextView getLabelView() {
        EvmeLioActivity evmeLioActivity = this.activity;
        switch (this.kind) {
            case 21:
                EvmeLioBinding evmeLioBinding = evmeLioActivity.binding;
                if (evmeLioBinding != null) {
                    return evmeLioBinding.header.title;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                EvmeLioBinding evmeLioBinding2 = evmeLioActivity.binding;
                if (evmeLioBinding2 != null) {
                    return evmeLioBinding2.labelView1;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 23:
                EvmeLioBinding evmeLioBinding3 = evmeLioActivity.binding;
                if (evmeLioBinding3 != null) {
                    return evmeLioBinding3.labelView2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 24:
                EvmeLioBinding evmeLioBinding4 = evmeLioActivity.binding;
                if (evmeLioBinding4 != null) {
                    return evmeLioBinding4.labelView3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 25:
                EvmeLioBinding evmeLioBinding5 = evmeLioActivity.binding;
                if (evmeLioBinding5 != null) {
                    return evmeLioBinding5.labelView4;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 26:
                EvmeLioBinding evmeLioBinding6 = evmeLioActivity.binding;
                if (evmeLioBinding6 != null) {
                    return evmeLioBinding6.labelView5;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 27:
                EvmeLioBinding evmeLioBinding7 = evmeLioActivity.binding;
                if (evmeLioBinding7 != null) {
                    return evmeLioBinding7.labelView6;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // For instance, kind 28 or a negative kind flows from invoke's default to here and
            // gets labelView7.
            default:
                EvmeLioBinding evmeLioBinding8 = evmeLioActivity.binding;
                if (evmeLioBinding8 != null) {
                    return evmeLioBinding8.labelView7;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    // Returns the binding view selected by kind.
    @Override
    public final Object invoke() {
        int i = this.kind;
        EvmeLioActivity evmeLioActivity = this.activity;
        // Kinds 0, 12 and 13 are resolved here directly; every other kind is forwarded unchanged
        // to the helper that holds its range.
        switch (i) {
            // Kind 0 returns the binding's content view, the only kind below the option-button
            // range.
            case 0:
                EvmeLioBinding evmeLioBinding = evmeLioActivity.binding;
                if (evmeLioBinding != null) {
                    return evmeLioBinding.content;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Eleven kinds share get(); its own switch separates 1 to 10 and lets 11 fall into its
            // default.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return get();
            // Kinds 12 and 13 return controlView1 and controlView2 directly instead of going
            // through a helper.
            case 12:
                EvmeLioBinding evmeLioBinding2 = evmeLioActivity.binding;
                if (evmeLioBinding2 != null) {
                    return evmeLioBinding2.controlView1;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 13:
                EvmeLioBinding evmeLioBinding3 = evmeLioActivity.binding;
                if (evmeLioBinding3 != null) {
                    return evmeLioBinding3.controlView2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Kind 14 yields the header icon rather than a numbered icon view, so the numbered
            // icon views start at kind 15.
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return getIconView();
            // Kind 19 returns optionsLayout1 and kind 20 returns optionsLayout2.
            case 19:
            case 20:
                return getContainer();
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            // Kinds 21 to 27 and every value not listed above, including 28 and negatives, end in
            // getLabelView. No kind makes invoke throw except an unset binding.
            default:
                return getLabelView();
        }
    }
}
