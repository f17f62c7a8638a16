package app.obrarix;

import android.view.View;

import androidx.recyclerview.widget.r0_2;

import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.views.BarChartGraph;

import app.profile.StatsFragment;
import app.profile.StatsListener;
import fc.j_2;
import oc.l_2;
import pc.e_2;
import app.productregistration.g_2;

/**
 * One handler class serves every bar chart button. The index, fixed at construction, picks the
 * action. d forwards to onClick, so both switches must agree on which index values exist.
 */
public final class BarChartClickHandler extends e_2 implements l_2 {
    public final int index;

    public final BarChartGraph owner;

    /**
     * The argument must be a View or the cast fails. Every index, including values above 8,
     * returns j_2.a.
     */
    @Override
    public final Object d(Object p) {
        j_2 unit = j_2.a;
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
        super(1);
        index = i;
        owner = barChartGraph;
    }


    /**
     * Indexes 0 and 1 pass false to the listener's e, and 2 and 3 pass true. 5 and 6 call
     * selectPutts18, and 7 and 8 call selectPutts9. Index 4 and every other value share the same
     * navigation path.
     */
    public final void onClick(View it) {
        switch (index) {
            case 0:
                g_2.h(it, "it");
                // With no listener set, this path ends in throw null, which raises
                // NullPointerException before the listener is used.
                if (this.owner.listener == null) {
                    g_2.J("holeButtonListener");
                    throw null;
                }
                ((r0_2) this.owner.listener).e(false);
                return;
            case 1:
                g_2.h(it, "it");
                if (this.owner.listener == null) {
                    g_2.J("holeButtonListener");
                    throw null;
                }
                ((r0_2) this.owner.listener).e(false);
                return;
            case 2:
                g_2.h(it, "it");
                if (this.owner.listener == null) {
                    g_2.J("holeButtonListener");
                    throw null;
                }
                ((r0_2) this.owner.listener).e(true);
                return;
            case 3:
                g_2.h(it, "it");
                if (this.owner.listener == null) {
                    g_2.J("holeButtonListener");
                    throw null;
                }
                ((r0_2) this.owner.listener).e(true);
                return;
            case 4: {
                g_2.h(it, "it");
                if (this.owner.listener == null) {
                    g_2.J("holeButtonListener");
                    throw null;
                }
                r0_2 buttonListener = (r0_2) this.owner.listener;
                // A k of 0 does nothing. Any other value requires l to be a StatsFragment, and
                // navigation happens only when that fragment's statsListener is set.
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
            case 5:
                g_2.h(it, "it");
                this.owner.selectPutts18();
                return;
            case 6:
                g_2.h(it, "it");
                this.owner.selectPutts18();
                return;
            case 7:
                g_2.h(it, "it");
                this.owner.selectPutts9();
                return;
            case 8:
                g_2.h(it, "it");
                this.owner.selectPutts9();
                return;
            default: {
                g_2.h(it, "it");
                if (this.owner.listener == null) {
                    g_2.J("holeButtonListener");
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
