/*
 * Four shared instances mark loader and permission states; error paths use the string constructor
 * to build dialog events.
 */
package app.home2;

public final class HomeStatus extends HomeState {
   public static final HomeStatus DISABLED = new HomeStatus();
   public static final HomeStatus ENABLED = new HomeStatus();
   public static final HomeStatus ALLOWED = new HomeStatus();
   public static final HomeStatus DENIED = new HomeStatus();

   public HomeStatus() {
   }

   // The message is not kept
   public HomeStatus(String message) {
   }
}
