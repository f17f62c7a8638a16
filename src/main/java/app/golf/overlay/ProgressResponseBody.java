/*
 * Wraps an OkHttp response body so that reads pass through a ProgressSource, while the content
 * length and media type come straight from the wrapped body.
 */
package app.golf.overlay;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    /**
     * Created lazily on the first source() call and reused afterwards, so every caller shares one
     * buffer and one running byte count.
     */
    public BufferedSource bufferedSource;
    public final ResponseBody delegate;
    public final PolylineSwitchEvent listener;

    public ProgressResponseBody(ResponseBody responseBody, PolylineSwitchEvent progressListener) {
        this.delegate = responseBody;
        this.listener = progressListener;
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        if (bufferedSource == null) {
            BufferedSource sourceD = this.delegate.source();

            ProgressSource progressSource = new ProgressSource(this, sourceD);

            this.bufferedSource = Okio.buffer(progressSource);
        }
        return this.bufferedSource;
    }
}
