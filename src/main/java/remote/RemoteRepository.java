package remote;

import com.google.firebase.firestore.FirebaseFirestore;
import com.selrenix.precisionpro.data.models.RegisteredProductInfoData;
import com.selrenix.precisionpro.data.models.User;

import java.util.ArrayList;

import app.golf.course.GolfCourse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's remote data: Firestore documents of the signed-in user and the maker's HTTP backend.
 * app.callbacks2.FirebaseRepository implements it; view models keep it under this type.
 */
public interface RemoteRepository {
    FirebaseFirestore getFirestore();

    /** The signed-in user's profile document (users/{uid}) as a User, also saved on the device. */
    void fetchUserProfile(Function1<? super User, Unit> onSuccess, Function1<? super Exception, Unit> onError);

    /** The golf course of a round, by its serial, from the backend. */
    void fetchCourseBySerial(String serial, String courseCode, Function1<? super GolfCourse, Unit> onSuccess, Function1<? super Exception, Unit> onError);

    /** The user's product registrations, from the backend. */
    void registeredProducts(Function1<? super ArrayList<RegisteredProductInfoData>, Unit> onSuccess, Function1<? super Exception, Unit> onError);
}
