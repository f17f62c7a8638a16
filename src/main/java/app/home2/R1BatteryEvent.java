/*
 * Home event carrying an integer level for the R1 battery view.
 */
package app.home2;

public final class R1BatteryEvent extends HomeEvent {
   public final int level;

   public R1BatteryEvent(int level) {
      this.level = level;
   }
}
