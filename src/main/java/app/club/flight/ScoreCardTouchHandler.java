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
import q3.CoroutineLauncher;

/**
 * Mode selects the target. 0 is ClubFlightDataViewHolder with SimpleFlightData, 1 is
 * RecordRoundGolfFragment, 2 is RecordRoundSummaryFragment, and 3 is RecordFlightForm.
 */
public final class ScoreCardTouchHandler extends kc.f_2 implements oc.r_2 {

  public final int mode;
  public Object viewModel;
  public final Object data;

  public ScoreCardTouchHandler(Object target, SimpleFlightData simpleData, ic.d_2 completion, int mode) {
    super(4, completion);
    this.mode = mode;
    this.viewModel = target;
    this.data = simpleData;
  }

  /**
   * Leaves viewModel unset. handleTouch stores the MotionEvent there before calling i.
   */
  public ScoreCardTouchHandler(BaseFragment fragment, ic.d_2 completion, int mode) {
    super(4, completion);
    this.mode = mode;
    this.data = fragment;
  }


  @Override
  public final fc.j_2 b(xc.CoroutineScope2 scope, View view, Object flag, Object completion) {
    // In click modes the flag must be a Boolean or the cast throws; its value is not used.
    switch (mode) {
      case 0:
        ((Boolean)flag).booleanValue();
        return this.handleClick((ic.d_2)completion);
      case 1:
        return this.handleTouch((MotionEvent) flag, (ic.d_2)completion);
      case 2:
        return this.handleTouch((MotionEvent) flag, (ic.d_2)completion);
      default:
        ((Boolean)flag).booleanValue();
        return this.handleClick((ic.d_2)completion);
    }
  }

  @Override
  public final Object i(Object result) {
    fc.j_2 unit = fc.j_2.a;
    Object data = this.data;
    AppCompatImageView scoreCard;
    switch (mode) {
      case 0:
        CoroutineLauncher.throwOnFailure(result);
        ClubFlightDataViewHolder.onClubDistanceChanged((ClubFlightDataViewHolder) this.viewModel, (SimpleFlightData) data);
        break;
      case 1:
        CoroutineLauncher.throwOnFailure(result);
        // Pressed state of the score card button follows the touch action
        switch(((MotionEvent)this.viewModel).getAction()) {
          case 0:
            scoreCard = (AppCompatImageView)((RecordRoundGolfFragment)data).ivScoreCard.getValue();
            z9.g_2.g(scoreCard, "ivScoreCard");
            scoreCard.setImageResource(R.drawable.ic_score_card_selected_button);
            break;
          case 1:
          case 2:
            scoreCard = (AppCompatImageView)((RecordRoundGolfFragment)data).ivScoreCard.getValue();
            z9.g_2.g(scoreCard, "ivScoreCard");
            scoreCard.setImageResource(R.drawable.ic_score_card);
            break;
        }
        break;
      case 2:
        CoroutineLauncher.throwOnFailure(result);
        switch(((MotionEvent)this.viewModel).getAction()) {
          case 0:
            scoreCard = (AppCompatImageView)((RecordRoundSummaryFragment)data).ivScoreCard.getValue();
            z9.g_2.g(scoreCard, "ivScoreCard");
            scoreCard.setImageResource(R.drawable.ic_score_card_selected_button);
            break;
          case 1:
          case 2:
            scoreCard = (AppCompatImageView)((RecordRoundSummaryFragment)data).ivScoreCard.getValue();
            z9.g_2.g(scoreCard, "ivScoreCard");
            scoreCard.setImageResource(R.drawable.ic_score_card);
            break;
        }
        break;
      default:
        CoroutineLauncher.throwOnFailure(result);
        RecordFlightForm.applyClubDistance((RecordFlightForm)this.viewModel, (SimpleFlightData)data);
    }

    return unit;
  }

  /**
   * Builds a fresh handler carrying the event and runs i synchronously, so the image changes
   * before this returns.
   */
  public final fc.j_2 handleTouch(MotionEvent event, ic.d_2 completion) {
    fc.j_2 unit = fc.j_2.a;
    switch (mode) {
      case 1:
        ScoreCardTouchHandler golfHandler = new ScoreCardTouchHandler((RecordRoundGolfFragment) data, completion, 1);
        golfHandler.viewModel = event;
        golfHandler.i(unit);
        return unit;
      default:
        ScoreCardTouchHandler summaryHandler = new ScoreCardTouchHandler((RecordRoundSummaryFragment) data, completion, 2);
        summaryHandler.viewModel = event;
        summaryHandler.i(unit);
        return unit;
    }
  }

  /**
   * Modes other than 0 are treated as the RecordFlightForm case; a non-form target fails the cast.
   */
  public final fc.j_2 handleClick(ic.d_2 completion) {
    fc.j_2 unit = fc.j_2.a;
    switch (mode) {
      case 0:
        new ScoreCardTouchHandler((ClubFlightDataViewHolder) viewModel, (SimpleFlightData) data, completion, 0).i(unit);
        return unit;
      default:
        new ScoreCardTouchHandler((RecordFlightForm) viewModel, (SimpleFlightData) data,
                completion, 3).i(unit);
        return unit;
    }
  }

}
