/*
 * Forwards every read to the wrapped source and keeps a running total of the bytes read. It turns
 * that total into a whole-number percentage of the body's content length and hands it to the
 * FileSyncTask's onProgress function. The task's progress field holds the last reported percent,
 * so repeated reads within the same percent cause no callback.
 */
package app.golf.overlay;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

import kotlin.jvm.functions.Function1;

import app.callbacks2.FileSyncTask;

public final class ProgressSource extends ForwardingSource {
    public long bytesRead;
    public final ProgressResponseBody body;

    public ProgressSource(ProgressResponseBody progressResponseBody, BufferedSource source) {
        super(source);
        this.bytesRead = 0L;
        this.body = progressResponseBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        long bytes = delegate().read(sink, byteCount);
        // A result of -1 marks end of stream and adds nothing to the total; for example, reads of
        // 400, then 600, then -1 leave bytesRead at 1000.
        long totalBytes = bytesRead + (bytes != -1L ? bytes : 0L);
        bytesRead = totalBytes;
        ProgressResponseBody body = this.body;
        PolylineSwitchEvent listener = body.listener;
        // A length of 0 or an unknown length of -1 gives no percentage, so no progress is reported.
        long contentLength = body.delegate.contentLength();
        FileSyncTask task = (FileSyncTask) listener;
        int kind = task.kind;
        Function1 onProgress = task.onProgress;
        if (contentLength <= 0L) {
            return bytes;
        }
        // Reports the whole-percent progress only when it changes.
        switch (kind) {
            case 0: {
                // Integer division rounds down, so 999 of 2000 bytes gives 49, not 50.
                long percent = 100 * totalBytes / contentLength;
                int lastPercent = task.progress;
                int current = (int) percent;
                if (lastPercent != current) {
                    task.progress = current;
                    onProgress.invoke(current);
                }
                break;
            }
            default: {
                long percent = 100 * totalBytes / contentLength;
                int lastPercent = task.progress;
                int current = (int) percent;
                if (lastPercent != current) {
                    task.progress = current;
                    onProgress.invoke(current);
                }
                break;
            }
        }
        // The raw count from the delegate, including -1, is returned to the caller unchanged.
        return bytes;
    }
}
