/*
 * Handles the two clicks of the remind-me bottom sheet in RemindMeMySlopeFragment, with the index
 * fixed at construction picking the action. Index 0 marks the host activity's view model as having
 * pending changes and collapses the bottom sheet. Any other index first stores true under the
 * my_slope_not_remind_me_again preference, then does the same. The attached listener is cast
 * straight to SelectClubActivity, so the host activity must be that class. invoke adapts the
 * one-argument Kotlin function interface to onClick and returns Unit.
 */
package app.lanmera;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.crash.PreferenceStore;
import app.prefs.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;

import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function1 {

    public final int index;
    public final RemindMeMySlopeFragment fragment;

    public ClickHandler(RemindMeMySlopeFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call; the choice by index happens inside onClick.
        switch (this.index) {
            case 0:
                onClick((View) view);
                return unit;
            default:
                onClick((View) view);
                return unit;
        }
    }

    public final void onClick(View view) {
        int index = this.index;
        RemindMeMySlopeFragment fragment = this.fragment;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                Listener listener = fragment.listener;
                // listener is null when the fragment is not attached, because onDetach clears it,
                // so the click then does nothing.
                if (listener != null) {
                    // The cast assumes the attached context is a SelectClubActivity; any other
                    // Listener implementation throws ClassCastException here.
                    SelectClubActivity activity = (SelectClubActivity) listener;
                    activity.getViewModel().hasPendingChanges = true;

                    ConstraintLayout constraintLayout = activity.getBottomSheetLayout();
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "bsLanmeRa");
                    activity.collapseBottomSheet(constraintLayout);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                PreferencesStore preferencesStore = fragment.spHelper;
                // spHelper is null until the fragment's setupViews runs, so a click before that
                // throws below instead of writing the preference.
                if (preferencesStore != null) {
                    ((PreferenceStore) preferencesStore.prefs).putBoolean2("my_slope_not_remind_me_again", true);
                    Listener currentListener = fragment.listener;
                    if (currentListener != null) {
                        SelectClubActivity activity = (SelectClubActivity) currentListener;
                        // Same steps as index 0 once the flag is stored: mark pending changes,
                        // then collapse the sheet.
                        activity.getViewModel().hasPendingChanges = true;

                        ConstraintLayout constraintLayout = activity.getBottomSheetLayout();
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "bsLanmeRa");
                        activity.collapseBottomSheet(constraintLayout);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("spHelper");
                throw null;
        }
    }
}
