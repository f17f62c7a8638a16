/*
 * Gives lazy, zero-argument access to parts of the DeviceFragment view tree and to its view model
 * factory, chosen by variant. Variants 0–3 give battery views, 4 the whole binding, 5–8 cards,
 * 9–12 layouts, 13–16 connectivity icons, 17 the device container and 18–21 status texts. Any
 * other value gives the factory. Inside each group of four the order is duo speaker, range finder,
 * speaker, titan. invoke sends each variant to the typed helper for its group. That helper
 * switches on the variant again, and the group's last member falls to its default. The binding is
 * read on every call, never stored.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.views.BatteryPercentageView;

import app.base.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DeviceListBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewAccessor extends Lambda implements Function0 {
    // Selects which view or dependency is returned.
    public final int variant;
    /**
     * Read on each call, so the views returned are those of the fragment's current binding.
     */
    public final DeviceFragment fragment;

    public ViewAccessor(DeviceFragment fragment, int variant) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Serves variants 13–16. For example, 14 returns rangeFinderConnectivityIcon. Called directly
     * with any other variant, it returns the titan icon through its default.
     */
    public final AppCompatImageView imageView() {
        int variant = this.variant;
        DeviceFragment fragment = this.fragment;
        switch (variant) {
            case 13:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.duoSpeakerConnectivityIcon;
                }
            case 14:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.rangeFinderConnectivityIcon;
                }
            case 15:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.speakerConnectivityIcon;
                }
            default:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.titanConnectivityIcon;
                }
        }
    }

    /**
     * Serves variants 18–21; 19 returns rangeFinderStatus, and any variant outside 18–20,
     * including 21, returns titanStatus.
     */
    public final AppCompatTextView textView() {
        int variant = this.variant;
        DeviceFragment fragment = this.fragment;
        switch (variant) {
            case 18:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.duoSpeakerStatus;
                }
            case 19:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.rangeFinderStatus;
                }
            case 20:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.speakerStatus;
                }
            default:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.titanStatus;
                }
        }
    }

    /**
     * Serves variants 5–8; 6 returns rangeFinderCard, and any variant outside 5–7 returns
     * titanCard.
     */
    public final CardView cardView() {
        int variant = this.variant;
        DeviceFragment fragment = this.fragment;
        switch (variant) {
            case 5:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.duoSpeakerCard;
                }
            case 6:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.rangeFinderCard;
                }
            case 7:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.speakerCard;
                }
            default:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.titanCard;
                }
        }
    }

    /**
     * Serves variants 9–12; 10 returns rangeFinderLayout, and any variant outside 9–11 returns
     * titanLayout.
     */
    public final ConstraintLayout layoutView() {
        int variant = this.variant;
        DeviceFragment fragment = this.fragment;
        switch (variant) {
            case 9:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.duoSpeakerLayout;
                }
            case 10:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.rangeFinderLayout;
                }
            case 11:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.speakerLayout;
                }
            default:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.titanLayout;
                }
        }
    }

    /**
     * Serves variants 0–3; 1 returns rangeFinderBattery, and any variant outside 0–2, including 3,
     * returns titanBattery.
     */
    public final BatteryPercentageView batteryView() {
        int variant = this.variant;
        DeviceFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.duoSpeakerBattery;
                }
            case 1:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.rangeFinderBattery;
                }
            case 2:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.speakerBattery;
                }
            default:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    return fragment.requireBinding().deviceStatus.titanBattery;
                }
        }
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        DeviceFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                return batteryView();
            case 1:
                return batteryView();
            case 2:
                return batteryView();
            case 3:
                return batteryView();
            case 4:
                {
                    // Reads the backing binding field directly rather than through requireBinding,
                    // and throws NullPointerException when it is null, such as before the view
                    // exists.
                    DeviceListBinding deviceListBinding = fragment._binding;
                    Intrinsics.checkNotNull(deviceListBinding);
                    return deviceListBinding;
                }
            case 5:
                return cardView();
            case 6:
                return cardView();
            case 7:
                return cardView();
            case 8:
                return cardView();
            case 9:
                return layoutView();
            case 10:
                return layoutView();
            case 11:
                return layoutView();
            case 12:
                return layoutView();
            case 13:
                return imageView();
            case 14:
                return imageView();
            case 15:
                return imageView();
            case 16:
                return imageView();
            case 17:
                {
                    int requestCode = DeviceFragment.REQUEST_CODE;
                    // Handled inline because it is the only container view with no per-device
                    // group.
                    return fragment.requireBinding().deviceStatus.deviceContainer;
                }
            case 18:
                return textView();
            case 19:
                return textView();
            case 20:
                return textView();
            case 21:
                return textView();
            // Catches every variant from 22 up and all negative values. It throws
            // UninitializedPropertyAccessException if the factory has not been injected yet.
            default:
                {
                    ViewModelFactory factory = fragment.viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return factory;
                }
        }
    }
}
