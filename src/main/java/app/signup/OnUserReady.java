/*
 * Callback that, when invoked, launches SaveUserProfile on the view model's main dispatcher with
 * the names, email and discovery source captured at construction.
 */
package app.signup;

public final class OnUserReady extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AccountViewModel viewModel;
   public final String firstName;
   public final String lastName;
   public final String email;
   public final String discoveredUsBy;

   public OnUserReady(AccountViewModel viewModel, String firstName, String lastName, String email, String discoveredUsBy) {
      super(1);
      this.viewModel = viewModel;
      this.firstName = firstName;
      this.lastName = lastName;
      this.email = email;
      this.discoveredUsBy = discoveredUsBy;
   }

   @Override
   public final Object invoke(Object user) {
      // The user argument is ignored; SaveUserProfile reads the current user from FirebaseAuth
      // itself.
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(this.viewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
              new SaveUserProfile(this.viewModel, this.firstName, this.lastName, this.email, this.discoveredUsBy, null));
      return kotlin.Unit.INSTANCE;
   }
}
