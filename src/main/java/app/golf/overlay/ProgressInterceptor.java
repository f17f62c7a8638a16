/*
 * Lets the request proceed unchanged and returns the same response with its body wrapped in a
 * ProgressResponseBody, so reading the body reports download progress to the listener.
 */
package app.golf.overlay;

import app.callbacks2.FileSyncTask;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ProgressInterceptor implements Interceptor{

    /**
     * Holds a FileSyncTask typed as PolylineSwitchEvent; ProgressSource later casts it back to
     * FileSyncTask.
     */
    public final PolylineSwitchEvent progressListener;

    public ProgressInterceptor(FileSyncTask listener){
        progressListener =listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response.Builder newBuilder = new Response.Builder(response);
        newBuilder.body(new ProgressResponseBody(response.body(), progressListener));
        return newBuilder.build();
    }
}
