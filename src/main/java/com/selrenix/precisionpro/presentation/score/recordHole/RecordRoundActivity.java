package com.selrenix.precisionpro.presentation.score.recordHole;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrenix.precisionpro.data.models.CourseData;

import app.base.BaseCreateAccountActivity;
import app.base.ViewModelFactory;
import app.di.AppComponent;
import app.golf.course.HoleSelection;
import app.golf.overlay.AppFlow;
import app.di.AppComponentHolder;
import app.recordround.RecordHoleAdapter;
import app.recordround.RecordRoundEventHandler;
import app.recordround.RecordRoundObserver;
import app.recordround.RecordRoundScoreCardFragment;
import app.recordround.RecordRoundSummaryFragment;
import app.recordround.RecordRoundSummaryListener;
import app.recordround.RecordRoundViewModel;
import app.recordround.RecordRoundViewProvider;
import app.recordround.ScoreCardListener;
import app.recordround.SignUpNavigator;
import app.recordround.SwipeGestureListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Record a round after playing (Score tab): one card per hole in a pager (swipe or fling to move
 * on), then the summary in a bottom sheet, the score card, and saving (login required), which
 * opens SaveRoundActivity (1003). The course comes as "selCourse" inside "EXTRA_VALUE_BUNDLE".
 */
public final class RecordRoundActivity extends BaseCreateAccountActivity implements RecordRoundSummaryListener, ScoreCardListener, app.bottomsheet.ResultHolder,
        app.bottomsheet.CreateAccountListener {
    public static final int $stable = 8;
    public v_2 binding;
    public ViewModelFactory viewModelFactory;
    public RecordHoleAdapter roundAdapter;
    public GestureDetector gestureDetector;
    public RecordRoundSummaryFragment summaryFragment;
    public RecordRoundScoreCardFragment scoreCardFragment;
    public Fragment currentFragment;
    public final Lazy bsRoundSummery = LazyKt.lazy(new RecordRoundViewProvider(this, 0));
    public final Lazy viewPager = LazyKt.lazy(new RecordRoundViewProvider(this, 1));
    public final Lazy headerIcon = LazyKt.lazy(new RecordRoundViewProvider(this, 2));
    public final Lazy tvHeaderTitle = LazyKt.lazy(new RecordRoundViewProvider(this, 4));
    public final ViewModelLazy viewModel;

    public RecordRoundActivity() {
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RecordRoundViewModel.class),
                this::getViewModelStore, new RecordRoundViewProvider(this, 5));
    }

    @Override
    public void initViews() {
        AppComponent component = AppComponentHolder.getInstance().component;
        com.google.firebase.auth.FirebaseAuth auth = (com.google.firebase.auth.FirebaseAuth) component.firebaseAuthProvider.get();
        remote.RemoteRepository remoteRepo = (remote.RemoteRepository) component.serviceProvider.get();
        viewModelFactory = new ViewModelFactory(() -> new RecordRoundViewModel(auth, remoteRepo));
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onSheetCollapsed(AppFlow appFlow) {
    }

    @Override
    public void onSheetExpanded(AppFlow appFlow) {
    }

    @Override
    public void onSheetHidden(AppFlow appFlow) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = v_2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getBundleExtra("EXTRA_VALUE_BUNDLE");
        if (extras != null) {
            getViewModel().selCourse = (CourseData) extras.getParcelable("selCourse");
        }
        getTvHeaderTitle().setText(getViewModel().getSelectedCourse().getCourseName());
        // A back nine is numbered 10-18, as the course screen numbers it.
        if (getViewModel().getSelectedCourse().getHoleType() == HoleSelection.SEL_BACK9.getValue()) {
            getViewModel().holeOffset = 9;
        }

        RecordRoundViewModel.access$loadHoles(getViewModel());
        roundAdapter = new RecordHoleAdapter(getViewModel().holes, new SignUpNavigator(this));
        getViewPager().setAdapter(roundAdapter);
        gestureDetector = new GestureDetector(this, new SwipeGestureListener(this));

        // The holes are loaded (with the course's par values): the cards are drawn again.
        getViewModel().summaryEvent.observe(this, event -> roundAdapter.refresh());
        getViewModel().saveEvent.observe(this, value -> new RecordRoundEventHandler(this, 1).invoke(value));
        getViewModel().loading.observe(this, new RecordRoundObserver(this, 1));
        com.bumptech.glide.f_2.c0((AppCompatImageView) headerIcon.getValue(), new RecordRoundEventHandler(this, 2));

        // No peek: the base's collapseBottomSheet (the summary's close) takes the sheet out of sight.
        BottomSheetBehavior.from((ConstraintLayout) bsRoundSummery.getValue()).setPeekHeight(0);
        BottomSheetBehavior.from((ConstraintLayout) bsRoundSummery.getValue()).setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        Object handled = new RecordRoundEventHandler(this, 0).invoke(ev);
        return Boolean.TRUE.equals(handled) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The saved-round screen closed: the round is done.
        if (requestCode == 1003) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public final RecordRoundViewModel getViewModel() {
        return (RecordRoundViewModel) viewModel.getValue();
    }

    public final CardSliderViewPager getViewPager() {
        return (CardSliderViewPager) viewPager.getValue();
    }

    public final AppCompatTextView getTvHeaderTitle() {
        return (AppCompatTextView) tvHeaderTitle.getValue();
    }

    /** The first hole page the pager opens on (read by the hole rows' tap handler). */
    public static int initMarker = 0;

    /** As the create-account sheet's host (its first step checks for it): the action opens sign-up. */
    @Override
    public void onAction() {
        new SignUpNavigator(this).onAction();
    }

    /** A guest tapped save: the create-account sheet opens, and its action goes to the navigator. */
    public final void showSignUp(app.recordround.SignUpNavigator navigator) {
        showCreateAccount(navigator);
    }
}
