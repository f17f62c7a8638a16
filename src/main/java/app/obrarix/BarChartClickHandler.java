/*
 * Turns a click on a BarChartGraph control into an action, chosen by the index fixed at
 * construction. invoke casts its argument to View and passes it to onClick, which switches on the
 * same index. Indexes 0 and 1 call e(false) on the graph's listener cast to r0_2, and 2 and 3 call
 * e(true). Indexes 5 and 6 call the graph's selectPutts18, and 7 and 8 call selectPutts9. Index 4,
 * and any other value, may navigate through the stats listener.
 */
package app.obrarix;

import android.view.View;

import androidx.recyclerview.widget.r0_2;

import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.views.BarChartGraph;

import app.profile.StatsFragment;
import app.profile.StatsListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BarChartClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction, this selects the branch taken in onClick.
     */
    public final int index;

    /**
     * The graph whose listener and selectPutts methods the clicks act on.
     */
    public final BarChartGraph owner;

    /**
     * The argument must be a View or the cast fails. Every index, including values above 8,
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch(index) {
            case 0: {
                this.onClick(((View) p));
                break;
            }
            case 1: {
                this.onClick(((View) p));
                break;
            }
            case 2: {
                this.onClick(((View) p));
                break;
            }
            case 3: {
                this.onClick(((View) p));
                break;
            }
            case 4: {
                this.onClick(((View) p));
                break;
            }
            case 5: {
                this.onClick(((View) p));
                break;
            }
            case 6: {
                this.onClick(((View) p));
                break;
            }
            case 7: {
                this.onClick(((View) p));
                break;
            }
            case 8: {
                this.onClick(((View) p));
                break;
            }
            default: {
                this.onClick(((View) p));
                break;
            }
        }
        return unit;
    }

    public BarChartClickHandler(BarChartGraph barChartGraph, int i) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        index = i;
        owner = barChartGraph;
    }


    public final void onClick(View it) {
        switch (index) {
            case 0:
                // Fails fast on a null View before the listener is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                // A null listener means the graph's lateinit holeButtonListener was never set. The
                // Kotlin helper throws UninitializedPropertyAccessException, so the following
                // throw null is never reached.
                if (this.owner.listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holeButtonListener");
                    throw null;
                }
                ((r0_2) this.owner.listener).e(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                if (this.owner.listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holeButtonListener");
                    throw null;
                }
                ((r0_2) this.owner.listener).e(false);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                // Indexes 2 and 3 pass true to e where 0 and 1 pass false; the listener check is
                // the same.
                if (this.owner.listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holeButtonListener");
                    throw null;
                }
                ((r0_2) this.owner.listener).e(true);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                if (this.owner.listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holeButtonListener");
                    throw null;
                }
                ((r0_2) this.owner.listener).e(true);
                return;
            case 4: {
                Intrinsics.checkNotNullParameter(it, "it");
                if (this.owner.listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holeButtonListener");
                    throw null;
                }
                r0_2 buttonListener = (r0_2) this.owner.listener;
                // A k of 0 does nothing. Any other k treats field l as a StatsFragment and, if its
                // statsListener is set, casts that to HomeActivity and asks its navigator for
                // destination 3.
                switch (buttonListener.k) {
                    case 0:
                        break;
                    default: {
                        StatsListener statsListener = ((StatsFragment) buttonListener.l).statsListener;
                        // A missing statsListener skips navigation without throwing, unlike the
                        // listener check above.
                        if (statsListener != null) {
                            ((HomeActivity) statsListener).getNavigator().navigateTo(3);
                        }
                        break;
                    }
                }
                return;
            }
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                // Indexes 5 and 6 never read the listener, so they work even before
                // holeButtonListener is set.
                this.owner.selectPutts18();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                this.owner.selectPutts18();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                // Indexes 7 and 8 likewise skip the listener and go straight to selectPutts9.
                this.owner.selectPutts9();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                this.owner.selectPutts9();
                return;
            // Any index outside 0 to 8, negatives included, behaves exactly like index 4.
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                if (this.owner.listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holeButtonListener");
                    throw null;
                }
                r0_2 buttonListener = (r0_2) this.owner.listener;
                switch (buttonListener.k) {
                    case 0:
                        break;
                    default: {
                        StatsListener statsListener = ((StatsFragment) buttonListener.l).statsListener;
                        if (statsListener != null) {
                            ((HomeActivity) statsListener).getNavigator().navigateTo(3);
                        }
                        break;
                    }
                }
                return;
            }
        }
    }
}
