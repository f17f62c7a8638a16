/*
 * Home event carrying an integer level for the ball battery view.
 */
package app.home2;

public final class BallBatteryEvent extends HomeEvent {
   public final int level;

   public BallBatteryEvent(int level) {
      this.level = level;
   }
}
