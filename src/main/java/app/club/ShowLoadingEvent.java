/*
 * Round state carrying a loading flag; NetworkErrorJob posts it with false.
 */
package app.club;

public final class ShowLoadingEvent extends RoundState {

  public final boolean isLoading;

  public ShowLoadingEvent(boolean isLoading) {
    this.isLoading = isLoading;
  }
}
