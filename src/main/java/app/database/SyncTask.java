/*
 * Bundles three untyped arguments with a type code, so one Runnable class can carry several
 * unrelated deferred jobs. run casts the arguments to what the chosen case expects, and any code
 * other than 0 to 8 runs the default case. The four-argument constructor stores the arguments in
 * order, while the five-argument one rotates them and ignores its last int. The jobs include a
 * logged set write that aborts transactions under its path, rethrowing an error, delivering a
 * callback result, writing a mutation batch locally, assigning a watch target id, handing a task
 * to an executor, attaching a new stream, passing a status to a handler, registering a state
 * callback and installing a new picker.
 */
package app.database;

import androidx.recyclerview.widget.o0_2;

import b5.a0_2;

import c5.p0_2;
import c5.s_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import k4.z_2;

import kb.a1_2;
import kb.n1_2;
import kb.q1_2;
import kb.r1_2;

import mb.e3_2;
import mb.f0_2;
import mb.h0_2;
import mb.i0_2;
import mb.q0_2;
import mb.u0_2;
import mb.v3_2;
import mb.x2_2;
import mb.z0_2;

import n4.m_2;

import q3.l_2;

import r4.q;

import z4.r_2;

/**
 * Runnable that runs one of several deferred tasks, chosen by {@link #taskType}.
 */
public final class SyncTask implements Runnable
{
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public SyncTask(Object firstArg, Object secondArg, Object thirdArg, int type)
    {
        this.taskType = type;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    /**
     * Same as the four-argument form, but the arguments fill second, third and first in that order.
     */
    public SyncTask(Object firstArg, Object secondArg, Object thirdArg, int type, int i)
    {
        this.taskType = type;
        this.second = firstArg;
        this.third = secondArg;
        this.first = thirdArg;
    }

    @Override
    public final String toString()
    {
        switch (taskType)
        {
            case 5:
                // Describes a type 5 task by the runnable held in third.
                return ((Runnable)third).toString() + "(scheduled in SynchronizationContext)";

            default:
                return super.toString();
        }
    }

    @Override
    public final void run()
    {
        switch (taskType)
        {
            case 0:
            {
                final QueryPathKey reference = (QueryPathKey) this.first;
                final k4.i_2 tree = reference.tree;
                final k4.e_2 path = reference.path;
                final q event = (q) this.second;
                final m_2 listener = (m_2) ((n4.h_2) third).b;
                final q4.a_2 logger = tree.i_3;

                // The first logger records only the path; the second, checked separately, also
                // records the event.
                if (logger.c())
                {
                    logger.a("set: " + path, null);
                }

                final q4.a_2 debugLogger = tree.k;
                if (debugLogger.c())
                {
                    debugLogger.a("set: " + path + " " + event, null);
                }

                final HashMap map = com.bumptech.glide.e_2.k(tree.b);
                final q existingEvent = tree.n.d(path, new ArrayList());
                final q merged = com.bumptech.glide.e_2.R(event, new z_2(existingEvent), map);
                // Takes the next write id and advances the counter, so with l at 4 this write gets
                // 4 and the next one gets 5.
                final long writeId = tree.l;
                tree.l = writeId + 1;

                // The write is recorded locally with its id. It is then sent with action "p" and a
                // callback that holds the tree, path, id and listener.
                tree.g(tree.n.c(path, event, merged, writeId, true));
                tree.c.f("p", path.c(), event.h0(true), null, new l_2(tree, path, writeId, listener));

                final k4.e_2 affected = tree.f(path).K();

                if (tree.j.c())
                {
                    tree.i_3.a("Aborting transactions for path: " + path + ". Affected: " + affected, null, new Object[0]);
                }

                f.c_2 binding = tree.f.Y(path);

                // Every ancestor binding up the m chain gets the same -9 code first. The binding
                // itself follows, before u is called on it with a new g_2 and the affected path is
                // passed to i.
                for (f.c_2 parentBinding = (f.c_2) binding.m; parentBinding != null; parentBinding = (f.c_2) parentBinding.m)
                {
                    tree.a(parentBinding, -9);
                }

                tree.a(binding, -9);
                binding.u(new k4.g_2(tree), false, false);
                tree.i(affected);

                break;

            }

            case 1:
                // Thrown from run, so the error surfaces on whichever thread executes this task.
                throw new RuntimeException((String) this.second, (Throwable) third);

            case 2:
                b5.d_2 callbackHolder = (b5.d_2) this.second;
                Object result = third;
                r_2 error = (r_2) this.first;

                // Once flag c is set, the result is dropped and the callback never runs.
                if (!callbackHolder.c)
                {
                    callbackHolder.b.a(result, error);
                }

                break;

            case 3:
            {
                final b5.m_2 client = (b5.m_2) this.second;
                final List list = (List) this.third;
                final TaskCompletionSource taskSource = (TaskCompletionSource) this.first;
                final b5.z_2 syncEngine = (b5.z_2) client.g;
                syncEngine.a("writeMutations");

                final c5.e_2 localAction = syncEngine.k;
                localAction.getClass();

                final Timestamp timestamp = new Timestamp(new Date());
                final HashSet keys = new HashSet();

                final Iterator<e5.g_2> iterator = list.iterator();

                // Collects each mutation's key into a set, so mutations on the same key count
                // once.
                while (iterator.hasNext())
                {
                    keys.add(iterator.next().a);
                }

                final i.h_2 task = new i.h_2(localAction, keys, list, timestamp, 17, 0);
                final c5.g_2 persistResult = (c5.g_2) localAction.a.n("Locally write mutations", task);
                final int batchId = persistResult.a;
                // The completion source is filed under the batch id in the map for the current w,
                // and that map is created on first use. This lets the source be found later by the
                // batch id.
                Map cache = (Map) syncEngine.t.get(syncEngine.w);

                if (cache == null)
                {
                    cache = new HashMap();
                    syncEngine.t.put(syncEngine.w, cache);
                }

                cache.put(batchId, taskSource);
                syncEngine.g(persistResult.b, null);
                syncEngine.l.b();
                break;

            }

            case 4:
                final c5.e_2 c5Client = (c5.e_2) this.second;
                final f.i_2 watchStream = (f.i_2) this.third;
                final a0_2 queryTarget = (a0_2) this.first;
                final o0_2 counter = c5Client.j;
                final int targetId = counter.a;
                // Ids advance by 2, so with a at 3 the target gets 3 and the next one gets 5;
                // every id keeps the counter's starting parity.
                counter.a = targetId + 2;

                watchStream.k = targetId;

                final p0_2 watchTarget = new p0_2(queryTarget, targetId, c5Client.a.g().g(), s_2.LISTEN);

                watchStream.l = watchTarget;
                c5Client.g.c(watchTarget);

                break;

            case 5:
                ((r1_2) this.first).execute((q1_2) this.second);

                break;

            case 6:
            {
                final u0_2 pending = (u0_2) this.second;
                final i0_2 transport = (i0_2) this.third;
                final kb.q context = pending.j;
                final kb.q previous = context.a();
                f0_2 stream;

                try
                {
                    final v3_2 args = pending.i;
                    // The stream is created with the pending call's context attached. The previous
                    // context is restored in finally, even if creation throws.
                    stream = transport.e(args.c, args.b, args.a);
                }
                finally
                {
                    context.b(previous);
                }

                synchronized (pending)
                {
                    // If a stream was set in the meantime, the new one is not installed and o is
                    // not called.
                    if (pending.c != null)
                    {
                        break;
                    }

                    com.bumptech.glide.c_2.r(stream, "stream");
                    final f0_2 existing = pending.c;
                    com.bumptech.glide.c_2.t(existing, "realStream already set to %s", existing == null);
                    pending.c = stream;
                    // The start time is recorded in nanoseconds together with the stream, under
                    // the same lock.
                    pending.h = System.nanoTime();
                }

                // Called only after the lock is released.
                pending.o();

                break;

            }

            case 7:
            {
                final h0_2 handler = ((z0_2) this.first).a;
                final n1_2 channel = (n1_2) this.second;
                final a1_2 status = (a1_2) this.third;
                handler.d(status, channel);
                break;

            }

            case 8:
            {
                final e3_2 owner = (e3_2) this.first;
                final c.a_2 stateTracker = owner.v;
                final Runnable runnable = (Runnable) this.second;
                final Executor executor = owner.l;
                final kb.m_2 source = (kb.m_2) this.third;
                stateTracker.getClass();
                com.bumptech.glide.c_2.r(runnable, "callback");
                com.bumptech.glide.c_2.r(executor, "executor");
                com.bumptech.glide.c_2.r(source, "source");

                final q0_2 entry = new q0_2(runnable, executor);

                // When the tracker's current state differs from source, the callback runs at once
                // on its executor; otherwise the entry is queued in k.
                if ((kb.m_2) stateTracker.l != source)
                {
                    executor.execute(runnable);
                }
                else
                {
                    ((ArrayList) stateTracker.k).add(entry);
                }

                break;

            }

            default:
                final x2_2 helper = (x2_2) this.first;
                final e3_2 channelOwner = helper.b;

                // Only the helper still stored in B may install its picker; an outdated helper's
                // picker is ignored.
                if (helper == channelOwner.B)
                {
                    final hd.d_2 picker = (hd.d_2) this.second;
                    channelOwner.C = picker;
                    channelOwner.G.i(picker);
                    final kb.m_2 state = (kb.m_2) this.third;
                    // A SHUTDOWN state still installs the picker but skips the log line and the
                    // state update.
                    if (state != kb.m_2.SHUTDOWN)
                    {
                        helper.b.Q.p(kb.d_2.INFO, "Entering {0} state with picker: {1}", state, picker);
                        helper.b.v.c(state);
                    }
                }

        }
    }
}
