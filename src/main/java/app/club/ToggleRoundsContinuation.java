package app.club;

import java.util.List;

/**
 * Runs after holes are fetched. With holes, it applies par values. With none, it splits holes and
 * signals EmptyState2. Loading is cleared either way.
 */
public final class ToggleRoundsContinuation extends kc.f_2 implements oc.p_2
{
    public final GolfCourseViewModel viewModel;
    public final boolean hasHoles;
    public final List holes;

    public ToggleRoundsContinuation(final GolfCourseViewModel viewModel, final boolean hasHoles, final List holes, final ic.d_2 d_2) {
        super(2, d_2);
        this.viewModel = viewModel;
        this.hasHoles = hasHoles;
        this.holes = holes;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        // Builds a fresh copy bound to o2 and runs i on it at once; o is not used.
        final ToggleRoundsContinuation continuation = (ToggleRoundsContinuation) this.g(o, (ic.d_2) o2);
        final fc.j_2 unit = fc.j_2.a;
        continuation.i(unit);
        return unit;
    }

    @Override
    public final ic.d_2 g(final Object o, final ic.d_2 d_2) {
        return new ToggleRoundsContinuation(this.viewModel, this.hasHoles, this.holes, d_2);
    }

    @Override
    public final Object i(final Object o) {
        q3.f_2.X(o);
        this.viewModel.loading.h(Boolean.FALSE);
        if (this.hasHoles) {
            GolfCourseViewModel.updateParValues(this.viewModel, this.holes);
        }
        else {
            this.viewModel.splitHoles();
            this.viewModel.eventSignal.h(EmptyState2.INSTANCE);
        }
        return fc.j_2.a;
    }
}
