/*
 * Home event carrying an integer level for the Titan battery view.
 */
package app.home2;

public final class TitanBatteryEvent extends HomeEvent {
   public final int level;

   public TitanBatteryEvent(int level) {
      this.level = level;
   }
}
