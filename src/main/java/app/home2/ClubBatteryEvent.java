/*
 * Home event carrying an integer level for the club battery view.
 */
package app.home2;

public final class ClubBatteryEvent extends HomeEvent {
   public final int level;

   public ClubBatteryEvent(int level) {
      this.level = level;
   }
}
