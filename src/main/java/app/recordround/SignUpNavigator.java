/*
 * Sign-up sheet listener that opens the first sign-up step from the record-round activity.
 */
package app.recordround;

import android.content.Intent;

import app.bottomsheet.SignUpSheetListener;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity;

public final class SignUpNavigator implements SignUpSheetListener {
    public final RecordRoundActivity activity;

    public SignUpNavigator(RecordRoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignUpClicked() {
        Intent intent = new Intent(this.activity, SignUpStepOneActivity.class);
        // Started for a result with request code 212, so the outcome comes back to that activity's
        // onActivityResult.
        this.activity.startActivityForResult(intent, 212);
    }
}
