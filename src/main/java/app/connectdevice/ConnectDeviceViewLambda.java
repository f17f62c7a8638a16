/*
 * Serves several small jobs for ConnectDeviceActivity as one zero-argument Kotlin function, with
 * the constructor index choosing what invoke does. Indexes 0 to 6, 12 and 13 return views from the
 * activity's binding, which throws if the binding is not yet set. Indexes 7 to 11 run actions
 * through handleClick and return Unit, and any other index returns the activity's
 * ViewModelFactory. Index 10 chains to index 9 through MainThread.postDelayed, so the pairing
 * animation follows the outer circle's zoom-out one second later, if the state still holds a
 * HideProgressEvent.
 */
package app.connectdevice;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.device.connectDevice.ConnectDeviceActivity;

import app.base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import app.golf.overlay.MainThread;
import app.databinding.ActivityConnectDeviceBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectDeviceViewLambda extends Lambda implements Function0 {
    /**
     * Read by every method here. Each getter falls back to a default view for indexes it does not
     * list, so only invoke decides which index ranges reach which getter.
     */
    public final int index;
    public final ConnectDeviceActivity activity;

    public ConnectDeviceViewLambda(ConnectDeviceActivity connectDeviceActivity, int i) {
        super(0);
        this.index = i;
        this.activity = connectDeviceActivity;
    }

    /**
     * Index 0 yields btnConnect and any other index yields btnContinueWithout, both read from the
     * activity's binding at call time.
     */
    public final AppCompatButton getActionButton() {
        switch (this.index) {
            case 0:
                ActivityConnectDeviceBinding activityConnectDeviceBinding = this.activity.binding;
                if (activityConnectDeviceBinding != null) {
                    return (AppCompatButton) activityConnectDeviceBinding.btnConnect;
                }
                // The binding is null until the activity sets it, so an early call throws with the
                // name "binding". The throw null after it is never reached, because the call
                // before it always throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ActivityConnectDeviceBinding activityConnectDeviceBinding2 = this.activity.binding;
                if (activityConnectDeviceBinding2 != null) {
                    return (AppCompatButton) activityConnectDeviceBinding2.btnContinueWithout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Indexes 2 to 5 map to ivBack, ivBluetooth, ivDevice and ivOuterCircle. Any other index, including 6, falls to ivTopCircle.
     */
    public final AppCompatImageView getStatusIcon() {
        switch (this.index) {
            case 2:
                ActivityConnectDeviceBinding activityConnectDeviceBinding = this.activity.binding;
                if (activityConnectDeviceBinding != null) {
                    return (AppCompatImageView) activityConnectDeviceBinding.ivBack;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                ActivityConnectDeviceBinding activityConnectDeviceBinding2 = this.activity.binding;
                if (activityConnectDeviceBinding2 != null) {
                    return (AppCompatImageView) activityConnectDeviceBinding2.ivBluetooth;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                ActivityConnectDeviceBinding activityConnectDeviceBinding3 = this.activity.binding;
                if (activityConnectDeviceBinding3 != null) {
                    return (AppCompatImageView) activityConnectDeviceBinding3.ivDevice;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                ActivityConnectDeviceBinding activityConnectDeviceBinding4 = this.activity.binding;
                if (activityConnectDeviceBinding4 != null) {
                    return (AppCompatImageView) activityConnectDeviceBinding4.ivOuterCircle;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ActivityConnectDeviceBinding activityConnectDeviceBinding5 = this.activity.binding;
                if (activityConnectDeviceBinding5 != null) {
                    return (AppCompatImageView) activityConnectDeviceBinding5.ivTopCircle;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Index 12 yields tvConnectToDeviceDesc. Any other index yields tvConnectToDeviceTitle.
     */
    public final AppCompatTextView getStatusText() {
        switch (this.index) {
            case 12:
                ActivityConnectDeviceBinding activityConnectDeviceBinding = this.activity.binding;
                if (activityConnectDeviceBinding != null) {
                    return (AppCompatTextView) activityConnectDeviceBinding.tvConnectToDeviceDesc;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ActivityConnectDeviceBinding activityConnectDeviceBinding2 = this.activity.binding;
                if (activityConnectDeviceBinding2 != null) {
                    return (AppCompatTextView) activityConnectDeviceBinding2.tvConnectToDeviceTitle;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Only indexes 7 to 11 reach this from invoke. Indexes 7 and 8 behave the same, and 11 takes
     * the default branch that closes the activity.
     */
    public final void handleClick() {
        int i = this.index;
        ConnectDeviceActivity connectDeviceActivity = this.activity;
        switch (i) {
            case 7:
                // Only ever sets isDiscoveryPaused to true; nothing in this class clears it.
                connectDeviceActivity.getViewModel().isDiscoveryPaused = true;
                return;
            case 8:
                connectDeviceActivity.getViewModel().isDiscoveryPaused = true;
                return;
            case 9:
                // Plays the pairing animation only while the state holds a HideProgressEvent; in
                // any other state the call does nothing. This matters when the call runs delayed
                // from index 10.
                if (connectDeviceActivity.getViewModel().stateFlow.getValue() instanceof HideProgressEvent) {
                    connectDeviceActivity.playPairingAnimation();
                    return;
                }
                return;
            case 10:
                if (connectDeviceActivity.getViewModel().stateFlow.getValue() instanceof HideProgressEvent) {
                    // checkNotNullExpressionValue throws if the activity returns null for the
                    // outer circle, before any animation starts.
                    AppCompatImageView ivOuterCircle = connectDeviceActivity.getIvOuterCircle();
                    Intrinsics.checkNotNullExpressionValue(ivOuterCircle, "ivOuterCircle");
                    connectDeviceActivity.animateView(ivOuterCircle, R.anim.zoom_out);
                    // Schedules a new index-9 lambda 1000 ms later. That lambda checks the state
                    // again when it runs, so a state change during the delay skips the animation.
                    MainThread.postDelayed(1000L, new ConnectDeviceViewLambda(connectDeviceActivity, 9));
                    return;
                }
                return;
            default:
                // Index 11, and any index outside 7 to 10, closes the activity.
                connectDeviceActivity.finish();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Getter indexes return the view itself and action indexes return Unit, so a caller must
        // know which kind of index it built before using the result.
        switch (this.index) {
            case 0:
                return getActionButton();
            case 1:
                return getActionButton();
            case 2:
                return getStatusIcon();
            case 3:
                return getStatusIcon();
            case 4:
                return getStatusIcon();
            case 5:
                return getStatusIcon();
            case 6:
                return getStatusIcon();
            case 7:
                handleClick();
                return unit;
            case 8:
                handleClick();
                return unit;
            case 9:
                handleClick();
                return unit;
            case 10:
                handleClick();
                return unit;
            case 11:
                handleClick();
                return unit;
            case 12:
                return getStatusText();
            case 13:
                return getStatusText();
            default:
                // Any index outside 0 to 13 returns the factory, and throws with the name
                // "connectVMFactory" if the activity has not set it yet.
                ViewModelFactory viewModelFactory = this.activity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("connectVMFactory");
                throw null;
        }
    }
}
