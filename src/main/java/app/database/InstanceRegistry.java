/*
 * Caches one holder per key, creating it on the first request and returning the same object
 * afterwards. Each new holder gets fresh options carrying the app, the app's name when it is not
 * the default app, and the two executors. Both executors are built once in the constructor, so
 * every holder shares them.
 */
package app.database;

import java.util.HashMap;

public final class InstanceRegistry
{
    public final e3.f_2 app;
    public final HashMap instances;

    public final g4.e_2 blockingExecutor;
    public final g4.e_2 lightweightExecutor;

    public InstanceRegistry(e3.f_2 app, j5.b_2 blockingExecutorProvider, j5.b_2 lightweightExecutorProvider)
    {
        this.instances = new HashMap();

        this.app = app;

        g4.e_2 blockingExecutor = new g4.e_2(blockingExecutorProvider, 1);
        g4.e_2 lightweightExecutor = new g4.e_2(lightweightExecutorProvider, 0);

        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
    }

    /**
     * Returns the holder for the key, creating and caching it on first use.
     */
    public final synchronized InstanceHolder getInstance(k4.j_2 key)
    {
        // The method is synchronized, so two threads asking for a new key at once still get one
        // shared holder; entries are never removed here.
        InstanceHolder holder = (InstanceHolder) instances.get(key);

        if (holder == null)
        {
            k4.d_2 options = new k4.d_2();

            // Only a non-default app passes its name to the options.
            app.a();

            if (!"[DEFAULT]".equals(app.b))
            {
                app.a();
                options.e(app.b);
            }

            e3.f_2 params = app;
            // Assigned while holding the options object's own lock.
            synchronized (options) {
                options.h = params;
            }

            options.c = blockingExecutor;
            options.d = lightweightExecutor;

            holder = new InstanceHolder(key, options);
            instances.put(key, holder);
        }
        return holder;
    }
}
