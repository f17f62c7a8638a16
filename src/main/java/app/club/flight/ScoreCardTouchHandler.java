/*
 * Drives two kinds of UI reaction through one four-argument suspend lambda, chosen by mode. Modes
 * 0 and 3 are click handlers that pass a SimpleFlightData to
 * ClubFlightDataViewHolder.onClubDistanceChanged or to RecordFlightForm.applyClubDistance. Modes 1
 * and 2 are touch handlers that swap the score card image on a RecordRoundGolfFragment or a
 * RecordRoundSummaryFragment. invoke routes to handleClick or handleTouch, which build a fresh
 * handler and call invokeSuspend directly, so the work finishes synchronously.
 */
package app.club.flight;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import app.base.BaseFragment;
import app.golfcourse.providers.RecordRoundGolfFragment;
import app.club3.RecordFlightForm;
import app.recordround.RecordRoundSummaryFragment;
import kotlin.ResultKt;

public final class ScoreCardTouchHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<kotlinx.coroutines.CoroutineScope, View, Object, Object, Object> {

  /**
   * Modes 1 and 2 take the touch path; 0 and every other value take a click path, and handleClick
   * rebuilds anything other than 0 as mode 3.
   */
  public final int mode;
  /**
   * Holds the click target (a ClubFlightDataViewHolder or RecordFlightForm) or, in touch handlers,
   * the MotionEvent. invokeSuspend casts it according to mode, so a value of the wrong type fails
   * with ClassCastException.
   */
  public Object viewModel;
  /**
   * Holds the SimpleFlightData in click modes and the fragment in touch modes.
   */
  public final Object data;

  public ScoreCardTouchHandler(Object target, SimpleFlightData simpleData, kotlin.coroutines.Continuation completion, int mode) {
    super(4, completion);
    this.mode = mode;
    this.viewModel = target;
    this.data = simpleData;
  }

  /**
   * Leaves viewModel unset. handleTouch stores the MotionEvent there before calling invokeSuspend.
   */
  public ScoreCardTouchHandler(BaseFragment fragment, kotlin.coroutines.Continuation completion, int mode) {
    super(4, completion);
    this.mode = mode;
    this.data = fragment;
  }


  @Override
  public final kotlin.Unit invoke(kotlinx.coroutines.CoroutineScope scope, View view, Object flag, Object completion) {
    // In click modes flag must be a non-null Boolean whose value is ignored; in touch modes it
    // must be the MotionEvent.
    switch (mode) {
      case 0:
        ((Boolean)flag).booleanValue();
        return this.handleClick((kotlin.coroutines.Continuation)completion);
      case 1:
        return this.handleTouch((MotionEvent) flag, (kotlin.coroutines.Continuation)completion);
      case 2:
        return this.handleTouch((MotionEvent) flag, (kotlin.coroutines.Continuation)completion);
      default:
        ((Boolean)flag).booleanValue();
        return this.handleClick((kotlin.coroutines.Continuation)completion);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    Object data = this.data;
    AppCompatImageView scoreCard;
    switch (mode) {
      case 0:
        ResultKt.throwOnFailure(result);
        ClubFlightDataViewHolder.onClubDistanceChanged((ClubFlightDataViewHolder) this.viewModel, (SimpleFlightData) data);
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        // Pressed state of the score card button follows the touch action
        switch(((MotionEvent)this.viewModel).getAction()) {
          // Action 0 is ACTION_DOWN, so pressing shows the selected image. 1 (ACTION_UP) and 2
          // (ACTION_MOVE) restore the normal image, and other actions such as cancel leave the
          // image unchanged.
          case 0:
            scoreCard = (AppCompatImageView)((RecordRoundGolfFragment)data).ivScoreCard.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scoreCard, "ivScoreCard");
            scoreCard.setImageResource(R.drawable.ic_score_card_selected_button);
            break;
          case 1:
          case 2:
            scoreCard = (AppCompatImageView)((RecordRoundGolfFragment)data).ivScoreCard.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scoreCard, "ivScoreCard");
            scoreCard.setImageResource(R.drawable.ic_score_card);
            break;
        }
        break;
      case 2:
        ResultKt.throwOnFailure(result);
        // Same press and release handling as mode 1, applied to the summary fragment's score card.
        switch(((MotionEvent)this.viewModel).getAction()) {
          case 0:
            scoreCard = (AppCompatImageView)((RecordRoundSummaryFragment)data).ivScoreCard.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scoreCard, "ivScoreCard");
            scoreCard.setImageResource(R.drawable.ic_score_card_selected_button);
            break;
          case 1:
          case 2:
            scoreCard = (AppCompatImageView)((RecordRoundSummaryFragment)data).ivScoreCard.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scoreCard, "ivScoreCard");
            scoreCard.setImageResource(R.drawable.ic_score_card);
            break;
        }
        break;
      default:
        ResultKt.throwOnFailure(result);
        RecordFlightForm.applyClubDistance((RecordFlightForm)this.viewModel, (SimpleFlightData)data);
    }

    return unit;
  }

  /**
   * Builds a fresh handler carrying the event and runs invokeSuspend synchronously, so the image changes
   * before this returns.
   */
  public final kotlin.Unit handleTouch(MotionEvent event, kotlin.coroutines.Continuation completion) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (mode) {
      case 1:
        // handleTouch must only be reached from modes 1 and 2, because every mode but 1 casts data
        // to RecordRoundSummaryFragment.
        ScoreCardTouchHandler golfHandler = new ScoreCardTouchHandler((RecordRoundGolfFragment) data, completion, 1);
        golfHandler.viewModel = event;
        golfHandler.invokeSuspend(unit);
        return unit;
      default:
        ScoreCardTouchHandler summaryHandler = new ScoreCardTouchHandler((RecordRoundSummaryFragment) data, completion, 2);
        summaryHandler.viewModel = event;
        summaryHandler.invokeSuspend(unit);
        return unit;
    }
  }

  public final kotlin.Unit handleClick(kotlin.coroutines.Continuation completion) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (mode) {
      case 0:
        // Mode 0 targets the holder; every other mode is rebuilt as mode 3 for RecordFlightForm.
        new ScoreCardTouchHandler((ClubFlightDataViewHolder) viewModel, (SimpleFlightData) data, completion, 0).invokeSuspend(unit);
        return unit;
      default:
        new ScoreCardTouchHandler((RecordFlightForm) viewModel, (SimpleFlightData) data,
                completion, 3).invokeSuspend(unit);
        return unit;
    }
  }

}
