package clickactions;

import android.view.View;

import com.selrenix.precisionpro.presentation.home.HomeActivity;

import app.profile.FragmentHolder;
import app.profile.StatsListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of a stats graph button; the kind fixes what it does. Kind 20 (the GIR graph's
 * record-round button, with the stats screen's FragmentHolder as target) switches the home screen
 * to the record-round tab when the stats fragment has its listener.
 */
public final class ClickActionLambda extends Lambda implements Function1 {
    public final int kind;

    public final Object target;

    public ClickActionLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        Intrinsics.checkNotNullParameter((View) p, "it");
        StatsListener listener = ((FragmentHolder) this.target).fragment.statsListener;
        if (listener != null) {
            ((HomeActivity) listener).getViewModel().goToTab(3);
        }
        return Unit.INSTANCE;
    }
}
