package aboutus;

import androidx.activity.g_2;
import androidx.lifecycle.o0_2;

/**
 * Supplies the given activity's view model store. Every type value, listed or not, yields the same
 * store.
 */
public final class ViewModelStoreProvider extends pc.e_2 implements oc.a_2
{
    /**
     * It has no effect on the result. Values 4, 9, 20 and 27 reach the default branch, which
     * returns the same thing as every other case.
     */
    public final int type;
    public final g_2 activity;
    
    public ViewModelStoreProvider(final g_2 activity, final int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }
    
    /**
     * Each branch calls j() on the same activity and checks the result under the name
     * "viewModelStore". So any type returns that one store.
     */
    public final o0_2 getViewModelStore() {
        final int type = this.type;
        final g_2 activity = this.activity;
        switch (type) {
            default: {
                final o0_2 viewModelStore = activity.j();
                z9.g_2.g(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 28: {
                final o0_2 viewModelStore2 = activity.j();
                z9.g_2.g(viewModelStore2, "viewModelStore");
                return viewModelStore2;
            }
            case 26: {
                final o0_2 viewModelStore3 = activity.j();
                z9.g_2.g(viewModelStore3, "viewModelStore");
                return viewModelStore3;
            }
            case 25: {
                final o0_2 viewModelStore4 = activity.j();
                z9.g_2.g(viewModelStore4, "viewModelStore");
                return viewModelStore4;
            }
            case 24: {
                final o0_2 viewModelStore5 = activity.j();
                z9.g_2.g(viewModelStore5, "viewModelStore");
                return viewModelStore5;
            }
            case 21:
            case 22:
            case 23: {
                final o0_2 viewModelStore6 = activity.j();
                z9.g_2.g(viewModelStore6, "viewModelStore");
                return viewModelStore6;
            }
            case 19: {
                final o0_2 viewModelStore7 = activity.j();
                z9.g_2.g(viewModelStore7, "viewModelStore");
                return viewModelStore7;
            }
            case 18: {
                final o0_2 viewModelStore8 = activity.j();
                z9.g_2.g(viewModelStore8, "viewModelStore");
                return viewModelStore8;
            }
            case 17: {
                final o0_2 viewModelStore9 = activity.j();
                z9.g_2.g(viewModelStore9, "viewModelStore");
                return viewModelStore9;
            }
            case 16: {
                final o0_2 viewModelStore10 = activity.j();
                z9.g_2.g(viewModelStore10, "viewModelStore");
                return viewModelStore10;
            }
            case 15: {
                final o0_2 viewModelStore11 = activity.j();
                z9.g_2.g(viewModelStore11, "viewModelStore");
                return viewModelStore11;
            }
            case 14: {
                final o0_2 viewModelStore12 = activity.j();
                z9.g_2.g(viewModelStore12, "viewModelStore");
                return viewModelStore12;
            }
            case 13: {
                final o0_2 viewModelStore13 = activity.j();
                z9.g_2.g(viewModelStore13, "viewModelStore");
                return viewModelStore13;
            }
            case 12: {
                final o0_2 viewModelStore14 = activity.j();
                z9.g_2.g(viewModelStore14, "viewModelStore");
                return viewModelStore14;
            }
            case 11: {
                final o0_2 viewModelStore15 = activity.j();
                z9.g_2.g(viewModelStore15, "viewModelStore");
                return viewModelStore15;
            }
            case 10: {
                final o0_2 viewModelStore16 = activity.j();
                z9.g_2.g(viewModelStore16, "viewModelStore");
                return viewModelStore16;
            }
            case 8: {
                final o0_2 viewModelStore17 = activity.j();
                z9.g_2.g(viewModelStore17, "viewModelStore");
                return viewModelStore17;
            }
            case 7: {
                final o0_2 viewModelStore18 = activity.j();
                z9.g_2.g(viewModelStore18, "viewModelStore");
                return viewModelStore18;
            }
            case 6: {
                final o0_2 viewModelStore19 = activity.j();
                z9.g_2.g(viewModelStore19, "viewModelStore");
                return viewModelStore19;
            }
            case 5: {
                final o0_2 viewModelStore20 = activity.j();
                z9.g_2.g(viewModelStore20, "viewModelStore");
                return viewModelStore20;
            }
            case 3: {
                final o0_2 viewModelStore21 = activity.j();
                z9.g_2.g(viewModelStore21, "viewModelStore");
                return viewModelStore21;
            }
            case 2: {
                final o0_2 viewModelStore22 = activity.j();
                z9.g_2.g(viewModelStore22, "viewModelStore");
                return viewModelStore22;
            }
            case 1: {
                final o0_2 viewModelStore23 = activity.j();
                z9.g_2.g(viewModelStore23, "viewModelStore");
                return viewModelStore23;
            }
            case 0: {
                final o0_2 viewModelStore24 = activity.j();
                z9.g_2.g(viewModelStore24, "viewModelStore");
                return viewModelStore24;
            }
        }
    }
    
    /**
     * Every branch delegates to getViewModelStore(), so the switch never changes the outcome.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            default:
                return this.getViewModelStore();
            case 28:
                return this.getViewModelStore();
            case 26:
                return this.getViewModelStore();
            case 25:
                return this.getViewModelStore();
            case 24:
                return this.getViewModelStore();
            case 23:
                return this.getViewModelStore();
            case 22:
                return this.getViewModelStore();
            case 21:
                return this.getViewModelStore();
            case 19:
                return this.getViewModelStore();
            case 18:
                return this.getViewModelStore();
            case 17:
                return this.getViewModelStore();
            case 16:
                return this.getViewModelStore();
            case 15:
                return this.getViewModelStore();
            case 14:
                return this.getViewModelStore();
            case 13:
                return this.getViewModelStore();
            case 12:
                return this.getViewModelStore();
            case 11:
                return this.getViewModelStore();
            case 10:
                return this.getViewModelStore();
            case 8:
                return this.getViewModelStore();
            case 7:
                return this.getViewModelStore();
            case 6:
                return this.getViewModelStore();
            case 5:
                return this.getViewModelStore();
            case 3:
                return this.getViewModelStore();
            case 2:
                return this.getViewModelStore();
            case 1:
                return this.getViewModelStore();
            case 0:
                return this.getViewModelStore();
        }
    }
}
