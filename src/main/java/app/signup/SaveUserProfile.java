package app.signup;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzp;

import java.util.HashMap;
import java.util.Locale;

import app.callbacks2.FirebaseRepository;
import app.callbacks2.UserSaveListener;

import z4.c0_2;

// Writes the new user's profile document to the "users" collection.
public final class SaveUserProfile extends kc.f_2 implements oc.p_2 {
   public final AccountViewModel viewModel;
   public final String firstName;
   public final String lastName;
   public final String email;
   public final String discoveredUsBy;

   public SaveUserProfile(
           AccountViewModel viewModel,
           String firstName,
           String lastName,
           String email,
           String discoveredUsBy,
           ic.d_2 completion
   ) {
      super(2, completion);
      this.viewModel = viewModel;
      this.firstName = firstName;
      this.lastName = lastName;
      this.email = email;
      this.discoveredUsBy = discoveredUsBy;
   }

   /**
    * Runs a fresh copy built by g with the given completion, then executes the body once.
    */
   @Override
   public final Object f(Object scope, Object completion) {
      SaveUserProfile coroutine = (SaveUserProfile) this.g(scope, (ic.d_2) completion);
      fc.j_2 unit = fc.j_2.a;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final ic.d_2 g(Object scope, ic.d_2 completion) {
      return new SaveUserProfile(this.viewModel, this.firstName, this.lastName, this.email, this.discoveredUsBy, completion);
   }

   @Override
   public final Object i(Object result) {
      q3.f_2.X(result);
      AccountViewModel viewModel = this.viewModel;
      Locale locale = Locale.ROOT;
      String email = this.email.toLowerCase(locale);
      AuthCallback onSuccess = new AuthCallback(viewModel, 1);
      AuthCallback onError = new AuthCallback(viewModel, 2);
      FirebaseRepository remoteRepo = (FirebaseRepository) viewModel.remoteRepo;
      String firstName = this.firstName;
      String lastName = this.lastName;
      HashMap<String, Object> map = new HashMap<>();
      FirebaseAuth auth = remoteRepo.auth;
      FirebaseUser user = auth.f;
      // userId is null when no user is signed in.
      map.put("userId", user != null ? ((zzp) user).l.k : null);
      map.put("discoveredUsBy", this.discoveredUsBy);
      map.put("email", email);
      // A new profile always starts unverified; EmailVerificationCheck tests this value to tell
      // new users apart.
      map.put("isEmailVerifiedOfNewUser", Boolean.FALSE);
      map.put("firstName", firstName);
      map.put("lastName", lastName);
      map.put("photoUrl", null);
      map.put("clubs", null);
      z4.c_2 users = remoteRepo.firestore.a("users");
      FirebaseUser currentUser = auth.f;
      // Document id is the signed-in user's id. Success reaches AuthCallback index 1 (account
      // created), failure index 2 (EmitCreateFailure).
      users.d(String.valueOf(currentUser != null ? ((zzp) currentUser).l.k : null)).b(map, c0_2.c)
              .c(new UserSaveListener(remoteRepo, firstName, lastName, email, null, null, onSuccess, onError));
      return fc.j_2.a;
   }
}
