package app.callbacks2;

import app.settings.AccountCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.data.models.User;
import com.selrenix.precisionpro.data.remote.RemoteRepoImpl$fetchUserProfile$1$1;
import com.selrenix.precisionpro.data.remote.RemoteRepoImpl$fetchUserProfile$1$userProfileData$1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;

/**
 * The second constructor sets kind 0, which maps a profile document to a saved User. The
 * AccountCallback constructor sets kind 1, which deletes every document in a snapshot.
 */
public final class ProfileLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final FirebaseRepository repository;

    public ProfileLambda(AccountCallback accountCallback, FirebaseRepository firebaseRepository) {
        super(1);
        this.kind = 1;
        this.callback = accountCallback;
        this.repository = firebaseRepository;
    }

    public ProfileLambda(FirebaseRepository firebaseRepository, Function1 callback) {
        super(1);
        this.kind = 0;
        this.repository = firebaseRepository;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                DocumentSnapshot document = (DocumentSnapshot) obj;
                // A document without data produces no callback at all.
                if (document.getData() != null) {
                    Map profileData = document.getData();
                    Intrinsics.checkNotNull(profileData);
                    boolean verified = true;
                    Long dob;
                    // dob accepts any decimal text and truncates it toward zero, so "946684800.9"
                    // gives 946684800. Empty or unparsable text gives null. Values beyond long
                    // range keep only their low 64 bits.
                    if (profileData.get("dob") != null && String.valueOf(profileData.get("dob")).length() > 0) {
                        try {
                            dob = new BigDecimal(String.valueOf(profileData.get("dob"))).toBigInteger().longValue();
                        } catch (NumberFormatException e) {
                            dob = null;
                        }
                    } else {
                        dob = null;
                    }
                    // Each field is kept only when it has the expected Java type and is null
                    // otherwise. handicap and roundsPerMonth must be Long, so an Integer or Double
                    // stored there is dropped.
                    Object firstName = profileData.get("firstName");
                    if (!(firstName instanceof String)) {
                        firstName = null;
                    }
                    Object lastName = profileData.get("lastName");
                    if (!(lastName instanceof String)) {
                        lastName = null;
                    }
                    Object email = profileData.get("email");
                    if (!(email instanceof String)) {
                        email = null;
                    }
                    Object newUserVerified = profileData.get("isEmailVerifiedOfNewUser");
                    if (!(newUserVerified instanceof Boolean)) {
                        newUserVerified = null;
                    }
                    Boolean isEmailVerifiedOfNewUser = (Boolean) newUserVerified;
                    Object genderValue = profileData.get("gender");
                    if (!(genderValue instanceof String)) {
                        genderValue = null;
                    }
                    String gender = (String) genderValue;
                    Object ageRangeValue = profileData.get("ageRange");
                    if (!(ageRangeValue instanceof String)) {
                        ageRangeValue = null;
                    }
                    String ageRange = (String) ageRangeValue;
                    Object handicapValue = profileData.get("handicap");
                    if (!(handicapValue instanceof Long)) {
                        handicapValue = null;
                    }
                    Long handicap = (Long) handicapValue;
                    Object photoUrlValue = profileData.get("photoUrl");
                    if (!(photoUrlValue instanceof String)) {
                        photoUrlValue = null;
                    }
                    String photoUrl = (String) photoUrlValue;
                    // phone is passed through as stored, without a type check.
                    Object phone = profileData.get("phone");
                    Object userIdValue = profileData.get("userId");
                    if (!(userIdValue instanceof String)) {
                        userIdValue = null;
                    }
                    String userId = (String) userIdValue;
                    Object clubsValue = profileData.get("clubs");
                    if (!(clubsValue instanceof String)) {
                        clubsValue = null;
                    }
                    String clubs = (String) clubsValue;
                    Object roundsPerMonthValue = profileData.get("roundsPerMonth");
                    if (!(roundsPerMonthValue instanceof Long)) {
                        roundsPerMonthValue = null;
                    }
                    Long roundsPerMonth = (Long) roundsPerMonthValue;
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    // clubs is used twice: once as the raw string, and once parsed into a HashMap
                    // with the type token.
                    Object clubsJsonValue = profileData.get("clubs");
                    String clubsJson = null;
                    if (clubsJsonValue instanceof String) {
                        clubsJson = (String) clubsJsonValue;
                    }
                    User user = new User((String) firstName, (String) lastName, phone, (String) email, isEmailVerifiedOfNewUser, photoUrl, gender, ageRange, handicap, userId, clubs, dob, roundsPerMonth, (HashMap) gson.fromJson(clubsJson, new RemoteRepoImpl$fetchUserProfile$1$userProfileData$1().getType()), null);
                    // String.valueOf makes a missing customReports field the text "null", which
                    // parses to null: the user then keeps its empty list.
                    ArrayList customReports = (ArrayList) new com.google.gson.Gson().fromJson(String.valueOf(profileData.get("customReports")), new RemoteRepoImpl$fetchUserProfile$1$1().getType());
                    if (customReports != null) user.setCustomReports(customReports);
                    FirebaseRepository firebaseRepository = this.repository;
                    FirebaseUser firebaseUser = firebaseRepository.auth.getCurrentUser();
                    // The verified flag comes from the signed-in FirebaseUser, not from the
                    // document, and is false when nobody is signed in.
                    if (firebaseUser == null || !firebaseUser.isEmailVerified()) {
                        verified = false;
                    }
                    user.setEmailVerified(verified);
                    firebaseRepository.localStore.setUserProfile(user);
                    this.callback.invoke(user);
                }
                return unit;
            }
            default: {
                QuerySnapshot snapshot = (QuerySnapshot) obj;
                // An empty snapshot invokes callback with an empty string, and the loop below then
                // does nothing.
                if (snapshot.getDocuments().size() == 0) {
                    this.callback.invoke("");
                }
                // One counter is shared by the listeners of every document's delete, along with
                // the snapshot and callback.
                kotlin.jvm.internal.Ref.IntRef deletedCount = new kotlin.jvm.internal.Ref.IntRef();
                for (DocumentSnapshot document : (ArrayList<DocumentSnapshot>) snapshot.getDocuments()) {
                    FirebaseFirestore firestore = this.repository.firestore;
                    WriteBatch batch = firestore.batch();
                    DocumentReference documentKey = document.getReference();
                    FirebaseFirestore documentFirestore = documentKey.getFirestore();
                    documentKey.getClass();
                    // A document from another Firestore instance throws. Deletes already committed
                    // for earlier documents stay committed.
                    if (documentFirestore == firestore) {
                        batch.delete(documentKey);
                        // Each document is deleted in its own commit, not in one batch for the
                        // whole snapshot.
                        Task task = batch.commit();
                        Intrinsics.checkNotNullExpressionValue(task, "batch.delete(documentSnapshot.reference).commit()");
                        Function1 callback = this.callback;
                        task.addOnCompleteListener(new ShowProgressEvent(deletedCount, snapshot, callback));
                    } else {
                        throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
                    }
                }
                return unit;
            }
        }
    }
}
