package app.club;

import java.util.ArrayList;

/**
 * Publishes saved rounds as an ItemsState after clearing loading.
 */
public final class SaveRoundsContinuation extends kc.f_2 implements oc.p_2
{
    public final GolfCourseViewModel viewModel;
    public final ArrayList rounds;

    public SaveRoundsContinuation(final GolfCourseViewModel viewModel, final ArrayList rounds, final ic.d_2 d_2) {
        super(2, d_2);
        this.viewModel = viewModel;
        this.rounds = rounds;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        // Builds a fresh copy bound to o2 and runs i on it at once; o is not used.
        final SaveRoundsContinuation continuation = (SaveRoundsContinuation) this.g(o, (ic.d_2) o2);
        final fc.j_2 unit = fc.j_2.a;
        continuation.i(unit);
        return unit;
    }

    @Override
    public final ic.d_2 g(final Object o, final ic.d_2 d_2) {
        return new SaveRoundsContinuation(this.viewModel, this.rounds, d_2);
    }

    @Override
    public final Object i(final Object o) {
        q3.f_2.X(o);
        this.viewModel.loading.h(Boolean.FALSE);
        this.viewModel.eventSignal.h(new ItemsState(this.rounds));
        return fc.j_2.a;
    }
}
