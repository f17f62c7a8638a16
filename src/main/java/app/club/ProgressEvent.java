/*
 * Round state carrying an integer progress value, stored unchanged.
 */
package app.club;

public final class ProgressEvent extends RoundState {

  public final int progress;

  public ProgressEvent(int progress) {
    this.progress = progress;
  }
}
