/*
 * Plain View that keeps the CardSliderIndicator it was built for and a ratio fixed at 0.5,
 * overriding no View behaviour.
 */
package app.slider;

import android.content.Context;
import android.view.View;

import com.github.islamkhsh.CardSliderIndicator;

public final class IndicatorHolderView extends View {
    public final CardSliderIndicator indicator;
    public final float ratio;

    public IndicatorHolderView(CardSliderIndicator indicator, Context context) {
        super(context);
        this.indicator = indicator;
        this.ratio = 0.5F;
    }
}
