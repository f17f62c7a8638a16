package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

import app.ui.ViewFinder;

public final class SetupSlopeBinding {
    public final LinearLayout rootView;
    public final AppCompatButton btnLanmeRa;
    public final AppCompatTextView tvDoNotLanmeRa;

    public SetupSlopeBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.btnLanmeRa = appCompatButton;
        this.tvDoNotLanmeRa = appCompatTextView;
    }

    /**
     * The root is cast to LinearLayout before the second lookup. A root of another type therefore
     * throws ClassCastException even when tvDoNotLanmeRa is also missing.
     */
    public static SetupSlopeBinding bind(View view2) {
        int i = R.id.btnLanmeRa;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(view2, R.id.btnLanmeRa);
        if (appCompatButton != null) {
            LinearLayout linearLayout = (LinearLayout) view2;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvDoNotLanmeRa);
            if (appCompatTextView != null) {
                return new SetupSlopeBinding(linearLayout, appCompatButton, appCompatTextView);
            }
            // i is switched only after the second lookup fails, so the message names
            // tvDoNotLanmeRa rather than the button.
            i = R.id.tvDoNotLanmeRa;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

}
