package app.golf.overlay;

import app.callbacks2.FileSyncTask;

import http.HttpResponse;
import http.HttpResponseBuilder;
import http.RequestInterceptor;

import httpchain.InterceptorChain;

public final class ProgressInterceptor implements RequestInterceptor{

    /**
     * Declared as PolylineSwitchEvent, but ProgressSource casts it back to FileSyncTask.
     */
    public final PolylineSwitchEvent progressListener;

    public ProgressInterceptor(FileSyncTask listener){
        progressListener =listener;
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) {
        HttpResponse response = chain.proceed(chain.request);
        HttpResponseBuilder newBuilder = new HttpResponseBuilder(response);
        // Only the body is wrapped. Bytes are counted later, as the caller reads the body.
        newBuilder.body = new ProgressResponseBody(response.body, progressListener);
        return newBuilder.build();
    }
}
