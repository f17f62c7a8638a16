/*
 * Runs one of many small deferred jobs, picked by the integer kind given at construction, against
 * a target object that each branch casts to the type it expects. Branches cover view and drawable
 * refreshes, auto-scrolling, LiveData and process lifecycle delivery, FirebaseAuth and sign-in
 * cleanup, Crashlytics session file cleanup, a sync client setup, a websocket connect and writer
 * loop, Firestore stream, retry and reachability handling, and installation id generation. A kind
 * with no case label, such as 29 from the single-argument constructor, goes to the default branch
 * that drains a websocket frame queue. Any Throwable thrown inside run leaves through a generic
 * cast, unwrapped.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.t2_2;
import androidx.appcompat.widget.x0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import c5.n_2;
import c5.o_2;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.FederatedSignInActivity;

import g5.t_2;
import g5.u_2;

import j0.s_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

import k4.w_2;
import k4.y_2;

import l3.r_2;

import q3.a0_2;
import q3.k_2;
import q3.p_2;

/**
 * The target must be of the type that the kind's branch casts to; a mismatch surfaces from run as
 * a ClassCastException.
 */
public final class SwitchRunnable implements Runnable
{

    public int kind;
    /**
     * The object the chosen branch works on; it is set once here and never reassigned.
     */
    public final Object target;

    public SwitchRunnable(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * There is no case 29, so run sends this kind to the default branch, the websocket writer
     * loop.
     */
    public SwitchRunnable(n6.j_2 client)
    {
        this(29, client);
    }

    @Override
    public final void run()
    {
        // Every branch runs inside this try, so whatever it throws reaches rethrow.
        try{
        switch (kind)
        {
        // Writes queued frames to the socket stream until the thread is interrupted.
        default:
            // The thread name makes this writer loop easy to find in thread dumps.
            Thread.currentThread().setName("WebsocketWriteThread");
            try
            {
                do
                {
                    // Thread.interrupted clears the flag as it reads it, so the loop stops at the
                    // first interrupt seen between frames.
                    if (Thread.interrupted())
                    {
                        break;
                    }
                    // Bytes from index 0 up to the buffer's limit are written, and then flushed,
                    // so each frame goes out before the next take.
                    ByteBuffer bytebuffer = (ByteBuffer)((n6.j_2)target).q.a.take();
                    ((n6.j_2)target).t.write(bytebuffer.array(), 0, bytebuffer.limit());
                    ((n6.j_2)target).t.flush();
                } while (true);
            }
            catch (IOException ioexception)
            {
                ((n6.j_2)target).q.e();
                // An IOException reports through q.e() and ends the thread; an interrupt while
                // waiting ends it without a report.
                return;
            }
            catch (InterruptedException interruptedexception)
            {
                return;
            }
            return;
        case 0:
            try{
                // Only an IllegalStateException with exactly this message is ignored; one with any
                // other message, or none, is thrown again.
                ComponentActivity.p((ComponentActivity)target);
            } catch (IllegalStateException e) {
                // Only the state-loss error is swallowed.
                if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                    throw e;
                }
            }
            return;
        case 1:
        {
            h.a_2 drawable = (h.a_2)target;
            // a(true) changes the drawable, and invalidateSelf asks for a redraw so the change is
            // shown.
            drawable.a(true);
            drawable.invalidateSelf();
            return;
        }
        case 2:
        {
            x0_2 listView = (x0_2)target;
            // w is cleared before the refresh so drawableStateChanged sees it as null.
            listView.w = null;
            listView.drawableStateChanged();
            return;
        }
        case 3:
        {
            // Nothing happens when the toolbar has no menu view or the menu view has no presenter.
            ActionMenuView menuView = ((Toolbar)target).k;
            if(menuView != null) {
                ActionMenuPresenter presenter = menuView.D;
                if(presenter != null) {
                    presenter.l();
                }
            }
            return;
        }
        case 4:
        {
            Activity activity = (Activity)target;
            // The activity is recreated only while it is not finishing and y.d_2.a returns false
            // for it.
            if(!activity.isFinishing() && !y.d_2.a(activity))
                activity.recreate();
            return;
        }
        case 5:
        {
            l0.c_2 autoscroller = (l0.c_2)target;
            // When y is false the loop stops here without reposting itself.
            if (!autoscroller.y)
            {
                return;
            }
            // w marks a fresh start: start and last times are set to now, g is set to -1 so no
            // stop time is set, and h is set to 0.5.
            if (autoscroller.w)
            {
                autoscroller.w = false;
                l0.a_2 scrollstate1 = autoscroller.k;
                long startTime = AnimationUtils.currentAnimationTimeMillis();
                scrollstate1.e = startTime;
                scrollstate1.g = -1L;
                scrollstate1.f = startTime;
                scrollstate1.h = 0.5F;
            }
            l0.a_2 scrollstate = autoscroller.k;
            boolean flag;
            // The run is over once a stop time g has been set and now is later than g plus i.
            if (scrollstate.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollstate.g + scrollstate.i)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            if (!flag && autoscroller.f())
            {
                // On the first scrolling frame a cancel event (action 3) is sent to the view once,
                // and x is cleared so this happens only once.
                if (autoscroller.x)
                {
                    autoscroller.x = false;
                    long eventTime = SystemClock.uptimeMillis();
                    MotionEvent motionevent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                    autoscroller.m.onTouchEvent(motionevent);
                    motionevent.recycle();
                }
                // f is the last frame time; a value of zero means start never set it.
                if (scrollstate.f == 0L)
                {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long now = AnimationUtils.currentAnimationTimeMillis();
                float value = scrollstate.a(now);
                long elapsed = now - scrollstate.f;
                scrollstate.f = now;
                // 4v(1-v) scales speed by the interpolated value; with 16 ms elapsed, v = 0.5 and
                // d = 2, the factor is 1.0 and the list moves by 32 pixels.
                int delta = (int)(elapsed * (value * 4.0F + -4.0F * value * value) * scrollstate.d);
                autoscroller.A.scrollListBy(delta);
                View view = autoscroller.m;
                WeakHashMap viewMap = s_2.a;
                // The runnable reposts itself for the next animation frame, so scrolling goes on
                // until the run is over or f() returns false.
                view.postOnAnimation(this);
                return;
            }
            // Clearing y makes any later posted run return at once.
            autoscroller.y = false;
            return;
        }
        case 6:
            ((o0.e_2)target).q(0);
            return;
        case 7:
        {
            Object obj;
            // The pending value is taken and reset to the k_3 sentinel under lock a, so each
            // stored value is taken once; h runs after the lock is released.
            synchronized (((LiveData)target).a)
            {
                obj = ((LiveData)target).f;
                ((LiveData)target).f = LiveData.k_3;
            }
            ((LiveData)target).h(obj);
            return;
        }
        case 8:
        {
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner)target;
            // Pause is checked first so that one run can send both ON_PAUSE and ON_STOP; stop is
            // sent only after m shows that pause was sent.
            if (owner.l == 0)
            {
                owner.m = true;
                owner.p.q(Lifecycle.Event.ON_PAUSE);
            }
            if (owner.k == 0 && owner.m)
            {
                owner.p.q(Lifecycle.Event.ON_STOP);
                owner.n = true;
                return;
            }
            return;
        }
        case 9:
        {
            ViewPager viewPager = (ViewPager)target;
            // The scroll state is set to 0 before q() is called.
            viewPager.setScrollState(0);
            viewPager.q();
            return;
        }
        case 10:
        {
            RequestManager requestManager = (RequestManager)target;
            // The request manager passes itself to m.b.
            requestManager.m.b(requestManager);
            return;
        }
        case 11:
        {
            l1.c_2 queue = (l1.c_2)target;
            // This loop never ends: each element removed from c is given to b, and remove waits
            // while c is empty.
            do

                try
                {
                    queue.b((l1.b_2)queue.c.remove());
                } catch (InterruptedException interruptedexception1)
                {
                    // An interrupt only sets the flag again; the loop keeps waiting for the next
                    // element.
                    Thread.currentThread().interrupt();
                }
            while (true);
        }
        case 12:
        {
            FederatedSignInActivity federatedsignInactivity = (FederatedSignInActivity)target;
            k3.h_2 logger = FederatedSignInActivity.z;
            // t() runs before the static B is cleared.
            federatedsignInactivity.t();
            FederatedSignInActivity.B = null;
            return;
        }
        case 13:
        {
            FirebaseAuth firebaseauth = (FirebaseAuth)target;
            Iterator iterator1 = firebaseauth.d.iterator();
            if (iterator1.hasNext())
            {
                Object listener = iterator1.next();
                a6.b_2.A(listener);
                throw null;
            }
            return;
        }
        case 14:
            ((q3.h_2)target).d.set(Boolean.TRUE);
            return;
        case 15:
        {
            q3.x_2 controller = (q3.x_2)target;
            p_2 partFilter = new p_2(2);
            q3.m_2 fileFilter = q3.x_2.x;
            // Each file that partFilter matches counts as an invalid part, and i maps it to a key
            // stored in the set; the set drops duplicate keys.
            File afile[] = controller.l(partFilter);
            HashSet hashset = new HashSet();
            for (File file1 : afile)
            {
                String message = "Found invalid session part file: " + file1;
                // Priority 3 is Log.DEBUG, so the message is written only when debug logging is on
                // for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3))
                {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                hashset.add(q3.x_2.i(file1));
            }
            // A second listing, filtered by the collected keys, runs only when at least one
            // invalid part was found, and each file it returns is deleted.
            if (!hashset.isEmpty())
            {
                for (File file2 : controller.l(new k_2(hashset)))
                {
                    String message = "Deleting invalid session file: " + file2;
                    if (Log.isLoggable("FirebaseCrashlytics", 3))
                    {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    file2.delete();
                }
            }
            return;
        }
        case 16:
        {
            k4.i_2 binding = (k4.i_2)target;
            k4.j_2 config = binding.a;
            // The connection config is built from the three fields of binding.a, with 4 passed
            // first.
            com.bumptech.glide.manager.s_2 s2 = new com.bumptech.glide.manager.s_2(4, config.a, config.c, config.b);
            k4.d_2 context = binding.h;
            f.c_2 multiholder = context.c();
            q1.b_2 contextLogger = context.a;
            r_2 primaryTokens = new r_2(context.c, context.a());
            r_2 secondaryTokens = new r_2(context.d, context.a());
            n4.b_2 connectionExecutor = context.a();
            String verionCode = context.g;
            e3.f_2 app = context.h;
            app.a();
            String projectId = app.c.b;
            // The path of the app-private "sslcache" directory is the last value passed to the
            // i4.c_2 constructor.
            String projectName = ((Context)context.c().l).getApplicationContext().getDir("sslcache", 0).getAbsolutePath();
            i4.c_2 sharedPreferences = new i4.c_2(contextLogger, primaryTokens, secondaryTokens, connectionExecutor, verionCode, projectId, projectName);
            i4.s_2 s3 = new i4.s_2(sharedPreferences, s2, binding);
            e3.f_2 firebaseApp = (e3.f_2) multiholder.n;
            g4.h_2 listener = new g4.h_2(s3);
            firebaseApp.a();
            // If the app's e flag is set and the background detector reports background, the
            // connection is told "app_in_background" before the listener is added, so it starts in
            // the right state.
            if (firebaseApp.e.get() && BackgroundDetector.o.k.get()) {
                s3.c("app_in_background");
            }
            // From here on the app's h list holds this listener.
            firebaseApp.h.add(listener);
            // c is assigned before the two token callbacks below are registered and before m() is
            // called on it, since those steps go through binding.c.
            binding.c = s3;
            ((g4.e_2) context.c).a(context.e.a, new k4.f_2(binding, 2));
            ((g4.e_2) context.d).a(context.e.a, new k4.f_2(binding, 3));
            binding.c.m();
            k3.f_2 serverTracker = new k3.f_2();
            binding.d = new n3.c_2(14);
            binding.e = new a4.a_2();
            binding.f = new f.c_2(18);
            k3.f_2 infoTracker = new k3.f_2();
            // Two k4.s_2 trees are built, each with its own k3.f_2 tracker and its own callback.
            binding.m = new k4.s_2(context, infoTracker, new k4.f_2(binding, 4));
            binding.n = new k4.s_2(context, serverTracker, new k4.f_2(binding, 5));
            List writes = Collections.emptyList();
            HashMap serverValueMap = com.bumptech.glide.e_2.k(binding.b);
            long start = Long.MIN_VALUE;
            for (w_2 write : (List<w_2>) writes)
            {
                k4.h_2 completionListener = new k4.h_2(4, binding, write);
                long writeId = write.a;
                if (start >= writeId)
                {
                    throw new IllegalStateException("Write ids were not in order.");
                }
                binding.l = 1L + writeId;
                boolean overwrite = write.c();
                q4.a_2 logger = binding.i_3;
                long id = write.a;
                k4.e_2 path = write.b;
                if (overwrite)
                {
                    if (logger.c())
                    {
                        logger.a(a6.b_2.t("Restoring overwrite with id ", id), null);
                    }
                    binding.c.f("p", path.c(), write.b().h0(true), null, completionListener);
                    r4.q resolved = com.bumptech.glide.e_2.R(write.b(), new y_2(binding.n, path), serverValueMap);
                    binding.n.c(write.b, write.b(), resolved, write.a, false);
                } else
                {
                    if (logger.c())
                    {
                        logger.a(a6.b_2.t("Restoring merge with id ", id), null);
                    }
                    binding.c.f("m", path.c(), write.a().i(), null, completionListener);
                    k4.a_2 resolved = com.bumptech.glide.e_2.Q(write.a(), binding.n, path, serverValueMap);
                    k4.s_2 syncTree = binding.n;
                    k4.p_2 mergeOperation = new k4.p_2(syncTree, write.b, write.a(), write.a, resolved);
                    syncTree.d.d(mergeOperation);
                }
                start = writeId;
            }
            Boolean value = Boolean.FALSE;
            // Both k4.b_2 keys c and d start as FALSE.
            binding.k(k4.b_2.c, value);
            binding.k(k4.b_2.d, value);
            return;
        }
    case 17:
    {
        s4.d_2 webSocket = (s4.d_2)target;
        AtomicInteger idCounter = s4.d_2.l;
        connect:
        try {
            // The socket from d() is stored under the webSocket lock, so other code that locks on
            // webSocket sees b and a change together.
            Socket socket = webSocket.d();
            synchronized (webSocket) {
                webSocket.b = socket;
                // If state a is 5 once the socket is open, the socket is closed, b is cleared and
                // the handshake is skipped; the finally block still runs.
                if (webSocket.a == 5) {
                    try {
                        webSocket.b.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    webSocket.b = null;
                    break connect;
                }
            }
            InputStream inputStream = socket.getInputStream();
            DataInputStream input = new DataInputStream(inputStream);
            OutputStream outputStream = socket.getOutputStream();
            // The request bytes from h.u() are sent before any response is read.
            outputStream.write(webSocket.h.u());
            byte[] bytes = new byte[1000];
            int index = 0;
            List<String> handshake = new ArrayList<>();
            boolean isComplete = false;
            // Read the handshake response line by line until an empty line.
            while (!isComplete) {
                int b = input.read();
                if (b == -1) {
                    throw new s4.e_2("Connection closed before handshake was complete");
                }
                bytes[index] = (byte) b;
                index++;
                // A line ends at CR LF; the whole 1000-byte array is decoded, and trim strips the
                // trailing CR LF and the unused zero bytes, since trim drops all chars up to
                // U+0020.
                if (bytes[index - 1] == '\n' && bytes[index - 2] == '\r') {
                    String line = new String(bytes, s4.d_2.m);
                    if (line.trim().equals("")) {
                        isComplete = true;
                    } else {
                        handshake.add(line.trim());
                    }
                    bytes = new byte[1000];
                    index = 0;
                } else {
                    // A line that reaches 1000 bytes without CR LF ends the connection with an
                    // error.
                    if (index == 1000) {
                        String line = new String(bytes, s4.d_2.m);
                        throw new s4.e_2("Unexpected long line in handshake: " + line);
                    }
                }
            }
            // The first line is the status line and goes to I; each later line is split at its
            // first ": ", and both name and value are lowercased before H receives the map.
            String statusLine = handshake.get(0);
            i.h_2.I(statusLine);
            handshake.remove(0);
            HashMap<String, String> headers = new HashMap<>();
            for (String line : handshake) {
                String[] parts = line.split(": ", 2);
                headers.put(parts[0].toLowerCase(Locale.US), parts[1].toLowerCase(Locale.US));
            }
            i.h_2.H(headers);
            s4.h_2 replyWriter = webSocket.g;
            // Output is given to the writer as a channel and input to the reader; state a is set
            // to 3 before the writer thread starts, c.I() is notified, and f.c() runs last.
            replyWriter.f = Channels.newChannel(outputStream);
            webSocket.f.a = input;
            webSocket.a = 3;
            webSocket.g.g.start();
            webSocket.c.I();
            webSocket.f.c();
        } catch (s4.e_2 exception1) {
            webSocket.c.G(exception1);
        } catch (Throwable throwable) {
            String message = "error while connecting: " + throwable.getMessage();
            webSocket.c.G(new s4.e_2(message, throwable));
        } finally {
            // a() runs after a success, after a failure and after the early exit.
            webSocket.a();
        }
        return;
    }
    case 18:
    {
        s4.h_2 writer = (s4.h_2)target;
        try {
            // Frames are written until c is set or the thread is interrupted.
            while(!writer.c && !Thread.interrupted()) {
                ByteBuffer bytebuffer = (ByteBuffer)writer.a.take();
                writer.f.write(bytebuffer);
            }

            // The queue size is read once, so only the frames already waiting are written out, and
            // frames added during this drain are not.
            for(int index = 0, remaining = writer.a.size(); index < remaining; index++)
            {
                ByteBuffer bytebuffer1 = (ByteBuffer)writer.a.take();
                writer.f.write(bytebuffer1);
            }
        }
        catch(IOException ioexception) {
            // On a write failure the error is reported, a() runs only when state a is 3, and b()
            // always runs.
            s4.e_2 error = new s4.e_2("IO Exception", ioexception);
            s4.d_2 webSocket = writer.e;
            webSocket.c.G(error);
            if(webSocket.a == 3)
                webSocket.a();

            webSocket.b();
        }
        catch(InterruptedException interruptedexception) {
        }
        return;
    }
    case 19:
    {
        c5.e_2 runner = (c5.e_2)target;
        // Calls start on b.
        runner.b.start();
        return;
    }
    case 20:
    {
        n_2 gcTask = (n_2) target;
        c5.e_2 localStore = (c5.e_2) gcTask.c;
        o_2 garbageCollector = (o_2) gcTask.e;
        // The collection job is built as an a0_2 of kind 16 and run by localStore.a.n under the
        // label "Collect garbage"; a is set to true before d() is called.
        a0_2 collection = new a0_2(16, localStore, garbageCollector);
        localStore.a.n("Collect garbage", collection);
        gcTask.a = true;
        gcTask.d();
        return;
    }
    case 21:
    {
        a0_2 streamCallback = (a0_2) target;
        g5.b_2 stream = (g5.b_2) streamCallback.m;
        // Logs at level 1 with the stream's identity hash in hex, then sets the state to Open and
        // calls k.a().
        kb.e_2.h(1, stream.getClass().getSimpleName(), "(%x) Stream is open", System.identityHashCode(stream));
        g5.b_2 openedStream = (g5.b_2) streamCallback.m;
        openedStream.g = u_2.Open;
        openedStream.k.a();
        return;
    }
    case 22:
    {
        g5.p_2 retryHelper = (g5.p_2) target;
        // The timer handle is cleared first; the check requires the state to still be UNKNOWN
        // before the 10-second message is recorded and the state becomes OFFLINE.
        retryHelper.c = null;
        boolean v_flag2 = (retryHelper.a == b5.r_2.UNKNOWN);
        com.bumptech.glide.f_2.I(v_flag2, "Timer should be canceled if we transitioned to a different state.");
        retryHelper.a(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", Integer.valueOf(10)));
        retryHelper.b(b5.r_2.OFFLINE);
        return;
    }
    case 23:
    {
        t_2 remoteStore = (t_2) target;
        // Streams restart only while e is true.
        if (remoteStore.e) {
            kb.e_2.h(1, "RemoteStore", "Restarting streams for network reachability change.");
            remoteStore.d();
        }
        return;
    }
    case 24:
    {
        Throwable th2 = (Throwable) target;
        // An OutOfMemoryError is replaced by a new one with a hint about query size and the first
        // error as its cause; any other Throwable is wrapped in a RuntimeException.
        if (th2 instanceof OutOfMemoryError) {
            OutOfMemoryError oom = new OutOfMemoryError("Firestore (21.6.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
            oom.initCause(th2);
            throw oom;
        }
        throw new RuntimeException("Internal error in Cloud Firestore (21.6.0).", th2);
    }
    case 25:
    {
        h1.d_2 taskQueue = (h1.d_2) target;
        ((h5.e_2) taskQueue.m).d();
        ScheduledFuture<?> scheduledFuture = (ScheduledFuture<?>) taskQueue.p;
        if (scheduledFuture != null) {
            taskQueue.i();
            ((Runnable) taskQueue.o).run();
        }
        return;
    }
    case 26:
    {
        RuntimeException exception = (RuntimeException) target;
        SecureRandom random = h5.p_2.a;
        // The given exception is thrown as it is.
        throw exception;
    }
    case 27:
    {
        k5.a_2 installations = (k5.a_2) target;
        Object lockObject = k5.a_2.l;
        l5.a_2 entry;
        // Both the static lock l and, when a0_2.e returns one, the lock from app.a are held while
        // the entry is read and perhaps rewritten; the second lock is released in finally.
        synchronized (k5.a_2.l) {
            e3.f_2 app = installations.a;
            app.a();
            a0_2 lock = a0_2.e(app.a);
            try {
                entry = installations.c.J();
                boolean register = false;
                // Only an entry in NOT_GENERATED or ATTEMPT_MIGRATION state gets an id from
                // c(entry); it is then copied with that id and UNREGISTERED state and saved
                // through F.
                if (entry.b == l5.c_2.NOT_GENERATED || entry.b == l5.c_2.ATTEMPT_MIGRATION) {
                    register = true;
                }
                if (register) {
                    String generatedId = installations.c(entry);
                    a0_2 store = installations.c;
                    t2_2 builder = new t2_2(entry, 0);
                    builder.l = generatedId;
                    builder.e(l5.c_2.UNREGISTERED);
                    entry = builder.b();
                    store.F(entry);
                }
            } finally {
                if (lock != null) {
                    lock.L();
                }
            }
        }
        // f and the follow-up task on executor i run after both locks are released.
        installations.f(entry);
        installations.i.execute(new com.bumptech.glide.manager.q(installations, false, 2));
        return;
    }
    case 28:
    {
        q5.p_2 task = (q5.p_2) target;
        HashMap registry = q5.p_2.j;
        try {
            // w() runs even when A() throws.
            task.A();
        } finally {
            task.w();
        }
        return;
    }
    }
    } catch(Throwable throwable2) {
        // Throwing the call's result keeps the compiler satisfied; rethrow itself throws the
        // original Throwable.
        throw rethrow(throwable2);
    }
    }

    /**
     * T is erased, so the cast does no check and the caught Throwable, checked or not, is thrown
     * as it is without a throws clause on run.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
