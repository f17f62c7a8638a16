/*
 * Groups many unrelated roles in one holder class, MultiHolder, whose kind fixes the role and
 * whose four untyped slots, first to fourth, hold that role's state. Each constructor sets kind
 * and fills the slots its role needs, and each method casts the slots back to the types that
 * constructor stored. A method works only on a holder built by the matching constructor, because a
 * slot holding another type fails the cast with ClassCastException. The roles include action-mode
 * and menu wrapping, image tinting, a websocket handshake, Firestore query event dispatch and
 * local writes, connectivity monitoring, Gson instance allocation, report model builders, tweak
 * storage, view-edit refresh and a dependency sort.
 */
package app.actionmode;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.v0_2;
import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import aidl.TabsCallback;
import arraymap.CompactCollection;
import arraymap.LongSparseMap;
import arraymap.SimpleMap;
import async.AsyncQueue;
import async.ValueSupplier;
import auth.User;
import cancellation.OnCancelAction;
import app.clubs.LazyUtils;
import compat.CompatResources;
import connection.LayupEvent;
import core.FirestoreClient;
import core.OnlineState;
import core.Query;
import core.QueryListener;
import core.QueryListenersInfo;
import core.SyncEngine;
import core.ViewSnapshot;
import app.golf.overlay.CustomTabsServiceConnection;
import dberror.DatabaseError;
import event.SnapshotsInSyncListener;
import handshake.HandshakeException;
import immutable.PersistentSortedMap;
import local.LocalStore;
import local.LocalWriteResult;
import menu.MenuItemWrapper;
import menu.MenuModel;
import menu.MenuWrapper;
import model.Document;
import model.DocumentKey;
import model.ObjectValue;
import mutation.Mutation;
import mutation.MutationBatch;
import mutation.PatchMutation;
import mutation.Precondition;
import kotlin.Pair;
import reflect.ConstructorFactory;
import reflect.InstanceConstructor;
import reflect.ObjectInputStreamAllocator;
import reflect.ObjectStreamClassAllocator;
import reflect.UnsafeInstanceAllocator;
import reflect.UnsupportedAllocator;
import remote.ConnectivityMonitor;
import remote.ConnectivityReceiver;
import repo.EventRunner;
import repo.Path;
import repo.Repo;
import report.BinaryImageReport;
import app.ble.util.ClubBinding;
import report.ExceptionReport;
import report.ExecutionReport;
import report.OperatingSystemReport;
import report.ReportList;
import report.SignalReport;
import settings.ActivityLayupBinding;
import solver.Pool;
import solver.Variable;
import styleable.Styleables;
import app.receiver.ClubRowBinding;
import supportmenu.SupportMenuItem;
import trimming.StackTraceTrimmer;
import tweaks.Tweak;
import viewcompat.ViewCompat;
import viewcrawler.EditAttachment;
import viewcrawler.RefreshTask;
import viewcrawler.ViewPathEdit;

import com.bumptech.glide.manager.r_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * Library code that R8 merged into MultiHolder: support action-mode and menu wrapping, Firestore
 * sync-engine and local-write helpers, Realtime Database transaction callbacks, Crashlytics report
 * builders and auto-configuration, a websocket client handshake, Mixpanel tweaks and view edits,
 * AppCompat image tinting, Glide/Firestore connectivity monitors, Gson instance allocators and a
 * dependency sort. The app calls none of it (the served libraries or the stand-ins in stubs/ do
 * this work), so this file is a copy of library internals kept out of the build (it is listed in
 * pending.txt and never joined). MultiHolder keeps the app's view-holder part.
 */
public final class MultiHolderLibraryCode {

    /**
     * Every field is public and untyped, so a maintainer must match each method to the constructor
     * that filled the slots it reads. For example, applyImageTint reads first as an ImageView and
     * only works after the ImageView constructor, while dispatchViewSnapshots reads second as a
     * query map and only works after the SyncEngine constructor.
     */
    public final class MultiHolder implements ActionModeCallback, OnCancelAction, SuccessContinuation, LayupEvent, ValueSupplier, ConnectivityMonitor, InstanceConstructor {

        /**
         * Set once. The int constructor branches on it to pick slot contents, and every other
         * constructor writes its own fixed value (0, 1, 2, 12, 14, 15, 18 or 19).
         */
        public final int kind;

        /**
         * Holds the wrapped ActionMode.Callback for kind 0, the ImageView for kind 1, the URI for
         * kind 14, the SyncEngine for kind 15, the ConnectivityManager for kind 18 and the chosen
         * allocator for kind 19. For kind 12 it holds the throwable's localized message.
         */
        public Object first;

        /**
         * Holds the Context for kinds 0 and 18, the query-to-listeners map for kind 15, the
         * websocket protocol for kind 14 (left null), and the main-thread Handler for kind 22.
         */
        public Object second;

        /**
         * Holds the ActionModeWrapper cache for kind 0, the caller-set TintInfo for kind 1, the
         * Sec-WebSocket-Key for kind 14 and the snapshots-in-sync listener set for kind 15.
         */
        public Object third;

        /**
         * Holds the menu-wrapper cache for kind 0, the reusable scratch TintInfo for kind 1, the
         * extra handshake headers for kind 14, the OnlineState for kind 15 and, for kind 12, the
         * nested cause holder.
         */
        public Object fourth;


        /**
         * Kinds 8 to 11 leave all four slots null. Any kind not named in a branch, for example 7,
         * gets the default: three 256-entry pools and a 32-slot Variable array.
         */
        public MultiHolder(int kind) {
            this.kind = kind;
            // Kind 4 keeps a SimpleMap in fourth, which sortDependencies reads as its
            // node-to-dependency-list graph.
            if (kind != 4) {
                if (kind == 6) {
                    this.first = new CompactCollection();
                    this.second = new SparseArray();
                    this.third = new LongSparseMap();
                    this.fourth = new CompactCollection();
                } else if (kind != 21) {
                    if (kind != 22) {
                        switch (kind) {
                            case 8:
                                break;
                            case 9:
                                break;
                            case 10:
                                break;
                            case 11:
                                break;
                            default:
                                this.first = new Pool(256, 0);
                                this.second = new Pool(256, 0);
                                this.third = new Pool(256, 0);
                                this.fourth = new Variable[32];
                                break;
                        }
                    } else {
                        // Kind 22 builds the activity set read by addActivity and getActivities,
                        // the main-looper Handler used by scheduleRefresh, the edit map read by
                        // refreshActivityViews and the attachment set that registerViewListeners
                        // fills.
                        this.first = new HashSet();
                        this.second = new Handler(Looper.getMainLooper());
                        this.third = new HashMap();
                        this.fourth = new HashSet();
                    }
                } else {
                    // Kind 21 puts the concurrent tweak map in first, which hasTweakChanged and
                    // setTweakValue read and replace entries in.
                    this.first = new ConcurrentHashMap();
                    this.second = new ConcurrentHashMap();
                    this.third = new ConcurrentHashMap();
                    this.fourth = new ArrayList();
                }
            } else {
                this.first = new Pool(10, 1);
                this.fourth = new SimpleMap();
                this.third = new ArrayList();
                this.second = new HashSet();
            }
        }

        /**
         * Builds a chain with one holder per throwable. Each cause becomes a nested holder in
         * fourth, so a throwable with two nested causes yields three holders, and the last one's
         * fourth is null.
         */
        public MultiHolder(Throwable throwable, StackTraceTrimmer trimmer) {
            this.kind = 12;
            this.first = throwable.getLocalizedMessage();
            this.second = throwable.getClass().getName();
            // The trimmed frames, not the full stack, are stored.
            this.third = trimmer.trim(throwable.getStackTrace());
            Throwable cause = throwable.getCause();
            this.fourth = cause != null ? new MultiHolder(cause, trimmer) : null;
        }

        /**
         * second stays null here, so buildHandshakeRequest adds no Sec-WebSocket-Protocol header.
         * fourth carries the caller's extra headers, which may be null.
         */
        public MultiHolder(URI uri, HashMap headers) {
            this.kind = 14;
            this.third = null;
            this.first = uri;
            this.second = null;
            this.fourth = headers;
            // 16 random bytes form the Sec-WebSocket-Key nonce
            byte[] keyBytes = new byte[16];
            for (int i = 0; i < 16; i++) {
                // The scaled random value is truncated to an int and then cast to a byte. Values
                // above 127 wrap to negative bytes, and Base64 encodes them as is.
                keyBytes[i] = (byte) ((int) ((Math.random() * 255) + 0));
            }
            // Flag 2 is Base64.NO_WRAP, so the 16 bytes encode to a 24-character string ending in
            // "==" with no line break. This string is the Sec-WebSocket-Key sent in the handshake.
            this.third = Base64.encodeToString(keyBytes, 2);
        }

        /**
         * Keeps a list in fourth and the context in second, then picks how to watch connectivity.
         */
        public MultiHolder(Context context) {
            this.kind = 18;
            this.fourth = new ArrayList();
            com.bumptech.glide.f_2.I(context != null, "Context must be non-null");
            this.second = context;
            // getSystemService may return null, and that null is what selects the broadcast
            // fallback below.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            this.first = connectivityManager;
            // When a ConnectivityManager exists, a default network callback is registered, and
            // third keeps it paired with this holder. The return skips the receiver path, so only
            // one mechanism is ever registered.
            if (connectivityManager != null) {
                r_2 networkCallback = new r_2(this);
                ((ConnectivityManager) this.first).registerDefaultNetworkCallback(networkCallback);
                this.third = new androidx.appcompat.widget.j_2(24, this, networkCallback);
                return;
            }
            // Without a ConnectivityManager, the holder listens for the CONNECTIVITY_CHANGE
            // broadcast on the stored context instead, and third keeps the receiver paired with
            // this holder.
            ConnectivityReceiver receiver = new ConnectivityReceiver(this);
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            ((Context) this.second).registerReceiver(receiver, intentFilter);
            this.third = new androidx.appcompat.widget.j_2(25, this, receiver);
        }

        /**
         * Only the view is stored. The tint slots start null and are created lazily by
         * setTintList, setTintMode and applyImageTint.
         */
        public MultiHolder(ImageView imageView) {
            this.kind = 1;
            this.first = imageView;
        }

        public MultiHolder(CustomTabsServiceConnection connection, TabsCallback callback, ComponentName componentName, Context context) {
            this.kind = 2;
            this.fourth = connection;
            this.first = callback;
            this.third = componentName;
            this.second = context;
        }

        /**
         * Registers itself as the engine's callback, so snapshots reach dispatchViewSnapshots.
         * second maps each Query to its QueryListenersInfo, third holds the snapshots-in-sync
         * listeners, and fourth starts as OnlineState.UNKNOWN.
         */
        public MultiHolder(SyncEngine syncEngine) {
            this.kind = 15;
            this.third = new HashSet();
            this.fourth = OnlineState.UNKNOWN;
            this.first = syncEngine;
            this.second = new HashMap();
            syncEngine.callback = this;
        }

        /**
         * The wrapper list and the menu map cache framework-side wrappers, so repeated callbacks
         * for the same support mode or menu reuse one object.
         */
        public MultiHolder(Context context, ActionMode.Callback callback) {
            this.kind = 0;
            this.second = context;
            this.first = callback;
            this.third = new ArrayList();
            this.fourth = new SimpleMap();
        }

        /**
         * Picks an allocator that can create instances without calling a constructor. It tries
         * each option in turn, and the first one that reflection allows wins.
         */
        public MultiHolder(ConstructorFactory factory, Class rawType, Type type) {
            this.kind = 19;
            this.fourth = factory;
            this.second = rawType;
            this.third = type;
            // pick the first instance allocator this runtime supports
            com.bumptech.glide.c_2 allocator;
            // The first choice is sun.misc.Unsafe.allocateInstance, reached through the static
            // theUnsafe field. Any exception, such as the class being absent, falls through to the
            // next option.
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
                unsafeField.setAccessible(true);
                Object unsafe = unsafeField.get(null);
                Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
                allocator = new UnsafeInstanceAllocator(allocateInstance, unsafe);
            } catch (Exception unsafeUnavailable) {
                try {
                    Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                    getConstructorId.setAccessible(true);
                    // The constructor id of Object is looked up once here and reused by the
                    // allocator for every later instance.
                    int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                    Method newInstance = ObjectStreamClass.class
                            .getDeclaredMethod("newInstance", Class.class, int.class);
                    newInstance.setAccessible(true);
                    allocator = new ObjectStreamClassAllocator(constructorId, newInstance);
                } catch (Exception streamClassUnavailable) {
                    // The third choice is the private ObjectInputStream.newInstance(Class, Class).
                    try {
                        Method newInstance = ObjectInputStream.class
                                .getDeclaredMethod("newInstance", Class.class, Class.class);
                        newInstance.setAccessible(true);
                        allocator = new ObjectInputStreamAllocator(newInstance);
                    } catch (Exception inputStreamUnavailable) {
                        // If no reflective route works, the allocator is one that cannot create
                        // instances, and the failure surfaces later through createInstance.
                        allocator = new UnsupportedAllocator();
                    }
                }
            }
            this.first = allocator;
        }

        /**
         * Header names are looked up in lower case and values are compared with equals. The map
         * must therefore hold lower-cased names and values; a value of "Websocket" fails. Upgrade
         * is checked first, so a response missing both headers reports Upgrade.
         */
        public static void validateUpgradeHeaders(HashMap map) {
            if (!"websocket".equals(map.get("upgrade"))) {
                throw new HandshakeException("connection failed: missing header field in server handshake: Upgrade");
            }
            if (!"upgrade".equals(map.get("connection"))) {
                throw new HandshakeException("connection failed: missing header field in server handshake: Connection");
            }
        }

        public static void checkStatusCode(String statusLine) {
            // Characters 9 to 11 are the code in a line like "HTTP/1.1 101 Switching Protocols",
            // which yields 101. A line shorter than 12 characters throws
            // StringIndexOutOfBoundsException, and non-digits there throw NumberFormatException.
            int statusCode = Integer.parseInt(statusLine.substring(9, 12));
            if (statusCode == 407) {
                throw new HandshakeException("connection failed: proxy authentication not supported");
            }
            if (statusCode == 404) {
                throw new HandshakeException("connection failed: 404 not found");
            }
            // Only 101 returns normally. Codes 407 and 404 get their own messages, and any other
            // code, for example 200, gets the generic message that includes the number.
            if (statusCode != 101) {
                throw new HandshakeException(LazyUtils.appendInt("connection failed: unknown status code ", statusCode));
            }
        }

        /**
         * Snapshots whose query has no entry in second are skipped. For each matching query, every
         * listener sees the snapshot, and info keeps it as the latest. If any listener reports a
         * raised event, sync listeners are notified once after the whole batch, not once per
         * snapshot.
         */
        public final void dispatchViewSnapshots(List snapshots) {
            boolean raisedEvent = false;
            for (ViewSnapshot snapshot : (List<ViewSnapshot>) snapshots) {
                Query query = snapshot.query;
                QueryListenersInfo info = (QueryListenersInfo) ((Map) this.second).get(query);
                if (info != null) {
                    for (QueryListener listener : (ArrayList<QueryListener>) info.listeners) {
                        if (listener.onViewSnapshot(snapshot)) {
                            raisedEvent = true;
                        }
                    }
                    info.viewSnapshot = snapshot;
                }
            }
            if (raisedEvent) {
                notifySnapshotsInSync();
            }
        }

        /**
         * Each sync listener gets an event with null value and null error.
         */
        public final void notifySnapshotsInSync() {
            for (SnapshotsInSyncListener listener : (Set<SnapshotsInSyncListener>) this.third) {
                listener.onEvent(null, null);
            }
        }

        /**
         * Allowed only on the main thread, so the plain set in first needs no lock.
         */
        public final void addActivity(Object activity) {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                throw new RuntimeException("Can't add an activity when not on the UI thread");
            }
            ((Set) this.first).add(activity);
        }

        /**
         * Applies one tint source, in this order. If second is non-null, the view's own
         * imageTintList or imageTintMode is applied through the scratch TintInfo in fourth.
         * Otherwise, or when the view has neither, the caller's tint in third is applied, and
         * failing that the one in second. A null drawable skips everything.
         */
        public final void applyImageTint() {
            Drawable drawable = ((ImageView) this.first).getDrawable();
            if (drawable != null) {
                // forces initialisation of the drawable helper class
                Rect insets = v0_2.a;
            }
            if (drawable != null) {
                TintInfo internalTint = (TintInfo) this.second;
                boolean applied = false;
                if (internalTint != null) {
                    // reapply the view's own framework tint before falling back to the stored tints
                    if (((TintInfo) this.fourth) == null) {
                        this.fourth = new TintInfo();
                    }
                    // The scratch TintInfo is reused across calls, so all four of its fields are
                    // reset before the view's current tint is copied in. Without the reset, a tint
                    // from an earlier call could linger.
                    TintInfo tmpInfo = (TintInfo) this.fourth;
                    tmpInfo.mTintList = null;
                    tmpInfo.mHasTintList = false;
                    tmpInfo.mTintMode = null;
                    tmpInfo.mHasTintMode = false;
                    ColorStateList imageTintList = ((ImageView) this.first).getImageTintList();
                    if (imageTintList != null) {
                        tmpInfo.mHasTintList = true;
                        tmpInfo.mTintList = imageTintList;
                    }
                    PorterDuff.Mode imageTintMode = ((ImageView) this.first).getImageTintMode();
                    if (imageTintMode != null) {
                        tmpInfo.mHasTintMode = true;
                        tmpInfo.mTintMode = imageTintMode;
                    }
                    // Returning here when the view's own tint was applied stops the stored tints
                    // from overwriting it.
                    if (tmpInfo.mHasTintList || tmpInfo.mHasTintMode) {
                        w_2.e(drawable, tmpInfo, ((ImageView) this.first).getDrawableState());
                        applied = true;
                    }
                    if (applied) {
                        return;
                    }
                }
                // A tint set through setTintList or setTintMode takes priority over the one in
                // second.
                TintInfo imageTint = (TintInfo) this.third;
                if (imageTint != null) {
                    w_2.e(drawable, imageTint, ((ImageView) this.first).getDrawableState());
                } else {
                    TintInfo fallbackTint = (TintInfo) this.second;
                    if (fallbackTint != null) {
                        w_2.e(drawable, fallbackTint, ((ImageView) this.first).getDrawableState());
                    }
                }
            }
        }

        /**
         * first is the animating view and second is its parent. The animation is cleared before
         * the parent is told the transition has ended.
         */
        @Override
        public final void clearViewTransition() {
            ((View) this.first).clearAnimation();
            ((ViewGroup) this.second).endViewTransition((View) this.first);
            ((androidx.fragment.app.g_2) this.third).c();
        }

        /**
         * Runs one local write. It reads the current documents for the keys, builds a base
         * PatchMutation for each mutation that yields a base value, and stores a batch of base and
         * user mutations. It then applies the batch to each affected key's document and returns
         * the batch id with the updated document map.
         */
        @Override
        public final Object compute() {
            LocalStore localStore = (LocalStore) this.first;
            Set keys = (Set) this.second;
            List mutations = (List) this.third;
            Timestamp localWriteTime = (Timestamp) this.fourth;
            PersistentSortedMap documents = localStore.localDocuments.getDocuments(keys);
            ArrayList baseMutations = new ArrayList();
            Iterator it = mutations.iterator();
            while (it.hasNext()) {
                Mutation mutation = (Mutation) it.next();
                ObjectValue baseValue = mutation.extractBaseValue((Document) documents.get(mutation.key));
                if (baseValue != null) {
                    // The precondition with no update time and exists set to true makes the base
                    // patch apply only to a document that exists. Its field mask covers exactly
                    // the base value's fields.
                    baseMutations.add(new PatchMutation(mutation.key, baseValue, ObjectValue.extractFieldMask(baseValue.value.getMapValue()), new Precondition(null, Boolean.TRUE)));
                }
            }
            MutationBatch batch = localStore.mutationQueue.addMutationBatch(localWriteTime, baseMutations, mutations);
            for (DocumentKey key : (HashSet<DocumentKey>) batch.getKeys()) {
                Document document = batch.applyToLocalView(key, (Document) documents.get(key));
                if (document != null) {
                    // The sorted map is persistent: insert returns a new map, so the reassignment
                    // is what keeps each applied document.
                    documents = documents.insert(document.key, document);
                }
            }
            return new LocalWriteResult(batch.batchId, documents);
        }

        @Override
        public final Task then(Object result) {
            Pair protocolPair = (Pair) result;
            try {
                Executor executor = (Executor) this.third;
                // result is the Pair passed on by the preceding task. The auto-configuration runs
                // with the stored settings, the string in first, the binding in second and the
                // executor in third.
                ActivityLayupBinding.performAutoConfiguration((ActivityLayupBinding) this.fourth, protocolPair, (String) this.first, (ClubBinding) this.second, executor);
                return null;
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error performing auto configuration.", e);
                // The exception is logged and then rethrown, so the continuation's task fails
                // rather than completing with null.
                throw e;
            }
        }

        /**
         * Passes the raw class in second to the allocator chosen in the constructor. Any failure
         * is rethrown with the generic type from third in the message, which suggests registering
         * an InstanceCreator.
         */
        @Override
        public final Object createInstance() {
            try {
                return ((com.bumptech.glide.c_2) this.first).L((Class) this.second);
            } catch (Exception e) {
                throw new RuntimeException("Unable to invoke no-args constructor for " + ((Type) this.third) + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
            }
        }

        /**
         * Reads the ImageView styleable for this view. The resource at index 1 is loaded only when
         * the view has no drawable yet, and -1 means the attribute is absent. A tint list at index
         * 2 and a tint mode at index 3 are applied only when present. The finally block recycles
         * the typed array even if loading throws.
         */
        public final void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
            Context context = ((ImageView) this.first).getContext();
            int[] attrs = Styleables.IMAGE_VIEW;
            ClubRowBinding styledAttributes = ClubRowBinding.obtain(context, attributeSet, attrs, defStyleAttr, 0);
            ImageView imageView = (ImageView) this.first;
            ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), attrs, attributeSet, (TypedArray) styledAttributes.typedArray, defStyleAttr);
            try {
                Drawable drawable = ((ImageView) this.first).getDrawable();
                if (drawable == null) {
                    int resId = styledAttributes.getResourceId(1, -1);
                    if (resId != -1) {
                        drawable = CompatResources.getDrawable(((ImageView) this.first).getContext(), resId);
                        if (drawable != null) {
                            ((ImageView) this.first).setImageDrawable(drawable);
                        }
                    }
                }
                if (drawable != null) {
                    // forces initialisation of the drawable helper class
                    Rect insets = v0_2.a;
                }
                if (styledAttributes.hasValue(2)) {
                    ((ImageView) this.first).setImageTintList(styledAttributes.getColorStateList(2));
                }
                if (styledAttributes.hasValue(3)) {
                    ((ImageView) this.first).setImageTintMode(v0_2.c(styledAttributes.getInt(3, -1), null));
                }
            } finally {
                styledAttributes.recycle();
            }
        }

        @Override
        public final boolean onActionItemClicked2(ActionMode2 actionMode, MenuItem menuItem) {
            // The support mode is mapped through getOrCreateWrapper, so the same mode reaches the
            // framework callback as the same wrapper object in all four callbacks. Menu items,
            // unlike menus, get a fresh wrapper on each click.
            return ((ActionMode.Callback) this.first).onActionItemClicked(getOrCreateWrapper(actionMode), new MenuItemWrapper((Context) this.second, (SupportMenuItem) menuItem));
        }

        @Override
        public final boolean onCreateActionMode2(ActionMode2 actionMode, MenuModel menu) {
            // The menu goes through getMenuWrapper, so create and prepare see the same cached Menu
            // for one MenuModel.
            return ((ActionMode.Callback) this.first).onCreateActionMode(getOrCreateWrapper(actionMode), getMenuWrapper(menu));
        }

        @Override
        public final boolean onPrepareActionMode2(ActionMode2 actionMode, MenuModel menu) {
            return ((ActionMode.Callback) this.first).onPrepareActionMode(getOrCreateWrapper(actionMode), getMenuWrapper(menu));
        }

        @Override
        public final void onDestroyActionMode2(ActionMode2 actionMode) {
            ((ActionMode.Callback) this.first).onDestroyActionMode(getOrCreateWrapper(actionMode));
        }

        /**
         * A null errorCode means the transaction succeeded. Otherwise a DatabaseError is built
         * from the code and message, and a failed write is warned about before either path runs.
         */
        @Override
        public final void recordTransaction(String errorCode, String errorMessage) {
            DatabaseError error;
            if (errorCode != null) {
                error = DatabaseError.fromStatus(errorCode, errorMessage);
            } else {
                error = null;
            }
            Repo.warnIfWriteFailed((Repo) this.fourth, "Transaction", (Path) this.first, error);
            ArrayList events = new ArrayList();
            if (error == null) {
                ArrayList callbacks = new ArrayList();
                Iterator it = ((List) this.second).iterator();
                if (it.hasNext()) {
                    LazyUtils.checkElement(it.next());
                    throw null;
                }
                Repo repo = (Repo) this.fourth;
                // On success, completed transactions are pruned first under the path and then
                // across the whole queue tree. Only after that are the remaining ready
                // transactions sent and the events and callbacks posted.
                repo.pruneCompletedTransactions(repo.transactionQueueTree.subTree((Path) this.first));
                Repo ownerRepo = (Repo) this.fourth;
                ClubRowBinding queueTree = ownerRepo.transactionQueueTree;
                ownerRepo.pruneCompletedTransactions(queueTree);
                ownerRepo.sendReadyTransactions(queueTree);
                ((Repo) this.third).postEvents(events);
                // Each collected callback is posted to the event runner's handler rather than run
                // inline.
                for (int i = 0; i < callbacks.size(); i++) {
                    Repo callbackRepo = (Repo) this.fourth;
                    Runnable runnable = (Runnable) callbacks.get(i);
                    EventRunner eventRunner = callbackRepo.eventRunner;
                    ((Handler) eventRunner.eventTarget.first).post(runnable);
                }
            } else {
                // On failure, the transactions under the path are rerun whichever error code came
                // back.
                if (error.code == -1) {
                    Iterator it = ((List) this.second).iterator();
                    if (it.hasNext()) {
                        LazyUtils.checkElement(it.next());
                        throw null;
                    }
                } else {
                    Iterator it = ((List) this.second).iterator();
                    if (it.hasNext()) {
                        LazyUtils.checkElement(it.next());
                        throw null;
                    }
                }
                ((Repo) this.fourth).rerunTransactions((Path) this.first);
            }
        }

        /**
         * Holds the lock on the attachment set while adding, so concurrent refreshes do not
         * interleave. Each edit gets its own attachment bound to the view and to the handler in
         * second.
         */
        public final void registerViewListeners(View view, List edits) {
            synchronized (((Set) this.fourth)) {
                int size = edits.size();
                for (int i = 0; i < size; i++) {
                    ViewPathEdit edit = (ViewPathEdit) edits.get(i);
                    EditAttachment attachment = new EditAttachment(view, edit, (Handler) this.second);
                    ((Set) this.fourth).add(attachment);
                }
            }
        }

        /**
         * Allowed only on the main thread, for the same reason as addActivity.
         */
        public final void removeActivity(Object activity) {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                throw new RuntimeException("Can't remove an activity when not on the UI thread");
            }
            ((Set) this.first).remove(activity);
        }

        /**
         * Calls refreshActivityViews directly when already on the handler's thread, and otherwise
         * posts a RefreshTask there. The refresh therefore always runs on that thread, which for
         * kind 22 is the main looper that getActivities requires.
         */
        public final void scheduleRefresh() {
            if (Thread.currentThread() == ((Handler) this.second).getLooper().getThread()) {
                refreshActivityViews();
            } else {
                ((Handler) this.second).post(new RefreshTask(1, this));
            }
        }

        /**
         * Builds the HTTP upgrade request. For a URI with host h, port 8080, path /chat and query
         * x=1, the request line is "GET /chat?x=1 HTTP/1.1" and Host is "h:8080". An empty path
         * becomes "/". A port of -1 leaves Host as the bare host name.
         */
        public final byte[] buildHandshakeRequest() {
            String path = ((URI) this.first).getPath();
            if (path == null || path.isEmpty()) {
                path = "/";
            }
            String query = ((URI) this.first).getQuery();
            String resource = MiscUtils.newBuilderWith(path).append(query == null ? "" : "?".concat(query)).toString();
            String host = ((URI) this.first).getHost();
            String hostHeader = ((URI) this.first).getPort() != -1 ? MiscUtils.newBuilderWithTwo(host, ":").append(((URI) this.first).getPort()).toString() : host;
            // The LinkedHashMap keeps headers in insertion order: the fixed ones first, then any
            // protocol, then the extras.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("Host", hostHeader);
            linkedHashMap.put("Upgrade", "websocket");
            linkedHashMap.put("Connection", "Upgrade");
            linkedHashMap.put("Sec-WebSocket-Version", "13");
            linkedHashMap.put("Sec-WebSocket-Key", (String) this.third);
            String protocol = (String) this.second;
            if (protocol != null) {
                linkedHashMap.put("Sec-WebSocket-Protocol", protocol);
            }
            Map map = (Map) this.fourth;
            if (map != null) {
                for (String name : (Set<String>) map.keySet()) {
                    // An extra header is skipped when its name already exists, matched
                    // case-sensitively. So "Host" from the caller is dropped, but "host" would be
                    // sent alongside it.
                    if (!linkedHashMap.containsKey(name)) {
                        linkedHashMap.put(name, (String) ((Map) this.fourth).get(name));
                    }
                }
            }
            StringBuilder request = MiscUtils.newBuilderWith(LazyUtils.concatThree("GET ", resource, " HTTP/1.1\r\n"));
            String headerLines = new String();
            for (String name : (Set<String>) linkedHashMap.keySet()) {
                headerLines = LazyUtils.appendPair(new StringBuilder().append(headerLines).append(name).append(": "), (String) linkedHashMap.get(name), "\r\n");
            }
            // The trailing CRLF adds the blank line that ends the header block. The bytes use the
            // platform default charset.
            byte[] bytes = LazyUtils.concatStrings(request.append(headerLines).toString(), "\r\n").getBytes(Charset.defaultCharset());
            byte[] requestBytes = new byte[bytes.length];
            System.arraycopy(bytes, 0, requestBytes, 0, bytes.length);
            return requestBytes;
        }

        /**
         * compareAndSet lets exactly one call, even among concurrent ones, complete the first-user
         * task. Every later user change is handed to the async queue together with the client.
         */
        public final void fulfillTask(User user) {
            FirestoreClient client = (FirestoreClient) this.first;
            AtomicBoolean firstUserDelivered = (AtomicBoolean) this.second;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
            AsyncQueue asyncQueue = (AsyncQueue) this.fourth;
            if (firstUserDelivered.compareAndSet(false, true)) {
                com.bumptech.glide.f_2.I(!taskCompletionSource.a.r(), "Already fulfilled first user task");
                taskCompletionSource.b(user);
            } else {
                asyncQueue.enqueueAndForget(new androidx.appcompat.widget.j_2(client, user, 18));
            }
        }

        /**
         * Collects the name of each missing required field. For example, a null platform and a
         * null jailbroken flag throw "Missing required properties: platform jailbroken". The model
         * is built only when nothing is missing.
         */
        public final OperatingSystemReport buildOsInfo() {
            String str = "";
            if (((Integer) this.first) == null) {
                str = " platform";
            }
            if (((String) this.second) == null) {
                str = str.concat(" version");
            }
            if (((String) this.third) == null) {
                str = LazyUtils.concatStrings(str, " buildVersion");
            }
            if (((Boolean) this.fourth) == null) {
                str = LazyUtils.concatStrings(str, " jailbroken");
            }
            if (str.isEmpty()) {
                return new OperatingSystemReport((Integer) this.first, (String) this.second, (String) this.third, (Boolean) this.fourth);
            }
            throw new IllegalStateException("Missing required properties:".concat(str));
        }

        /**
         * Depth-first topological sort: each node is appended only after all its dependencies.
         * With A depending on B and B on nothing, the result is [B, A]. Finding a node again while
         * it is still in the visiting set means a cycle.
         */
        public final void sortDependencies(Object node, ArrayList sorted, HashSet visiting) {
            if (sorted.contains(node)) {
                return;
            }
            if (visiting.contains(node)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            visiting.add(node);
            ArrayList dependencies = (ArrayList) ((SimpleMap) this.fourth).getOrDefault(node, null);
            if (dependencies != null) {
                int size = dependencies.size();
                for (int i = 0; i < size; i++) {
                    sortDependencies(dependencies.get(i), sorted, visiting);
                }
            }
            visiting.remove(node);
            sorted.add(node);
        }

        /**
         * Searches linearly by identity, not equals. Wrappers are only ever added to the list
         * here, never removed.
         */
        public final ActionModeWrapper getOrCreateWrapper(ActionMode2 actionMode) {
            int size = ((ArrayList) this.third).size();
            for (int i = 0; i < size; i++) {
                ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.third).get(i);
                if (wrapper != null && wrapper.wrappedMode == actionMode) {
                    return wrapper;
                }
            }
            ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.second, actionMode);
            ((ArrayList) this.third).add(newWrapper);
            return newWrapper;
        }

        /**
         * Unknown names count as unchanged. For a known name, the stored value is compared with
         * equals against the given value.
         */
        public final synchronized boolean hasTweakChanged(Object value, String name) {
            if (!((ConcurrentMap) this.first).containsKey(name)) {
                return false;
            }
            return !((Tweak) ((ConcurrentMap) this.first).get(name)).value.equals(value);
        }

        /**
         * Unknown names are logged and ignored. A known tweak is replaced by a copy that keeps its
         * type, default, bounds and name and carries the new value. This method and
         * hasTweakChanged both lock this holder, so they never interleave.
         */
        public final synchronized void setTweakValue(Object value, String name) {
            if (!((ConcurrentMap) this.first).containsKey(name)) {
                com.mixpanel.android.util.MPLog.w("MixpanelAPI.Tweaks", "Attempt to set a tweak \"" + name + "\" which has never been defined.");
                return;
            }
            Tweak tweak = (Tweak) ((ConcurrentMap) this.first).get(name);
            ((ConcurrentMap) this.first).put(name, new Tweak(tweak.type, tweak.defaultValue, tweak.minimum, tweak.maximum, value, tweak.tweakName));
        }

        /**
         * Resource id 0 clears the drawable. Either way, applyImageTint runs afterwards so the new
         * drawable gets the current tint.
         */
        public final void setImageResource(int resId) {
            if (resId != 0) {
                Drawable drawable = CompatResources.getDrawable(((ImageView) this.first).getContext(), resId);
                if (drawable != null) {
                    // forces initialisation of the drawable helper class
                    Rect insets = v0_2.a;
                }
                ((ImageView) this.first).setImageDrawable(drawable);
            } else {
                ((ImageView) this.first).setImageDrawable(null);
            }
            applyImageTint();
        }

        /**
         * Stores the list in the caller tint slot and marks it as set, leaving any stored mode
         * untouched, then reapplies the tint.
         */
        public final void setTintList(ColorStateList colorStateList) {
            if (((TintInfo) this.third) == null) {
                this.third = new TintInfo();
            }
            TintInfo tintInfo = (TintInfo) this.third;
            tintInfo.mTintList = colorStateList;
            tintInfo.mHasTintList = true;
            applyImageTint();
        }

        /**
         * Stores the mode in the caller tint slot and marks it as set, leaving any stored list
         * untouched, then reapplies the tint.
         */
        public final void setTintMode(PorterDuff.Mode mode) {
            if (((TintInfo) this.third) == null) {
                this.third = new TintInfo();
            }
            TintInfo tintInfo = (TintInfo) this.third;
            tintInfo.mTintMode = mode;
            tintInfo.mHasTintMode = true;
            applyImageTint();
        }

        /**
         * Each MenuModel is wrapped once and cached in fourth, so later calls for the same menu
         * return the same wrapper.
         */
        public final Menu getMenuWrapper(MenuModel menu) {
            Menu orDefault = (Menu) ((SimpleMap) this.fourth).getOrDefault(menu, null);
            if (orDefault == null) {
                orDefault = new MenuWrapper((Context) this.second, menu);
                ((SimpleMap) this.fourth).put(menu, orDefault);
            }
            return orDefault;
        }

        /**
         * All four parts are required. For example, a missing signal and missing binaries throw
         * "Missing required properties: signal binaries".
         */
        public final ExecutionReport buildExceptionModel() {
            String str = "";
            if (((ReportList) this.first) == null) {
                str = " threads";
            }
            if (((ExceptionReport) this.second) == null) {
                str = str.concat(" exception");
            }
            if (((SignalReport) this.third) == null) {
                str = LazyUtils.concatStrings(str, " signal");
            }
            if (((ReportList) this.fourth) == null) {
                str = LazyUtils.concatStrings(str, " binaries");
            }
            if (str.isEmpty()) {
                return new ExecutionReport((ReportList) this.first, (ExceptionReport) this.second, (SignalReport) this.third, (ReportList) this.fourth);
            }
            throw new IllegalStateException("Missing required properties:".concat(str));
        }

        /**
         * Returns a read-only view over the live set, not a copy, so activities added later appear
         * in it. The main-thread check guards that live set.
         */
        public final Set getActivities() {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                throw new RuntimeException("Can't remove an activity when not on the UI thread");
            }
            return Collections.unmodifiableSet((Set) this.first);
        }

        /**
         * Only the first three slots are required. fourth is passed through and may be null.
         */
        public final BinaryImageReport buildBinaryImage() {
            String str = "";
            if (((Long) this.first) == null) {
                str = " baseAddress";
            }
            if (((Long) this.second) == null) {
                str = str.concat(" size");
            }
            if (((String) this.third) == null) {
                str = LazyUtils.concatStrings(str, " name");
            }
            if (str.isEmpty()) {
                return new BinaryImageReport((Long) this.first, (Long) this.second, (String) this.third, (String) this.fourth);
            }
            throw new IllegalStateException("Missing required properties:".concat(str));
        }

        /**
         * For each activity, edits come from two entries in third: one keyed by its canonical
         * class name and one under the null key, which applies to every activity. Both lists are
         * read under the map's lock, but the views are registered after the lock is released.
         */
        public final void refreshActivityViews() {
            for (Activity activity : (Set<Activity>) getActivities()) {
                String canonicalName = activity.getClass().getCanonicalName();
                View rootView = activity.getWindow().getDecorView().getRootView();
                List activityEdits;
                List globalEdits;
                synchronized (((Map) this.third)) {
                    activityEdits = (List) ((Map) this.third).get(canonicalName);
                    globalEdits = (List) ((Map) this.third).get(null);
                }
                if (activityEdits != null) {
                    registerViewListeners(rootView, activityEdits);
                }
                if (globalEdits != null) {
                    registerViewListeners(rootView, globalEdits);
                }
            }
        }
    }
}
