package app.signup;

/**
 * User-ready callback: the argument is ignored, and a SaveUserProfile coroutine is launched on
 * mainScope with the captured form values.
 */
public final class OnUserReady extends pc.e_2 implements oc.l_2 {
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
   public final Object d(Object user) {
      q3.f_2.M(com.bumptech.glide.c_2.a(this.viewModel.mainScope), null,
              new SaveUserProfile(this.viewModel, this.firstName, this.lastName, this.email, this.discoveredUsBy, null), 3);
      return fc.j_2.a;
   }
}
