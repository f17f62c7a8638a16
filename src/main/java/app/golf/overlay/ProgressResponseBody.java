package app.golf.overlay;

import bytestream.BufferedInput;
import bytestream.BufferingSource;

import http.ContentType;
import http.HttpBody;

/**
 * A response body that reports read progress to the listener while delegating length and type.
 */
public final class ProgressResponseBody extends HttpBody {
    public BufferingSource bufferedSource;
    public final HttpBody delegate;
    public final PolylineSwitchEvent listener;

    public ProgressResponseBody(HttpBody responseBody, PolylineSwitchEvent progressListener) {
        this.delegate = responseBody;
        this.listener = progressListener;
    }

    @Override
    public final long contentLength() {
        // ProgressSource divides by this value when computing percentages.
        return this.delegate.contentLength();
    }

    @Override
    public final ContentType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedInput source() {
        // The source is built once, and later calls reuse it, so the byte count carries on instead
        // of restarting. The check is not synchronised.
        if (bufferedSource == null) {
            BufferedInput sourceD = this.delegate.source();

            ProgressSource progressSource = new ProgressSource(this, sourceD);

            this.bufferedSource = new BufferingSource(progressSource);
        }
        return this.bufferedSource;
    }
}
