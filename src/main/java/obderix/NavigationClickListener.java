/*
 * Click handler for the listing activity's navigation controls, with the action chosen by the
 * index given at construction. invoke casts its argument to a View and returns Unit. Index 0 runs
 * the activity's back behaviour. Any other index opens ProductRegistrationActivity with no extras
 * and then finishes the listing activity.
 */
package obderix;

import android.view.View;

import com.selrenix.precisionpro.presentation.pastProductRegistrations.PastProductRegistrationsListingActivity;
import com.selrenix.precisionpro.presentation.productRegistration.ProductRegistrationActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationClickListener extends Lambda implements Function1 {
    public final int lazy;
    public final PastProductRegistrationsListingActivity stopped;

    public NavigationClickListener(PastProductRegistrationsListingActivity pastProductRegistrationsListingActivity, int index) {
        super(1);
        this.lazy = index;
        this.stopped = pastProductRegistrationsListingActivity;
    }

    public final void handleClick(View view) {
        switch(this.lazy) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                this.stopped.onBackPressed();
                break;
            } default: {
                Intrinsics.checkNotNullParameter(view, "it");
                AnkoInternals.internalStartActivity(this.stopped, ProductRegistrationActivity.class, new Pair[0]);
                // Finishing after the start call removes the listing screen, so going back from
                // the registration screen does not land on it again.
                this.stopped.finish();
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        this.handleClick((View)obj);
        return Unit.INSTANCE;
    }
}
