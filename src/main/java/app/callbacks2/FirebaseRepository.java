package app.callbacks2;

import app.api.ApiConfig;
import app.golf.course.GolfCourse;
import app.golf.course.HoleParValueFromDB;
import app.prefs.PreferencesStore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.EvriTixInfoData;
import com.selrenix.precisionpro.data.models.RegisteredProductInfoData;
import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.data.models.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.golf.course.ClubWithShots;
import app.crash.PreferenceStore;
import data.storage.AppLevelData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import remote.RemoteRepository;

/**
 * The app's remote repository: the signed-in user's Firestore documents (users/{uid} with its
 * clubs, custom reports and club flight data in users/{uid}/clubs, rounds, parValues), Firebase
 * Auth through auth, and the maker's HTTP backend (ApiConfig.baseUrl) for courses, weather,
 * layups and product registrations. Results go to the callers' callbacks through the listeners
 * of this package.
 */
public final class FirebaseRepository implements RemoteRepository {
    public final FirebaseAuth auth;
    public final FirebaseAuth firebaseAuth;
    public final FirebaseFirestore firestore;
    public final FirebaseFirestore firebaseDb;
    public final PreferencesStore preferences;
    public final AppLevelData localStore;
    public final OkHttpClient httpClient;

    public FirebaseRepository(FirebaseAuth auth, FirebaseFirestore firestore, PreferencesStore preferences, AppLevelData localStore, OkHttpClient httpClient) {
        this.auth = auth;
        this.firebaseAuth = auth;
        this.firestore = firestore;
        this.firebaseDb = firestore;
        this.preferences = preferences;
        this.localStore = localStore;
        this.httpClient = httpClient;
    }

    public final FirebaseAuth getAuth() {
        return auth;
    }

    @Override
    public final FirebaseFirestore getFirestore() {
        return firestore;
    }

    /** The distance unit the user chose ("Yards" / "Meters"), as stored on the device. */
    public final String getSavedToken() {
        return preferences.getDistanceUnit();
    }

    /** Same stored distance unit; compared by the clubs screen to notice a change. */
    public final String getCurrentAccountKey() {
        return preferences.getDistanceUnit();
    }

    private String uid() {
        FirebaseUser user = auth.getCurrentUser();
        return String.valueOf(user != null ? user.getUid() : null);
    }

    private DocumentReference userDocument() {
        return firestore.collection("users").document(uid());
    }

    // ---- par values (collection "parValues", one document per course code) ----

    /**
     * True when the par values of the course were already fetched on this device; otherwise the
     * course is recorded and false tells the caller to fetch them.
     */
    public final boolean addSavedParCourse(String courseCode) {
        PreferenceStore store = (PreferenceStore) preferences.prefs;
        Set<String> saved = new HashSet<>(store.getPreferences().getStringSet("saved_par_courses", new HashSet<String>()));
        if (saved.contains(courseCode)) {
            return true;
        }
        saved.add(courseCode);
        store.getPreferences().edit().putStringSet("saved_par_courses", saved).apply();
        return false;
    }

    /** onSuccess gets (par value list, parValues document id); the id is "" when none is stored. */
    public final void fetchParValues(String courseCode, Function2 onSuccess, Function1 onError) {
        Ref.ObjectRef courseId = new Ref.ObjectRef();
        courseId.element = "";
        Ref.ObjectRef parValueList = new Ref.ObjectRef();
        parValueList.element = new ArrayList<HoleParValueFromDB>();
        Task task = firestore.collection("parValues").whereEqualTo("courseCode", courseCode).get();
        task.addOnSuccessListener(new ForwardSuccessListener(0, new ClickLambda(courseId, parValueList, onSuccess, 0)));
        task.addOnFailureListener(new TaskErrorForwarder(task, onError, 0));
    }

    /** Writes the par values of a course to its document (a new one when documentId is empty). */
    public final void saveParValues(String documentId, String courseCode, ArrayList<HoleParValueFromDB> parValues, Function1 onSuccess, Function1 onError) {
        CollectionReference collection = firestore.collection("parValues");
        DocumentReference document = documentId == null || documentId.length() == 0 ? collection.document() : collection.document(documentId);
        HashMap<String, Object> data = new HashMap<>();
        data.put("courseCode", courseCode);
        data.put("parValues", new Gson().toJson(parValues));
        data.put("updated_at", System.currentTimeMillis() / 1000);
        document.set(data).addOnCompleteListener(new DocumentIdListener(onSuccess, document.getId(), onError, 0));
    }

    // ---- rounds (collection "rounds", userId = owner) ----

    /** Stores the round under its id (a new id for a new round) with the owner's userId. */
    public final void saveRound(Round round, Function1 onSaved, Function1 onError) {
        CollectionReference rounds = firestore.collection("rounds");
        String id = round.getId();
        DocumentReference document = id == null || id.length() == 0 ? rounds.document() : rounds.document(id);
        round.setId(document.getId());
        Gson gson = new Gson();
        Map<String, Object> data = gson.fromJson(gson.toJson(round), new TypeToken<HashMap<String, Object>>() { }.getType());
        data.remove("holesData");
        data.put("userId", auth.getCurrentUser() != null ? auth.getCurrentUser().getUid() : null);
        Task task = document.set(data);
        task.addOnSuccessListener(new ForwardSuccessListener(1, new RoundsLambda(0, onSaved)));
        task.addOnFailureListener(new ErrorForwardListener(0, onError));
    }

    // ---- the user document ----

    @Override
    public final void fetchUserProfile(Function1 onSuccess, Function1 onError) {
        Task task = userDocument().get();
        task.addOnSuccessListener(new ForwardSuccessListener(2, new ProfileLambda(this, onSuccess)));
        task.addOnFailureListener(new TaskErrorForwarder(task, onError, 6));
    }

    /** Reloads the signed-in user's profile (same as fetchUserProfile). */
    public final void loadUser(Function1 onSuccess, Function1 onError) {
        fetchUserProfile(onSuccess, onError);
    }

    /** Writes the signed-in user's e-mail to the profile document; onSuccess gets "". */
    public final void syncEmailToFirestore(Function1 onSuccess, Function1 onError) {
        HashMap<String, Object> data = new HashMap<>();
        FirebaseUser user = auth.getCurrentUser();
        data.put("email", user != null ? user.getEmail() : null);
        userDocument().update(data).addOnCompleteListener(new StringResultListener(onSuccess, onError, 0));
    }

    /** Records on the profile whether the new user's e-mail is verified; onSuccess gets "". */
    public final void setEmailVerifiedFlag(boolean verified, Function1 onSuccess, Function1 onError) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("isEmailVerifiedOfNewUser", verified);
        userDocument().update(data).addOnCompleteListener(new StringResultListener(onSuccess, onError, 6));
    }

    /** The selected clubs (club id -> average distance) as the profile's "clubs" JSON. */
    public final void saveClubs(HashMap<String, Integer> selectedClubs, Function0 onSuccess, Function1 onError) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("clubs", new Gson().toJson(selectedClubs));
        userDocument().set(data, SetOptions.merge()).addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onError, 1));
    }

    /** The clubs in the bag, written like saveClubs. */
    public final void updateClubsBag(HashMap<String, Integer> clubsBag, Function0 onSuccess, Function1 onError) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("clubs", new Gson().toJson(clubsBag));
        userDocument().set(data, SetOptions.merge()).addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onError, 2));
    }

    /** The whole custom report list as the profile's "customReports" JSON. */
    public final void saveCustomReports(ArrayList reports, Function0 onSuccess, Function1 onError) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("customReports", new Gson().toJson(reports));
        userDocument().set(data, SetOptions.merge()).addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onError, 3));
    }

    // ---- club flight data (users/{uid}/clubs/{clubId}) ----

    private DocumentReference clubDocument(String clubId) {
        return userDocument().collection("clubs").document(clubId);
    }

    private Map<String, Object> flightFields(String clubId, SimpleFlightData simple, DetailedFlightData detailed) {
        Gson gson = new Gson();
        HashMap<String, Object> data = new HashMap<>();
        data.put("clubId", clubId);
        if (simple != null) {
            data.put("simpleFlightData", gson.fromJson(gson.toJson(simple), new TypeToken<HashMap<String, Object>>() { }.getType()));
        }
        if (detailed != null) {
            data.put("detailedFlightData", gson.fromJson(gson.toJson(detailed), new TypeToken<HashMap<String, Object>>() { }.getType()));
        }
        data.put("updated_at", System.currentTimeMillis() / 1000);
        return data;
    }

    /** Reads every club's flight data of the user into the device store, then onSuccess. */
    public final void fetchClubs(final Function0 onSuccess, final Function1 onError) {
        Task task = userDocument().collection("clubs").get();
        task.addOnSuccessListener(new ForwardSuccessListener(3, new kotlin.jvm.functions.Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object result) {
                Gson gson = new Gson();
                ArrayList<ClubWithShots> clubs = new ArrayList<>();
                for (DocumentSnapshot document : ((QuerySnapshot) result).getDocuments()) {
                    clubs.add(gson.fromJson(gson.toJson(document.getData()), ClubWithShots.class));
                }
                localStore.setClubWithShots(clubs);
                onSuccess.invoke();
                return Unit.INSTANCE;
            }
        }));
        task.addOnFailureListener(new TaskErrorForwarder(task, onError, 4));
    }

    /** First simple flight of a club: creates or merges its document. */
    public final void saveClubSimpleFlight(String clubId, SimpleFlightData simple, Function0 onSuccess, Function1 onError) {
        clubDocument(clubId).set(flightFields(clubId, simple, null), SetOptions.merge()).addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onError, 4));
    }

    /** Simple flight of a club already on the server: changes the stored document. */
    public final void updateClubFlight(String clubId, SimpleFlightData simple, Function0 onSuccess, Function1 onError) {
        clubDocument(clubId).update(flightFields(clubId, simple, null)).addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onError, 5));
    }

    /** New simple flight of a club not yet on the server. */
    public final void addClubFlight(String clubId, SimpleFlightData simple, Function0 onSuccess, Function1 onError) {
        clubDocument(clubId).set(flightFields(clubId, simple, null), SetOptions.merge()).addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onError, 6));
    }

    /** New simple and detailed flight of a club not yet on the server. */
    public final void addClubFlight(String clubId, SimpleFlightData simple, DetailedFlightData detailed, Function0 onSuccess, Function1 onError) {
        clubDocument(clubId).set(flightFields(clubId, simple, detailed), SetOptions.merge()).addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onError, 7));
    }

    /** Simple and detailed flight; the first shot of a club replaces its document. */
    public final void saveClubFlight(String clubId, SimpleFlightData simple, DetailedFlightData detailed, boolean firstShot, Function0 onSuccess, Function1 onError) {
        DocumentReference document = clubDocument(clubId);
        Task task = firstShot ? document.set(flightFields(clubId, simple, detailed)) : document.set(flightFields(clubId, simple, detailed), SetOptions.merge());
        task.addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onError, 8));
    }

    /** Detailed flight of a club already on the server (with its simple flight). */
    public final void saveClubDetailedFlight(String clubId, SimpleFlightData simple, DetailedFlightData detailed, boolean firstShot, Function0 onSuccess, Function1 onError) {
        DocumentReference document = clubDocument(clubId);
        Task task = firstShot ? document.set(flightFields(clubId, simple, detailed)) : document.set(flightFields(clubId, simple, detailed), SetOptions.merge());
        task.addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onError, 9));
    }

    // ---- the maker's HTTP backend ----

    private HttpUrl.Builder url(String path) {
        return HttpUrl.get(ApiConfig.getBaseUrl()).newBuilder().addPathSegments(path);
    }

    private void get(HttpUrl url, Callback callback) {
        Request request = new Request.Builder().url(url).addHeader("content-type", "application/json")
                .addHeader("x-api-key", String.valueOf(ApiConfig.apiKey)).get().build();
        httpClient.newCall(request).enqueue(callback);
    }

    /** The app config (versions, data-file addresses): AppConfigResponse to onSuccess. */
    public final void getAppConfig(Function1 onSuccess, Function1 onError) {
        get(url("app-config").build(), new ApiCallback(onError, onSuccess, 2));
    }

    /** Elevations of the flag and of the golfer, in that order: ElevationApiResponse to onSuccess. */
    public final void fetchElevation(double flagLatitude, double flagLongitude, double latitude, double longitude, Function1 onSuccess, Function1 onError) {
        fetchElevation(flagLatitude + "," + flagLongitude + "|" + latitude + "," + longitude, onSuccess, onError);
    }

    /** The elevations of the points ("lat,lng|lat,lng..."), in their order, to onSuccess. */
    public final void fetchElevation(String locations, Function1 onSuccess, Function1 onError) {
        get(url("elevation").addQueryParameter("locations", locations).build(), new ApiCallback(onError, onSuccess, 3));
    }

    /** The user's backend token (the Authorization header of the answer) to onSuccess. */
    public final void fetchUserToken(String userId, Function1 onSuccess, Function1 onError) {
        get(url("token").addQueryParameter("userId", userId).build(), new ApiCallback(onError, onSuccess, 1));
    }

    /** Posts a product registration; the stored registration (with its id) to onSuccess. */
    public final void registerProduct(RegisteredProductInfoData registration, Function1 onSuccess, Function1 onError) {
        Request request = new Request.Builder().url(url("product-registrations").build())
                .addHeader("x-api-key", String.valueOf(ApiConfig.apiKey))
                .post(okhttp3.RequestBody.create(new com.google.gson.Gson().toJson(registration), okhttp3.MediaType.get("application/json")))
                .build();
        httpClient.newCall(request).enqueue(listCallback(RegisteredProductInfoData.class, onSuccess, onError));
    }

    public final void fetchWeather(double latitude, double longitude, Function1 onSuccess, Function1 onError) {
        get(url("weather").addQueryParameter("lat", String.valueOf(latitude)).addQueryParameter("lon", String.valueOf(longitude)).build(),
                new ApiCallback(onError, onSuccess, 4));
    }

    @Override
    public final void fetchCourseBySerial(String serial, String courseCode, Function1 onSuccess, Function1 onError) {
        get(url("courses/serial").addQueryParameter("serial", serial).addQueryParameter("courseCode", courseCode).build(),
                new ApiCallback(onError, onSuccess, 0));
    }

    /** A JSON answer from the backend (a list, or one object), parsed with the given type. */
    private Callback listCallback(final java.lang.reflect.Type type, final Function1 onSuccess, final Function1 onError) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError.invoke(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        onError.invoke(new IOException("Unexpected code " + response));
                        return;
                    }
                    Object list = new Gson().fromJson(body != null ? body.string() : null, type);
                    onSuccess.invoke(list != null ? list : new ArrayList<>());
                } catch (Exception e) {
                    onError.invoke(e);
                }
            }
        };
    }

    @Override
    public final void registeredProducts(Function1 onSuccess, Function1 onError) {
        get(url("product-registrations").addQueryParameter("userId", uid()).build(),
                listCallback(new TypeToken<ArrayList<RegisteredProductInfoData>>() { }.getType(), onSuccess, onError));
    }

    /** The user's own layup points on a course. */
    public final void getPersonalLayups(String userToken, String courseCode, Function1 onSuccess, Function1 onError) {
        get(url("layups").addQueryParameter("userToken", userToken).addQueryParameter("courseCode", courseCode).build(),
                listCallback(new TypeToken<ArrayList<EvriTixInfoData>>() { }.getType(), onSuccess, onError));
    }
}
