/*
 * Gives the end-round dialog's three controls as fields, found once at inflate time; a missing one
 * stops construction with a NullPointerException naming its id.
 */
package com.selrenix.precisionpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

/**
 * Binding of the end-round dialog (layout_end_round): end the round, record the round, or cancel.
 */
public final class LayoutEndRoundBinding {
    public final View root;
    public final LinearLayout llEndRound;
    public final LinearLayout llRecord;
    public final AppCompatTextView tvCancel;

    public LayoutEndRoundBinding(View root, LinearLayout llEndRound, LinearLayout llRecord, AppCompatTextView tvCancel) {
        this.root = root;
        this.llEndRound = llEndRound;
        this.llRecord = llRecord;
        this.tvCancel = tvCancel;
    }

    public View getRoot() {
        return this.root;
    }

    public static LayoutEndRoundBinding inflate(LayoutInflater layoutInflater) {
        // There is no parent overload, so this layout is always inflated detached and the caller
        // decides where root goes.
        View view = layoutInflater.inflate(R.layout.layout_end_round, null, false);
        // id always holds the id most recently looked up, so when the nested checks fall through,
        // the exception names the first view that was missing. For example, if llEndRound is found
        // but llRecord is not, the message names llRecord and tvCancel is never looked up.
        int id = R.id.llEndRound;
        LinearLayout llEndRound = view.findViewById(id);
        if (llEndRound != null) {
            id = R.id.llRecord;
            LinearLayout llRecord = view.findViewById(id);
            if (llRecord != null) {
                id = R.id.tvCancel;
                AppCompatTextView tvCancel = view.findViewById(id);
                if (tvCancel != null) {
                    return new LayoutEndRoundBinding(view, llEndRound, llRecord, tvCancel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
