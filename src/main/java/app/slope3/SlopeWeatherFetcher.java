/*
 * View model for the slope screen. It records its creation time in whole seconds and requests
 * weather for the last known location from the remote repository. requestWeather does nothing
 * until lastLocation has been set. Once it is set, the method passes the latitude, the longitude,
 * an ActionLambda bound to this view model and a dismiss error type to fetchWeather.
 */
package app.slope3;

import android.location.Location;

import app.base.BaseViewModel;


import app.callbacks2.FirebaseRepository;


import data.storage.AppLevelData;

import remote.RemoteRepository;

import app.auth.ActionLambda;

import app.slider.ErrorDialogType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;


public final class SlopeWeatherFetcher extends BaseViewModel {

  public final AppLevelData appLevelData;
  public final MainCoroutineDispatcher mainScope;
  public final RemoteRepository remoteRepository;
  /**
   * Creation time in epoch seconds; the slope landing click handler subtracts it from the current
   * time to report timeTaken.
   */
  public final int startTime;

  public Location lastLocation;

  public SlopeWeatherFetcher(AppLevelData appLevelData, RemoteRepository remoteRepository) {
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    MainCoroutineDispatcher mainScope = Dispatchers.getMain();
    Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepo");
    Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
    Intrinsics.checkNotNullParameter(mainScope, "mainScope");
    this.remoteRepository = remoteRepository;
    this.appLevelData = appLevelData;
    this.mainScope = mainScope;
    this.startTime = (int) (double) (System.currentTimeMillis() / 1000);
  }

  public final void requestWeather() {
    Location location = this.lastLocation;
    if (location != null) {
      double latitude2 = location.getLatitude();
      double longitude2 = location.getLongitude();
      ActionLambda action = new ActionLambda(15, this);
      ErrorDialogType negativeAction = ErrorDialogType.DISMISS_24;
      // The cast requires the injected repository to be a FirebaseRepository; any other
      // implementation makes it throw ClassCastException.
      FirebaseRepository repo = (FirebaseRepository) this.remoteRepository;
      repo.fetchWeather(latitude2, longitude2, action, negativeAction);
    }
  }
}
