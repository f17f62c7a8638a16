package app.club;

import q3.CoroutineLauncher;
import xc.CoroutineScope2;

/**
 * Suspend block that resets the round in its single step, with no suspension point.
 */
public final class RoundResetCoroutine extends kc.f_2 implements oc.p_2 {
    public final GolfRoundViewModel controller;

    public RoundResetCoroutine(GolfRoundViewModel golfRoundViewModel, ic.d_2 continuation) {
        super(2, continuation);
        this.controller = golfRoundViewModel;
    }

    @Override
    public final ic.d_2 g(Object obj, ic.d_2 continuation) {
        return new RoundResetCoroutine(this.controller, continuation);
    }

    @Override // oc.p_2
    public final Object f(Object obj, Object obj2) {
        return ((RoundResetCoroutine) g((CoroutineScope2) obj, (ic.d_2) obj2)).i(fc.j_2.a);
    }

    @Override
    public final Object i(Object obj) {
        CoroutineLauncher.X(obj);
        GolfRoundViewModel.resetRound(this.controller);
        return fc.j_2.a;
    }
}
