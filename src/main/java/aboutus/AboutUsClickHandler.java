/*
 * Turns a click on an About Us view into an action chosen by type. Type 0 sends the activity back
 * through onBackPressed(), and any other value posts AboutUsClickEvent.INSTANCE to the view
 * model's events. invoke() is the Function1 entry point: it casts its argument to View, delegates
 * to handleClick() and returns Unit.
 */
package aboutus;

import android.view.View;

import com.selrenix.precisionpro.presentation.aboutUs.AboutUsActivity;

public final class AboutUsClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    // 0: back navigation, otherwise a click event sent to the view model
    public final int type;
    public final AboutUsActivity activity;
    
    public AboutUsClickHandler(final AboutUsActivity activity, final int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }
    
    public final void handleClick(final View view) {
        final int type = this.type;
        final AboutUsActivity activity = this.activity;
        switch (type) {
            default: {
                // Passing a null view throws here, before either action runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                ((AboutUsViewModel)activity.viewModel.getValue()).events.setValue(AboutUsClickEvent.INSTANCE);
                return;
            }
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                activity.onBackPressed();
                return;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final int type = this.type;
        // An argument that is not a View fails here with ClassCastException, before any branch
        // runs.
        final View view = (View)o;
        switch (type) {
            default: {
                this.handleClick(view);
                return unit;
            }
            case 0: {
                this.handleClick(view);
                return unit;
            }
        }
    }
}
