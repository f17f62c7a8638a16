package com.selrenix.precisionpro.presentation.slope.personalInfo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrenix.precisionpro.R;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.zenvimex.CalendarHost;
import app.zenvimex.GenderFragment;
import app.zenvimex.GenderListener;
import app.zenvimex.Listener;
import app.zenvimex.ReviewFragment;
import app.zenvimex.ReviewListener;
import app.zenvimex.ReviewSaveLambda;
import app.zenvimex.RoundsFragmentLambda;
import app.zenvimex.RoundsPerMonthFragment;
import app.zenvimex.RoundsPerMonthListener;

/**
 * Personal-info questionnaire for My Slope: gender, date of birth, rounds per month, handicap and
 * a review that saves the answers. The question fragments share the activity-scoped
 * PersonalInfoViewModel; a successful save returns 107 with is_personal_info_saved.
 */
public final class PersonalInfoActivity extends DeviceConnectionActivity implements GenderListener, Listener, RoundsPerMonthListener, CalendarHost, ReviewListener {
    private static final String REVIEW_TAG = "ReviewFragment";

    @Override
    public final void initViews() {
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        AnalyticsTracker.logEvent("Personal Info Page");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new GenderFragment(), "GenderFragment").commit();
        }
    }

    /**
     * Moves from one question to the next; Back returns to the previous question.
     */
    public final void replaceFragment(Fragment current, Fragment next, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, next, tag).addToBackStack(tag).commit();
    }

    /**
     * Shows the next question over the current one, which is kept (hidden) for Back.
     */
    public final void showFragment(Fragment current, Fragment next, String tag) {
        getSupportFragmentManager().beginTransaction().hide(current).add(R.id.container, next, tag).addToBackStack(tag).commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRoundsPerMonthBackClick() {
        onBackPressed();
    }

    /** RoundsFragmentLambda's continue kind stores the count shown and opens the handicap step. */
    @Override
    public final void onRoundsPerMonthContinueClick() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if (current instanceof RoundsPerMonthFragment) {
            new RoundsFragmentLambda((RoundsPerMonthFragment) current, 3).invoke(current.getView());
        }
    }

    @Override
    public final void onBackClick() {
        onBackPressed();
    }

    @Override
    public final void onSaveClick() {
        Fragment review = getSupportFragmentManager().findFragmentByTag(REVIEW_TAG);
        if (review instanceof ReviewFragment && review.getView() != null) {
            new ReviewSaveLambda((ReviewFragment) review, 0).invoke(review.getView());
        }
    }

    @Override
    public final void onSuccessfulLoad() {
        Intent result = new Intent();
        result.putExtra("is_personal_info_saved", true);
        setResult(107, result);
        finish();
    }
}
