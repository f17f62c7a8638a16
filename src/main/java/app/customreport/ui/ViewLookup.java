/*
 * Works as a Kotlin no-argument function that returns one view from the activity's binding, runs
 * an action or returns a factory, chosen by the kind fixed at construction. invoke sends most
 * kinds straight to a binding field. Kinds that share a return type go through getNavIcon,
 * getLabelView, getAverageRow or getRoundRow, each of which switches on the same kind again. Kinds
 * 9 to 11 open preferences and yield Unit, and any kind above 23 or below 0 returns the factory
 * held in reportRepository. Every binding read needs the activity's binding to be set; a lookup
 * run earlier throws UninitializedPropertyAccessException.
 */
package app.customreport.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity;
import com.selrenix.precisionpro.views.AverageValueRow;
import com.selrenix.precisionpro.views.RoundValueRow;

import app.base.ViewModelFactory;
import app.clubs.LazyUtils;
import app.ui.binding.ReportBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lazy lookups of CustomReportDetailsActivity: kind selects which binding view (or action) is returned.
public final class ViewLookup extends Lambda<Object> implements Function0<Object> {
    /**
     * invoke handles 0 to 23 by name, and values outside that range reach the factory branch.
     */
    public final int kind;
    public final CustomReportDetailsActivity activity;

    /**
     * Arguments are activity then kind, the reverse of ToggleCallback's order.
     */
    public ViewLookup(CustomReportDetailsActivity activity, int id) {
        super(0);
        kind = id;
        this.activity = activity;
    }

    /**
     * Kind 6 gives the back arrow inside navGroup, and any other kind gives ivNavForward; invoke
     * calls this only for 6 and 7.
     */
    public final AppCompatImageView getNavIcon() {
        switch (kind) {
            case 6: {
                ReportBinding binding = this.activity.binding;
                // binding is read on each call, not captured, so lookups see whichever binding the
                // activity holds at that moment.
                if (binding != null) {
                    return binding.navGroup.ivNavBack;
                }
                // Throws UninitializedPropertyAccessException; the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ReportBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    return binding2.ivNavForward;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Kinds 18 to 22 map in order to tvStat1 through tvStat5, and the default serves 23 as
     * tvStat6. Example: kind 20 returns tvStat3.
     */
    public final AppCompatTextView getLabelView() {
        switch (kind) {
            case 18: {
                ReportBinding binding = this.activity.binding;
                if (binding != null) {
                    return binding.tvStat1;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 19: {
                ReportBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    return binding2.tvStat2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 20: {
                ReportBinding binding3 = this.activity.binding;
                if (binding3 != null) {
                    return binding3.tvStat3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 21: {
                ReportBinding binding4 = this.activity.binding;
                if (binding4 != null) {
                    return binding4.tvStat4;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 22: {
                ReportBinding binding5 = this.activity.binding;
                if (binding5 != null) {
                    return binding5.tvStat5;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ReportBinding binding6 = this.activity.binding;
                if (binding6 != null) {
                    return binding6.tvStat6;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Kind 2 is the fairway row, 5 the putts row and 12 the GIR row; the default serves 17 as
     * rowAverage9.
     */
    public final AverageValueRow getAverageRow() {
        switch (kind) {
            case 2: {
                ReportBinding binding = this.activity.binding;
                if (binding != null) {
                    return binding.rowFairway;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                ReportBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    return binding2.rowPutts;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 12: {
                ReportBinding binding3 = this.activity.binding;
                if (binding3 != null) {
                    return binding3.rowGir;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ReportBinding binding4 = this.activity.binding;
                if (binding4 != null) {
                    return binding4.rowAverage9;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Kind 14 returns rowBestRound18, and the default serves 15 as rowBestRound9.
     */
    public final RoundValueRow getRoundRow() {
        switch (kind) {
            case 14: {
                ReportBinding binding = this.activity.binding;
                if (binding != null) {
                    return binding.rowBestRound18;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ReportBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    return binding2.rowBestRound9;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Every branch makes the same call, so kinds 9, 10 and 11 behave alike.
     */
    public final void openPreferences() {
        switch (kind) {
            case 9:
                LazyUtils.openPreferences(this.activity);
                return;
            case 10:
                LazyUtils.openPreferences(this.activity);
                return;
            default:
                LazyUtils.openPreferences(this.activity);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ReportBinding binding = this.activity.binding;
                if (binding != null) {
                    // Kinds 0, 1, 3, 4, 8, 13 and 16 each read one binding field directly in this
                    // switch.
                    return binding.tvRoundsLabel;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                ReportBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    return binding2.tvBestScoreLabel;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Grouped kinds such as 2, 5, 12 and 17 re-enter a helper that switches on kind again,
            // so the helper's cases must stay in step with these.
            case 2: {
                return getAverageRow();
            }
            case 3: {
                // 3 and 4 are the drive and putt labels, read straight from the binding.
                ReportBinding binding3 = this.activity.binding;
                if (binding3 != null) {
                    return binding3.tvLabelDrive;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                ReportBinding binding4 = this.activity.binding;
                if (binding4 != null) {
                    return binding4.tvLabelPutt;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                return getAverageRow();
            }
            // 6 and 7 both go through getNavIcon: 6 returns ivNavBack, and 7 gets ivNavForward
            // through the helper's default.
            case 6: {
                return getNavIcon();
            }
            case 7: {
                return getNavIcon();
            }
            case 8: {
                // 8 returns the edit image, read the same way with the same null check.
                ReportBinding binding5 = this.activity.binding;
                if (binding5 != null) {
                    return binding5.ivEditImage;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Kinds 9 to 11 run their side effect each time invoke is called; the return value is
            // only Unit.
            case 9: {
                openPreferences();
                return unit;
            }
            case 10: {
                openPreferences();
                return unit;
            }
            case 11: {
                openPreferences();
                return unit;
            }
            case 12: {
                return getAverageRow();
            }
            case 13: {
                ReportBinding binding6 = this.activity.binding;
                if (binding6 != null) {
                    return binding6.tvGirLabel;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 14 returns the 18-hole best-round row, and 15 the 9-hole one.
            case 14: {
                return getRoundRow();
            }
            case 15: {
                return getRoundRow();
            }
            case 16: {
                ReportBinding binding7 = this.activity.binding;
                if (binding7 != null) {
                    return binding7.tvHolesPlayed;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 17: {
                return getAverageRow();
            }
            case 18: {
                return getLabelView();
            }
            case 19: {
                return getLabelView();
            }
            case 20: {
                return getLabelView();
            }
            case 21: {
                return getLabelView();
            }
            case 22: {
                return getLabelView();
            }
            case 23: {
                return getLabelView();
            }
            // Every kind not matched above lands here, for example 24 or -1, and gets the factory
            // instead of a view, so callers must cast by kind.
            default: {
                // The factory comes from the reportRepository field; if that field is null, this
                // throws with the name customReportDetailsVMFactory.
                ViewModelFactory viewModelFactory = this.activity.reportRepository;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("customReportDetailsVMFactory");
                throw null;
            }
        }
    }
}
