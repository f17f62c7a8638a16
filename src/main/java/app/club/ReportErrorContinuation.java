package app.club;

public final class ReportErrorContinuation extends kc.f_2 implements oc.p_2
{
    public final GolfCourseViewModel viewModel;
    public final Exception error;

    public ReportErrorContinuation(final GolfCourseViewModel viewModel, final Exception error, final ic.d_2 d_2) {
        super(2, d_2);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        final ReportErrorContinuation continuation = (ReportErrorContinuation) this.g(o, (ic.d_2) o2);
        final fc.j_2 unit = fc.j_2.a;
        continuation.i(unit);
        return unit;
    }

    @Override
    public final ic.d_2 g(final Object o, final ic.d_2 d_2) {
        return new ReportErrorContinuation(this.viewModel, this.error, d_2);
    }

    @Override
    public final Object i(final Object o) {
        q3.f_2.X(o);
        this.viewModel.loading.h(Boolean.FALSE);
        final androidx.lifecycle.x_2 eventSignal = this.viewModel.eventSignal;
        final String message = this.error.getMessage();
        // A null error message posts null rather than an ErrorMessageState, so observers must
        // accept null. This continuation uses g where its siblings use h.
        eventSignal.g(message != null ? new ErrorMessageState(message) : null);
        return fc.j_2.a;
    }
}
