/*
 * Turns the result of an asynchronous OkHttp call into a call to one of two Kotlin function
 * callbacks. The kind is fixed when the object is built and chooses what a good response becomes.
 * onFailure prints the stack trace of any transport IOException and passes it to onErrorCallback;
 * every kind does this the same way. onResponse first rejects unsuccessful responses. It then uses
 * Gson to read the body into GolfCourse, AppConfigResponse, ElevationApiResponse or
 * WeatherResponse, or for kind 1 reads only the Authorization header. Exceptions raised while
 * reading inside the try blocks go to onErrorCallback instead of leaving the method.
 */
package app.callbacks2;

import com.google.gson.Gson;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.golf.course.AppConfigResponse;
import app.golf.course.ElevationApiResponse;
import app.golf.course.GolfCourse;
import app.golf.course.WeatherResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ApiCallback implements Callback {
    // Selects which response is expected: 0 golf course, 1 authorization header, 2 app config, 3 elevation, else weather
    public final int kind;
    /**
     * Receives the failure as an exception: the transport IOException, an IOException built for a
     * bad status, or whatever Gson or the null check threw while reading the body.
     */
    public final Function1 onErrorCallback;
    /**
     * Receives the parsed model object, or for kind 1 the Authorization header string.
     */
    public final Function1 onSuccessCallback;

    public ApiCallback(Function1 onErrorCallback, Function1 onSuccessCallback, int kind) {
        this.kind = kind;
        this.onErrorCallback = onErrorCallback;
        this.onSuccessCallback = onSuccessCallback;
    }

    /**
     * Each branch is the same. A null call throws from the Kotlin null check before the stack
     * trace is printed or the callback runs.
     */
    public final void onFailure(Call call, IOException exception) {
        int kind = this.kind;
        Function1 onErrorCallback = this.onErrorCallback;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                exception.printStackTrace();
                onErrorCallback.invoke(exception);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                exception.printStackTrace();
                onErrorCallback.invoke(exception);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                exception.printStackTrace();
                onErrorCallback.invoke(exception);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                exception.printStackTrace();
                onErrorCallback.invoke(exception);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                exception.printStackTrace();
                onErrorCallback.invoke(exception);
                return;
        }
    }

    /**
     * When response.isSuccessful() is false, each kind calls onErrorCallback first and then still
     * throws IOException out of this method.
     */
    public final void onResponse(Call call, Response response) throws IOException {
        // The body is taken once before the switch, and each branch reads it at most once with
        // body.string(). An OkHttp body can only be consumed a single time.
        ResponseBody body = response.body();
        int kind = this.kind;
        Function1 onErrorCallback = this.onErrorCallback;
        Function1 onSuccessCallback = this.onSuccessCallback;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                if (!response.isSuccessful()) {
                    // The response is closed before the error callback and the throw, so it is
                    // released even though this method exits by exception.
                    response.close();
                    onErrorCallback.invoke(new IOException("Unexpected code " + response));
                    throw new IOException("Unexpected code " + response);
                }
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        // With a null body json is null. Gson returns null for a null or empty
                        // input, so the null check below throws inside the try and the failure
                        // reaches onErrorCallback instead of onSuccessCallback.
                        String json = body != null ? body.string() : null;
                        GolfCourse golfCourseData = (GolfCourse) gson.fromJson(json, GolfCourse.class);
                        // This check throws inside the try. A body such as the literal null
                        // therefore ends in onErrorCallback and never passes a null model to
                        // onSuccessCallback.
                        Intrinsics.checkNotNullExpressionValue(golfCourseData, "golfCourseData");
                        onSuccessCallback.invoke(golfCourseData);
                    } catch (Exception e) {
                        onErrorCallback.invoke(e);
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                if (!response.isSuccessful()) {
                    response.close();
                    onErrorCallback.invoke(new IOException("Unexpected code " + response));
                    throw new IOException("Unexpected code " + response);
                }
                if (response.isSuccessful()) {
                    // Kind 1 parses no body and has no try/catch. A missing header goes to
                    // onErrorCallback, so onSuccessCallback only gets a real header value.
                    String authorization = response.header("Authorization");
                    // The header is read before the close, and the close is needed because this
                    // branch never consumes the body.
                    response.close();
                    if (authorization == null) {
                        onErrorCallback.invoke(new IOException("Missing Authorization header"));
                    } else {
                        onSuccessCallback.invoke(authorization);
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                if (!response.isSuccessful()) {
                    response.close();
                    onErrorCallback.invoke(new IOException("Unexpected code " + response));
                    throw new IOException("Unexpected code " + response);
                }
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        String json = body != null ? body.string() : null;
                        AppConfigResponse appConfigResponse = (AppConfigResponse) gson.fromJson(json, AppConfigResponse.class);
                        Intrinsics.checkNotNullExpressionValue(appConfigResponse, "appConfigResponse");
                        onSuccessCallback.invoke(appConfigResponse);
                    } catch (Exception e) {
                        onErrorCallback.invoke(e);
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                if (!response.isSuccessful()) {
                    response.close();
                    // Unlike the other kinds, kind 3 gives onErrorCallback an IOException with no
                    // message. Only the exception thrown afterwards carries the response text.
                    onErrorCallback.invoke(new IOException());
                    throw new IOException("Unexpected code " + response);
                }
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        String json = body != null ? body.string() : null;
                        ElevationApiResponse elevationApiResponse = (ElevationApiResponse) gson.fromJson(json, ElevationApiResponse.class);
                        Intrinsics.checkNotNullExpressionValue(elevationApiResponse, "elevationApiResponse");
                        onSuccessCallback.invoke(elevationApiResponse);
                    } catch (Exception e) {
                        onErrorCallback.invoke(e);
                    }
                }
                return;
            // Every kind other than 0 to 3, including negative values, expects a WeatherResponse.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                if (!response.isSuccessful()) {
                    response.close();
                    onErrorCallback.invoke(new IOException("Unexpected code " + response));
                    throw new IOException("Unexpected code " + response);
                }
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        String json = body != null ? body.string() : null;
                        WeatherResponse weatherResponse = (WeatherResponse) gson.fromJson(json, WeatherResponse.class);
                        Intrinsics.checkNotNullExpressionValue(weatherResponse, "weatherResponse");
                        onSuccessCallback.invoke(weatherResponse);
                    } catch (Exception e) {
                        onErrorCallback.invoke(e);
                    }
                }
                return;
        }
    }
}
