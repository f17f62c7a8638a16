/*
 * Watches one text field of a flight data form. After each edit it calls the
 * ClubFlightDataViewHolder callback picked by mode, passing the shared DetailedFlightData. Only
 * afterTextChanged acts; the other two TextWatcher hooks do nothing.
 */
package app.club.flight;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrenix.precisionpro.data.models.DetailedFlightData;

public final class FlightDataTextWatcher implements TextWatcher {

  public final int mode;



  public final ClubFlightDataViewHolder owner;

  public final DetailedFlightData detailedData;


  public FlightDataTextWatcher(ClubFlightDataViewHolder owner, DetailedFlightData detailedData, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.detailedData = detailedData;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    int mode = this.mode;
    DetailedFlightData detailedData = this.detailedData;
    ClubFlightDataViewHolder owner = this.owner;
    // Mode 2 maps to spin rate, and any value above 2 or below 0 maps to ball speed.
    switch(mode) {
      case 0:
        ClubFlightDataViewHolder.onLaunchAngleChanged(owner, detailedData);
        break;
      case 1:
        ClubFlightDataViewHolder.onLaunchAngleChanged(owner, detailedData);
        break;
      case 2:
        ClubFlightDataViewHolder.onSpinRateChanged(owner, detailedData);
        break;
      default:
        ClubFlightDataViewHolder.onBallSpeedChanged(owner, detailedData);
    }

  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }

}
