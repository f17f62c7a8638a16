/*
 * Click handler shared by two screens, with the branch chosen by index: index 0 switches the home
 * activity to the tab at position, and any other index opens the product registration screen for
 * the past registration at position. invoke is the Function1 entry point and casts its argument to
 * a View before calling onClick. The kind of value stored must match the index, since each branch
 * casts it.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.pastProductRegistrations.PastProductRegistrationsListingActivity;
import com.selrenix.precisionpro.presentation.productRegistration.ProductRegistrationActivity;
import obderix.ActivityHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeClickHandler extends Lambda implements Function1 {
    public final int position;
    public final int index;
    public final Object value;

    /**
     * Argument order differs from field order: the first int is the position and the second is the
     * branch index.
     */
    public HomeClickHandler(int i, int i2, Object obj) {
        super(1);
        this.index = i2;
        this.value = obj;
        this.position = i;
    }

    public final void onClick(View view) {
        Object obj = this.value;
        int i = this.position;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                HomeActivity homeActivity = (HomeActivity) obj;
                // The tab brought to front is read back from the view model's currentTab after
                // goToTab, rather than taken from position.
                homeActivity.getViewModel().goToTab(i);
                homeActivity.bringTabToFront(homeActivity.getViewModel().currentTab);
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ActivityHolder activityHolder = (ActivityHolder) obj;
                activityHolder.getClass();
                Bundle bundle = new Bundle();
                PastProductRegistrationsListingActivity pastProductRegistrationsListingActivity = activityHolder.activity;
                // position must still index an entry of obdeRix at click time.
                bundle.putParcelable("past_registered_product", (Parcelable) pastProductRegistrationsListingActivity.getViewModel().registrations.get(i));
                Intent putExtra = new Intent(pastProductRegistrationsListingActivity, ProductRegistrationActivity.class).putExtra("EXTRA_VALUE_BUNDLE", bundle);
                Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(\n                … bundle\n                )");
                // Launched for a result with request code 216, so the listing activity receives
                // the outcome in its activity-result callback.
                pastProductRegistrationsListingActivity.startActivityForResult(putExtra, 216);
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        onClick((View) obj);
        return unit;
    }
}
