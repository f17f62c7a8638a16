package app.productregistration;

import android.app.Activity;
import android.content.DialogInterface;

import com.selrenix.precisionpro.presentation.productRegistration.ProductRegistrationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action of the success dialogs: variant 3 after a new registration, 4 after an update. Either
 * closes the dialog and leaves the screen with RESULT_OK so the caller can reload.
 */
public final class ProductRegistrationHandler extends Lambda implements Function1 {
    public final ProductRegistrationActivity activity;
    public final int variant;

    public ProductRegistrationHandler(ProductRegistrationActivity activity, int variant) {
        super(1);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogInterface dialog = (DialogInterface) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return Unit.INSTANCE;
    }
}
