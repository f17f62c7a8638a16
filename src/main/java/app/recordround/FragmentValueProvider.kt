package app.recordround

// The summary fragment's value provider: its binding, one of its views, the page-change action,
// the view-model owner or the view-model factory, chosen by kind; SliderViewSupplier holds them.
class FragmentValueProvider(owner: RecordRoundSummaryFragment, kind: Int) :
    Function0<Any?> by SliderViewSupplier(owner, kind)
