/*
 * Closes once and notifies a listener without holding the lock. The busy flag, set and cleared
 * under the lock, makes setCallback wait while a close is notifying, so the listener cannot be
 * swapped during notification.
 */
package app.util2;

/**
 * One-shot close flag that notifies its listener when closed.
 */
public final class ReleaseGate
{
    public boolean busy;
    public boolean closed;
    public CloseListener callback;

    final public void close()
    {
        CloseListener callback;

        synchronized (this)
        {
            // A second close returns at once, so close notifies the listener at most once.
            if (closed)
            {
                return;
            }

            busy = true;
            callback = this.callback;
            closed = true;
        }

        if (callback != null)
        {
            try
            {
                callback.onClose();
            }
            finally
            {
                // Cleared even if the listener throws, and any waiters in setCallback are woken.
                synchronized (this)
                {
                    busy = false;
                    notifyAll();
                }
            }
        }
        else
        {
            synchronized (this)
            {
                busy = false;
                notifyAll();
            }
        }
    }

    /**
     * Waits for a running close to finish; a listener set after closing is notified at once.
     */
    final public void setCallback(CloseListener callback)
    {
        synchronized (this)
        {
            while (busy)
            {
                try
                {
                    // An interrupt is swallowed and the loop keeps waiting until busy is false.
                    wait();
                }
                catch (InterruptedException ignored)
                {

                }
            }

            // Setting the same listener again does nothing, so it is not notified twice.
            if (this.callback == callback)
            {
                return;
            }

            this.callback = callback;
            if (!closed || callback == null)
            {
                return;
            }
        }

        callback.onClose();
    }
}
