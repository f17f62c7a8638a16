package app.slope3;

import android.location.Location;

import app.base.BaseViewModel;

import kotlinx.coroutines.internal.h_2;

import app.callbacks2.FirebaseRepository;

import xc.d1_2;
import xc.e0;
import xc.n0_2;

import data.storage.AppLevelData;

import remote.RemoteRepository;

import app.auth.ActionLambda;

import app.dalrotro.DialogDismissLambda;

import app.productregistration.g_2;

/**
 * Keeps the last known location and asks the remote repository for weather at that point.
 */
public final class SlopeWeatherFetcher extends BaseViewModel {

  public final AppLevelData appLevelData;
  public final d1_2 mainScope;
  public final RemoteRepository remoteRepository;
  public final int startTime;

  public Location lastLocation;

  public SlopeWeatherFetcher(AppLevelData appLevelData, RemoteRepository remoteRepository) {
    n0_2 dispatcher = e0.a;
    d1_2 mainScope = h_2.a;
    g_2.h(remoteRepository, "remoteRepo");
    g_2.h(appLevelData, "appLevelData");
    g_2.h(mainScope, "mainScope");
    this.remoteRepository = remoteRepository;
    this.appLevelData = appLevelData;
    this.mainScope = mainScope;
    // Seconds at construction time, with the millisecond part dropped by integer division.
    this.startTime = (int) (double) (System.currentTimeMillis() / 1000);
  }

  public final void requestWeather() {
    Location location = this.lastLocation;
    // With no location yet, nothing is requested and neither callback runs.
    if (location != null) {
      double latitude2 = location.getLatitude();
      double longitude2 = location.getLongitude();
      ActionLambda action = new ActionLambda(15, this);
      DialogDismissLambda negativeAction = DialogDismissLambda.DISMISS_24;
      // The cast requires the injected repository to be this class; any other implementation
      // throws ClassCastException here.
      FirebaseRepository repo = (FirebaseRepository) this.remoteRepository;
      repo.fetchWeather(latitude2, longitude2, action, negativeAction);
    }
  }
}
