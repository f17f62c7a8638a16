package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a view action with the view it receives. kind is kept as the caller passes it.
 */
public final class ViewActionAdapter extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final Function1 action;

    public ViewActionAdapter(int kind, Function1 action) {
        super(1);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object view) {
        this.action.invoke(view);
        return Unit.INSTANCE;
    }
}
