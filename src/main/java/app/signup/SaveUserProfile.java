/*
 * Coroutine body that merges the new user's profile fields into their document under users and
 * leaves the outcome to UserSaveListener. It builds AuthCallback case 1, which leads to
 * EmitAccountCreated, and case 2, which leads to EmitCreateFailure, and hands both to that
 * listener.
 */
package app.signup;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;
import java.util.Locale;

import app.callbacks2.FirebaseRepository;
import app.callbacks2.UserSaveListener;

import com.google.firebase.firestore.SetOptions;

// Writes the new user's profile document to the "users" collection.
public final class SaveUserProfile extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
           kotlin.coroutines.Continuation completion
   ) {
      super(2, completion);
      this.viewModel = viewModel;
      this.firstName = firstName;
      this.lastName = lastName;
      this.email = email;
      this.discoveredUsBy = discoveredUsBy;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SaveUserProfile coroutine = (SaveUserProfile) this.create(scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
      return new SaveUserProfile(this.viewModel, this.firstName, this.lastName, this.email, this.discoveredUsBy, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      AccountViewModel viewModel = this.viewModel;
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps the lowering independent of the device language; the lowered email goes
      // both into the map and to UserSaveListener.
      String email = this.email.toLowerCase(locale);
      AuthCallback onSuccess = new AuthCallback(viewModel, 1);
      AuthCallback onError = new AuthCallback(viewModel, 2);
      // remoteRepo must be a FirebaseRepository, or this cast throws.
      FirebaseRepository remoteRepo = (FirebaseRepository) viewModel.remoteRepo;
      String firstName = this.firstName;
      String lastName = this.lastName;
      HashMap<String, Object> map = new HashMap<>();
      FirebaseAuth auth = remoteRepo.auth;
      FirebaseUser user = auth.getCurrentUser();
      // userId is null when no user is signed in.
      map.put("userId", user != null ? user.getUid() : null);
      map.put("discoveredUsBy", this.discoveredUsBy);
      map.put("email", email);
      // A new profile always starts false here, the same-named value EmailVerificationCheck
      // compares to pick NewUserNotVerified.
      map.put("isEmailVerifiedOfNewUser", Boolean.FALSE);
      map.put("firstName", firstName);
      map.put("lastName", lastName);
      // Explicit nulls are written as null fields, so under merge these two fields are set to null
      // rather than kept.
      map.put("photoUrl", null);
      map.put("clubs", null);
      com.google.firebase.firestore.CollectionReference users = remoteRepo.firestore.collection("users");
      FirebaseUser currentUser = auth.getCurrentUser();
      // SetOptions.merge writes only the keys in the map and keeps the other fields of an existing
      // document.
      users.document(String.valueOf(currentUser != null ? currentUser.getUid() : null)).set(map, SetOptions.merge())
              .addOnCompleteListener(new UserSaveListener(remoteRepo, firstName, lastName, email, null, null, onSuccess, onError));
      return kotlin.Unit.INSTANCE;
   }
}
