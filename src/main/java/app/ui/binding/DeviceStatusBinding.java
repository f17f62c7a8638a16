/*
 * Collects the views of a device status panel with four device groups, each with a card, a layout,
 * a battery view, a connectivity icon and status text, plus one extra speaker icon. bind takes the
 * panel's root, looks up every required child id in a fixed order and stops at the first null,
 * throwing a NullPointerException that names that id. It builds the binding only when every lookup
 * succeeds. The root itself becomes deviceContainer, so it must be a LinearLayout, and callers
 * then read the public final fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewFinder;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.BatteryPercentageView;

public final class DeviceStatusBinding {
    /**
     * One battery view per device group; each set of four same-kind fields below follows the group
     * order duoSpeaker, rangeFinder, speaker, titan.
     */
    public final BatteryPercentageView duoSpeakerBattery;
    /**
     * Connectivity icons, one per group, filled from the ivBluetoothConnectivity ids in bind.
     */
    public final AppCompatImageView duoSpeakerConnectivityIcon;
    /**
     * Not a child view: bind casts the root view passed in to LinearLayout and stores it here, so
     * this is the same object as the bound view.
     */
    public final LinearLayout deviceContainer;
    /**
     * One card per group; bind requires all four and looks them up in the order duoSpeaker,
     * rangeFinder, speaker, titan.
     */
    public final CardView duoSpeakerCard;
    /**
     * ConstraintLayouts from the con ids, one per group, required in the same way as the cards.
     */
    public final ConstraintLayout duoSpeakerLayout;
    /**
     * Status text from the tvConnectStatus ids; the name labels such as tvDuoSpeaker are only
     * checked for presence and have no field.
     */
    public final AppCompatTextView duoSpeakerStatus;
    public final BatteryPercentageView rangeFinderBattery;
    public final AppCompatImageView rangeFinderConnectivityIcon;
    public final CardView rangeFinderCard;
    public final ConstraintLayout rangeFinderLayout;
    public final AppCompatTextView rangeFinderStatus;
    public final BatteryPercentageView speakerBattery;
    /**
     * The one view with no counterpart in the other groups, taken from the ivBluetoothSpeaker id.
     */
    public final AppCompatImageView speakerBluetoothIcon;
    public final AppCompatImageView speakerConnectivityIcon;
    public final CardView speakerCard;
    public final ConstraintLayout speakerLayout;
    public final AppCompatTextView speakerStatus;
    public final BatteryPercentageView titanBattery;
    public final AppCompatImageView titanConnectivityIcon;
    public final CardView titanCard;
    public final ConstraintLayout titanLayout;
    public final AppCompatTextView titanStatus;

    /**
     * Takes all 22 views by position, grouped by kind rather than by device, and stores each
     * unchanged. Many neighbouring parameters share a type, so swapping two of them still compiles
     * and silently wires the wrong view; bind passes its locals in exactly this order.
     */
    public DeviceStatusBinding(BatteryPercentageView batteryPercentageViewDuoSpeaker, BatteryPercentageView batteryPercentageViewRangeFinder, BatteryPercentageView batteryPercentageViewSpeaker, BatteryPercentageView batteryPercentageViewTitan, CardView cardViewDuoSpeaker, CardView cardViewRangeFinder, CardView cardViewSpeaker, CardView cardViewTitan, ConstraintLayout conDuoSpeaker, ConstraintLayout conRangeFinder, ConstraintLayout conSpeaker, ConstraintLayout conTitan, AppCompatImageView ivBluetoothConnectivityDuoSpeaker, AppCompatImageView ivBluetoothConnectivityRangeFinder, AppCompatImageView ivBluetoothConnectivitySpeaker, AppCompatImageView ivBluetoothConnectivityTitan, AppCompatImageView ivBluetoothSpeaker, LinearLayout llDeviceContainer, AppCompatTextView tvConnectStatusDuoSpeaker, AppCompatTextView tvConnectStatusRangeFinder, AppCompatTextView tvConnectStatusSpeaker, AppCompatTextView tvConnectStatusTitan) {
        this.duoSpeakerBattery = batteryPercentageViewDuoSpeaker;
        this.rangeFinderBattery = batteryPercentageViewRangeFinder;
        this.speakerBattery = batteryPercentageViewSpeaker;
        this.titanBattery = batteryPercentageViewTitan;
        this.duoSpeakerCard = cardViewDuoSpeaker;
        this.rangeFinderCard = cardViewRangeFinder;
        this.speakerCard = cardViewSpeaker;
        this.titanCard = cardViewTitan;
        this.duoSpeakerLayout = conDuoSpeaker;
        this.rangeFinderLayout = conRangeFinder;
        this.speakerLayout = conSpeaker;
        this.titanLayout = conTitan;
        this.duoSpeakerConnectivityIcon = ivBluetoothConnectivityDuoSpeaker;
        this.rangeFinderConnectivityIcon = ivBluetoothConnectivityRangeFinder;
        this.speakerConnectivityIcon = ivBluetoothConnectivitySpeaker;
        this.titanConnectivityIcon = ivBluetoothConnectivityTitan;
        this.speakerBluetoothIcon = ivBluetoothSpeaker;
        this.deviceContainer = llDeviceContainer;
        this.duoSpeakerStatus = tvConnectStatusDuoSpeaker;
        this.rangeFinderStatus = tvConnectStatusRangeFinder;
        this.speakerStatus = tvConnectStatusSpeaker;
        this.titanStatus = tvConnectStatusTitan;
    }

    /**
     * Walks the required ids one at a time in a fixed order, nesting each lookup inside the
     * previous null check, so the first missing view ends the walk with no partial result. A view
     * of the wrong type makes its cast throw ClassCastException, which escapes unchanged. Besides
     * the root, 21 stored views and seven presence-only ids must all be found before the
     * constructor runs.
     */
    public static DeviceStatusBinding bind(View view) {
        // Holds the id being looked up; each step assigns it just before its lookup, so on failure
        // the throw reads the id that returned null.
        int i;
        // The first lookup is the only one with no assignment to i before it; if it fails, the
        // else branch at the end sets i.
        BatteryPercentageView batteryPercentageViewDuoSpeaker = (BatteryPercentageView) ViewFinder.find(view, R.id.batteryPercentageViewDuoSpeaker);
        if (batteryPercentageViewDuoSpeaker != null) {
            // Every later step follows this pattern: set i, look up, cast, then test for null.
            // Casting null never throws, so a missing view reaches the null test instead of
            // failing at the cast.
            i = R.id.batteryPercentageViewRangeFinder;
            BatteryPercentageView batteryPercentageViewRangeFinder = (BatteryPercentageView) ViewFinder.find(view, R.id.batteryPercentageViewRangeFinder);
            if (batteryPercentageViewRangeFinder != null) {
                i = R.id.batteryPercentageViewSpeaker;
                BatteryPercentageView batteryPercentageViewSpeaker = (BatteryPercentageView) ViewFinder.find(view, R.id.batteryPercentageViewSpeaker);
                if (batteryPercentageViewSpeaker != null) {
                    i = R.id.batteryPercentageViewTitan;
                    BatteryPercentageView batteryPercentageViewTitan = (BatteryPercentageView) ViewFinder.find(view, R.id.batteryPercentageViewTitan);
                    if (batteryPercentageViewTitan != null) {
                        i = R.id.cardViewDuoSpeaker;
                        CardView cardViewDuoSpeaker = (CardView) ViewFinder.find(view, R.id.cardViewDuoSpeaker);
                        if (cardViewDuoSpeaker != null) {
                            i = R.id.cardViewRangeFinder;
                            CardView cardViewRangeFinder = (CardView) ViewFinder.find(view, R.id.cardViewRangeFinder);
                            if (cardViewRangeFinder != null) {
                                i = R.id.cardViewSpeaker;
                                CardView cardViewSpeaker = (CardView) ViewFinder.find(view, R.id.cardViewSpeaker);
                                if (cardViewSpeaker != null) {
                                    i = R.id.cardViewTitan;
                                    CardView cardViewTitan = (CardView) ViewFinder.find(view, R.id.cardViewTitan);
                                    if (cardViewTitan != null) {
                                        i = R.id.conDuoSpeaker;
                                        ConstraintLayout conDuoSpeaker = (ConstraintLayout) ViewFinder.find(view, R.id.conDuoSpeaker);
                                        if (conDuoSpeaker != null) {
                                            i = R.id.conRangeFinder;
                                            ConstraintLayout conRangeFinder = (ConstraintLayout) ViewFinder.find(view, R.id.conRangeFinder);
                                            if (conRangeFinder != null) {
                                                i = R.id.conSpeaker;
                                                ConstraintLayout conSpeaker = (ConstraintLayout) ViewFinder.find(view, R.id.conSpeaker);
                                                if (conSpeaker != null) {
                                                    i = R.id.conTitan;
                                                    ConstraintLayout conTitan = (ConstraintLayout) ViewFinder.find(view, R.id.conTitan);
                                                    if (conTitan != null) {
                                                        i = R.id.ivBluetoothConnectivityDuoSpeaker;
                                                        AppCompatImageView ivBluetoothConnectivityDuoSpeaker = (AppCompatImageView) ViewFinder.find(view, R.id.ivBluetoothConnectivityDuoSpeaker);
                                                        if (ivBluetoothConnectivityDuoSpeaker != null) {
                                                            i = R.id.ivBluetoothConnectivityRangeFinder;
                                                            AppCompatImageView ivBluetoothConnectivityRangeFinder = (AppCompatImageView) ViewFinder.find(view, R.id.ivBluetoothConnectivityRangeFinder);
                                                            if (ivBluetoothConnectivityRangeFinder != null) {
                                                                i = R.id.ivBluetoothConnectivitySpeaker;
                                                                AppCompatImageView ivBluetoothConnectivitySpeaker = (AppCompatImageView) ViewFinder.find(view, R.id.ivBluetoothConnectivitySpeaker);
                                                                if (ivBluetoothConnectivitySpeaker != null) {
                                                                    i = R.id.ivBluetoothConnectivityTitan;
                                                                    AppCompatImageView ivBluetoothConnectivityTitan = (AppCompatImageView) ViewFinder.find(view, R.id.ivBluetoothConnectivityTitan);
                                                                    if (ivBluetoothConnectivityTitan != null) {
                                                                        i = R.id.ivBluetoothSpeaker;
                                                                        AppCompatImageView ivBluetoothSpeaker = (AppCompatImageView) ViewFinder.find(view, R.id.ivBluetoothSpeaker);
                                                                        if (ivBluetoothSpeaker != null) {
                                                                            // These three icons, and the four tv labels further
                                                                            // down, must exist but are not stored, so a layout
                                                                            // without them fails binding even though no field
                                                                            // refers to them.
                                                                            i = R.id.ivDuoSpeaker;
                                                                            if (((AppCompatImageView) ViewFinder.find(view, R.id.ivDuoSpeaker)) != null) {
                                                                                i = R.id.ivRangeFinder;
                                                                                if (((AppCompatImageView) ViewFinder.find(view, R.id.ivRangeFinder)) != null) {
                                                                                    i = R.id.ivTitan;
                                                                                    if (((AppCompatImageView) ViewFinder.find(view, R.id.ivTitan)) != null) {
                                                                                        // The root is cast only after 20 child lookups have
                                                                                        // succeeded, so a root of another type fails here,
                                                                                        // late, with ClassCastException rather than the
                                                                                        // missing-view message.
                                                                                        LinearLayout llDeviceContainer = (LinearLayout) view;
                                                                                        // Setting i again before each text lookup keeps the
                                                                                        // error pointing at the id that actually failed, not
                                                                                        // at the last icon checked.
                                                                                        i = R.id.tvConnectStatusDuoSpeaker;
                                                                                        AppCompatTextView tvConnectStatusDuoSpeaker = (AppCompatTextView) ViewFinder.find(view, R.id.tvConnectStatusDuoSpeaker);
                                                                                        if (tvConnectStatusDuoSpeaker != null) {
                                                                                            i = R.id.tvConnectStatusRangeFinder;
                                                                                            AppCompatTextView tvConnectStatusRangeFinder = (AppCompatTextView) ViewFinder.find(view, R.id.tvConnectStatusRangeFinder);
                                                                                            if (tvConnectStatusRangeFinder != null) {
                                                                                                i = R.id.tvConnectStatusSpeaker;
                                                                                                AppCompatTextView tvConnectStatusSpeaker = (AppCompatTextView) ViewFinder.find(view, R.id.tvConnectStatusSpeaker);
                                                                                                if (tvConnectStatusSpeaker != null) {
                                                                                                    i = R.id.tvConnectStatusTitan;
                                                                                                    AppCompatTextView tvConnectStatusTitan = (AppCompatTextView) ViewFinder.find(view, R.id.tvConnectStatusTitan);
                                                                                                    if (tvConnectStatusTitan != null) {
                                                                                                        i = R.id.tvDuoSpeaker;
                                                                                                        if (((AppCompatTextView) ViewFinder.find(view, R.id.tvDuoSpeaker)) != null) {
                                                                                                            i = R.id.tvRangeFinder;
                                                                                                            if (((AppCompatTextView) ViewFinder.find(view, R.id.tvRangeFinder)) != null) {
                                                                                                                i = R.id.tvSpeaker;
                                                                                                                if (((AppCompatTextView) ViewFinder.find(view, R.id.tvSpeaker)) != null) {
                                                                                                                    i = R.id.tvTitan;
                                                                                                                    if (((AppCompatTextView) ViewFinder.find(view, R.id.tvTitan)) != null) {
                                                                                                                        // Reached only when every lookup passed; the
                                                                                                                        // arguments follow the constructor's grouped order,
                                                                                                                        // with the root passed as llDeviceContainer.
                                                                                                                        return new DeviceStatusBinding(batteryPercentageViewDuoSpeaker, batteryPercentageViewRangeFinder, batteryPercentageViewSpeaker, batteryPercentageViewTitan, cardViewDuoSpeaker, cardViewRangeFinder, cardViewSpeaker, cardViewTitan, conDuoSpeaker, conRangeFinder, conSpeaker, conTitan, ivBluetoothConnectivityDuoSpeaker, ivBluetoothConnectivityRangeFinder, ivBluetoothConnectivitySpeaker, ivBluetoothConnectivityTitan, ivBluetoothSpeaker, llDeviceContainer, tvConnectStatusDuoSpeaker, tvConnectStatusRangeFinder, tvConnectStatusSpeaker, tvConnectStatusTitan);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Only the first lookup needs this branch, because every other failure leaves i
            // already set by its own step.
            i = R.id.batteryPercentageViewDuoSpeaker;
        }
        // getResourceName gives a package:type/entry name, so a missing titan status text yields a
        // message ending in id/tvConnectStatusTitan. An id unknown to the resources makes
        // getResourceName itself throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
