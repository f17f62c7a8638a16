package app.recordround;

import kotlin.jvm.functions.Function0;

/**
 * The summary fragment's value provider: its binding, one of its views, the page-change action,
 * the view-model owner or the view-model factory, chosen by kind; SliderViewSupplier holds them.
 * It is a raw Function0, so the fragment hands it both to lazies and as the pager's page-change
 * action (kind 9, a () -> Unit).
 */
public final class FragmentValueProvider implements Function0 {
    public final Function0<Object> supplier;

    public FragmentValueProvider(RecordRoundSummaryFragment owner, int kind) {
        this.supplier = new SliderViewSupplier(owner, kind);
    }

    @Override
    public Object invoke() {
        return supplier.invoke();
    }
}
