/*
 * Starts the sign-up flow from whichever screen created the handler. requestCode tells
 * launchSignUp which activity type target really is. The handler casts target to that type and
 * starts SignUpStepOneActivity from it for a result, so the calling screen gets the sign-up result
 * in its own activity-result callback. Every branch uses request code 212 for the launch, so
 * callers match on 212 rather than on requestCode. Only the home screen branch adds an extra,
 * setting extra_is_from_connect_device_sign_up to false.
 */
package app.club;

import android.content.Intent;

import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;
import com.selrenix.precisionpro.presentation.device.selectDevice.SelectDeviceActivity;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity;
import com.selrenix.precisionpro.presentation.settings.SettingsActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity;

import adapter.ClickTarget;
import adapter.SignUpListener;
import app.base.BaseCreateAccountActivity;
import app.bottomsheet.SignUpSheetListener;

public final class SignUpRedirectHandler implements SignUpListener, ClickTarget, SignUpSheetListener
{
    /**
     * Picks the branch in launchSignUp and is not the code sent with the launch; it must agree
     * with target's real type.
     */
    public final int requestCode;
    public final BaseCreateAccountActivity target;

    public SignUpRedirectHandler(final BaseCreateAccountActivity target, final int requestCode) {
        this.requestCode = requestCode;
        this.target = target;
    }

    @Override
    public void launchSignUp() {
        final int requestCode = this.requestCode;
        final BaseCreateAccountActivity target = this.target;
        // target must be the type its code names, or the cast throws ClassCastException. 0 is
        // select club, 1 select device, 2 golf course, 3 personal obrarix, 4 home and 5 search
        // course; any other code is settings.
        switch (requestCode) {
            case 0: {
                final androidx.activity.ComponentActivity selectClubActivity = (SelectClubActivity) target;
                // The intent uses the activity itself as context, and 212 is the request code that
                // comes back to the activity with the result.
                selectClubActivity.startActivityForResult(new Intent(selectClubActivity, SignUpStepOneActivity.class), 212);
                return;
            }
            case 1: {
                final androidx.activity.ComponentActivity selectDeviceActivity = (SelectDeviceActivity) target;
                selectDeviceActivity.startActivityForResult(new Intent(selectDeviceActivity, SignUpStepOneActivity.class), 212);
                return;
            }
            case 2: {
                final androidx.activity.ComponentActivity golfCourseActivity = (GolfCourseActivity) target;
                golfCourseActivity.startActivityForResult(new Intent(golfCourseActivity, SignUpStepOneActivity.class), 212);
                return;
            }
            case 3: {
                final androidx.activity.ComponentActivity golfCourseEvriTixActivity = (GolfCourseEvriTixActivity) target;
                golfCourseEvriTixActivity.startActivityForResult(new Intent(golfCourseEvriTixActivity, SignUpStepOneActivity.class), 212);
                return;
            }
            case 4: {
                final androidx.activity.ComponentActivity homeActivity = (HomeActivity) target;
                final Intent intent = new Intent(homeActivity, SignUpStepOneActivity.class);
                intent.putExtra("extra_is_from_connect_device_sign_up", false);
                homeActivity.startActivityForResult(intent, 212);
                return;
            }
            case 5: {
                final androidx.activity.ComponentActivity searchCourseActivity = (SearchCourseActivity) target;
                searchCourseActivity.startActivityForResult(new Intent(searchCourseActivity, SignUpStepOneActivity.class), 212);
                return;
            }
            default: {
                // For example, requestCode 7 with a HomeActivity target lands here and throws on
                // this cast.
                final androidx.activity.ComponentActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.startActivityForResult(new Intent(settingsActivity, SignUpStepOneActivity.class), 212);
                return;
            }
        }
    }
}
