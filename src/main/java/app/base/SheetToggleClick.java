package app.base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Tap on a bottom sheet set up by BottomSheetBase.setupBottomSheet: an expanded sheet collapses,
 * any other state expands it (with the dimming overlay).
 */
public final class SheetToggleClick extends Lambda implements Function1 {
    public final BottomSheetBase activity;
    public final View sheet;

    public SheetToggleClick(BottomSheetBase activity, View sheet) {
        super(1);
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object view) {
        if (BottomSheetBehavior.from(this.sheet).getState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.activity.collapseBottomSheet(this.sheet);
        } else {
            this.activity.expandBottomSheet(this.sheet);
        }
        return Unit.INSTANCE;
    }
}
