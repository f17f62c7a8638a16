package app.golf.overlay;

import android.os.Build;
import android.text.TextUtils;

import app.database.DatabaseException;
import app.database.InstanceHolder;
import app.database.InstanceRegistry;
import app.database.QueryPathKey;
import app.database.SyncTask;
import app.database.core.DbPath;
import app.database.core.Repo;
import app.database.core.RepoContext;
import app.database.core.RepoFactory;
import app.database.core.ValueValidator;
import app.database.mapping.ValueMapper;
import app.database.snapshot.ChildKey;
import app.database.snapshot.Node;
import app.database.util.CompletionListener;
import app.database.util.ParsedUrl;
import app.database.util.TaskWithListener;
import app.database.util.UrlUtils;
import app.database.util.Validation;
import app.firebase.AppInstance;
import kotlin.jvm.internal.Intrinsics;
import app.range.SearchRange;
import app.clubs.LazyUtils;
import logging.Logger2;
import kotlin.text.StringsKt;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Writes one text entry to the realtime database per call, under a user key, then a date key, then
 * a time key with a counter suffix.
 */
public abstract class FirebaseLocationLogger {
    /**
     * Random per process; becomes the user key when nobody is signed in or the signed-in user has
     * no value in that field.
     */
    public static final String id = UUID.randomUUID().toString();
    /**
     * Suffix that keeps entries written within the same second apart. Values used run from 0 to
     * 1000 before wrapping.
     */
    public static int counter=0;

    public static void writeToDb(String text) {
        "FirebaseDbHelper>>>writeToDb---".concat(text);
        Logger2.log();
    }

    public static void writeLocationLog(String text) {
        "FirebaseDbHelper>>>writeToDbForLocationLog---".concat(text);
        Logger2.log();
        // When logging is off, this returns before any database lookup or write.
        if (!Intrinsics.loggingEnabled) return;
        String userID;
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser == null || (userID = currentUser.getUid()) == null) {
            userID = id;
        }

        FirebaseUser currentUserFirebaseAuth = FirebaseAuth.getInstance().getCurrentUser();
        // Only a signed-in user gets the extra detail and the device suffix. A fallback id stays
        // bare. Example: "u1" becomes "u1-<detail>-<brand>-<model> OS-34".
        if (currentUserFirebaseAuth != null) {
            String userDetail = currentUserFirebaseAuth.getEmail();
            if (userDetail != null) {
                userID = userID+ "-" + userDetail;
            }
            String brand = Build.BRAND;
            String model = android.os.Build.MODEL;
            int version = Build.VERSION.SDK_INT;
            userID = userID +  "-" + brand + "-" + model+ " OS-" + version;
            // Realtime database keys may not contain '.', so "a.b" is stored as "a(dot)b".
            userID = StringsKt.replace(userID, ".", "(dot)", false);
        }

       Logger2.log();
        AppInstance app2 = AppInstance.getDefault();
        app2.ensureActive();
        String urlForDb = app2.options.databaseUrl;
        if (urlForDb == null) {
            app2.ensureActive();
            if (app2.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder q = new StringBuilder("https://");
            app2.ensureActive();
            urlForDb = LazyUtils.appendAndBuild(q, app2.options.projectId, "-default-rtdb.firebaseio.com");
        }

        InstanceHolder holder;

        // Holder lookup is serialized on the class, so concurrent callers get the same holder for
        // the same repo info.
        synchronized(InstanceHolder.class) {
            if (TextUtils.isEmpty(urlForDb)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }

            InstanceRegistry dbRegistry = (InstanceRegistry)app2.getComponent(InstanceRegistry.class);
            Preconditions.checkNotNull(dbRegistry,"Firebase Database component is not present.");

            ParsedUrl parsedUrl = UrlUtils.parseUrl(urlForDb);
            // The URL must name the database root. Any path part makes this throw.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + urlForDb + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString());
            }
            holder = dbRegistry.getInstance(parsedUrl.repoInfo);
        }

        // The repo is created at most once per holder, under the holder's own lock.
        synchronized(holder) {
            if (holder.tree == null) {
                holder.key.getClass();
                holder.tree = RepoFactory.create(holder.options, holder.key);
            }
        }

        Repo dbRef = holder.tree;
        DbPath rootPath = DbPath.EMPTY;
        SearchRange rootRange = SearchRange.DEFAULT;

        // rootPath is always EMPTY, so the user key always gets the root-path check.
        if (rootPath.isEmpty()) {
            Validation.checkRootPathString(userID);
        } else {
            Validation.checkPathString(userID);
        }

        DbPath userPath = rootPath.child(new DbPath(userID));
        // The second path level is derived from the current date, so one day's entries share a
        // parent node.
        String dateKey = com.bumptech.glide.f_2.E(new Date());
        if (dateKey == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        if (userPath.isEmpty()) {
            Validation.checkRootPathString(dateKey);
        } else {
            Validation.checkPathString(dateKey);
        }

        DbPath datePath = userPath.child(new DbPath(dateKey));
        SearchRange dateRange = SearchRange.DEFAULT;
        // Reset happens before use, so after the entry with suffix 1000 the next one uses 0.
        if (counter > 1000) {
            counter = 0;
        }
        // The third key looks like "14:05:09_7". Locale.ENGLISH keeps the digits ASCII whatever
        // the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date now = new Date();
        String dateKey2 = format.format(now).toString() + "_" + counter;

        if (dateKey2 == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        if (datePath.isEmpty()) {
            Validation.checkRootPathString(dateKey2);
        } else {
            Validation.checkPathString(dateKey2);
        }

        DbPath entryPath = datePath.child(new DbPath(dateKey2));
        QueryPathKey syncInput = new QueryPathKey(dbRef, entryPath);
        // The stored value is the given text with a fixed prefix.
        String resetText = "Golf Location Log " + text;
        Node syncNode = com.bumptech.glide.e_2.L(entryPath, null);
        ChildKey lastSegment = entryPath.lastSegment();
        // A last key starting with '.' is reserved, and a write there is rejected.
        boolean validPath = lastSegment == null || !lastSegment.name.startsWith(".");
        if (!validPath)
            throw new DatabaseException("Invalid write location: " + entryPath.toString());

        new ValueValidator(entryPath).validate(resetText);

        // The value is converted and checked before any node is built from it.
        Object normalizedValue = ValueMapper.convert(resetText);
        Validation.checkWritableValue(normalizedValue);
        Node valueNode = com.bumptech.glide.f_2.c(normalizedValue, syncNode);

        // Queue the write on the repository's executor
        TaskCompletionSource source = new TaskCompletionSource<>();
        // The task from this source is not returned, so the caller cannot wait for the write or
        // see whether it failed.
        CompletionListener listener = new CompletionListener(source);
        TaskWithListener taskWithListener = new TaskWithListener(source.getTask(), listener);
        SyncTask writeTask = new SyncTask(syncInput, valueNode, taskWithListener, 0);
        RepoContext repoContext = dbRef.context;
        repoContext.getClass();
        repoContext.runLoop.executor.execute(writeTask);
        // Incremented only after the write is queued. A throw above leaves the counter unchanged.
        counter = counter + 1;
    }
}
