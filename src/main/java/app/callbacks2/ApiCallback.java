package app.callbacks2;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.golf.course.AppConfigResponse;
import app.golf.course.ElevationApiResponse;
import app.golf.course.GolfCourse;
import app.golf.course.WeatherResponse;

import zc.d0_2;
import zc.f0_2;

/**
 * One HTTP callback shared by several requests. kind decides which response type is parsed and
 * handed to onSuccessCallback.
 */
public final class ApiCallback implements zc.e_2 {
    // Selects which response is expected: 0 golf course, 1 authorization header, 2 app config, 3 elevation, else weather
    public final int kind;
    public final Function1 onErrorCallback;
    public final Function1 onSuccessCallback;

    public ApiCallback(Function1 onErrorCallback, Function1 onSuccessCallback, int kind) {
        this.kind = kind;
        this.onErrorCallback = onErrorCallback;
        this.onSuccessCallback = onSuccessCallback;
    }

    /**
     * Network failure is handled the same way for every kind: the stack trace is printed and the
     * IOException goes to onErrorCallback. onSuccessCallback is never called from here.
     */
    public final void a(dd.j_2 call, IOException exception) {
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
     * When response.b() is false, each kind throws IOException out of this method rather than
     * reporting through onErrorCallback. Kind 3 is the exception: it calls onErrorCallback first
     * and then still throws.
     */
    public final void b(dd.j_2 call, d0_2 response) throws IOException {
        // body is read once for all kinds. A null body passes null as the JSON text to the parser.
        f0_2 body = response.q;
        int kind = this.kind;
        Function1 onErrorCallback = this.onErrorCallback;
        Function1 onSuccessCallback = this.onSuccessCallback;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                if (!response.b()) {
                    throw new IOException("Unexpected code " + response);
                }
                if (response.b()) {
                    // A parse failure, or a null result rejected by the not-null check, is caught
                    // and sent to onErrorCallback. It never escapes the method.
                    try {
                        u5.m_2 gson = new u5.m_2();
                        String json = body != null ? body.e() : null;
                        GolfCourse golfCourseData = (GolfCourse) gson.b(GolfCourse.class, json);
                        Intrinsics.checkNotNullExpressionValue(golfCourseData, "golfCourseData");
                        onSuccessCallback.invoke(golfCourseData);
                    } catch (Exception e) {
                        onErrorCallback.invoke(e);
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                if (!response.b()) {
                    throw new IOException("Unexpected code " + response);
                }
                if (response.b()) {
                    // Kind 1 parses no body and has no try/catch. String.valueOf turns a null
                    // header result into the text "null", so onSuccessCallback always gets a
                    // String.
                    onSuccessCallback.invoke(String.valueOf(d0_2.a(response, "Authorization")));
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                if (!response.b()) {
                    throw new IOException("Unexpected code " + response);
                }
                if (response.b()) {
                    try {
                        u5.m_2 gson = new u5.m_2();
                        String json = body != null ? body.e() : null;
                        AppConfigResponse appConfigResponse = (AppConfigResponse) gson.b(AppConfigResponse.class, json);
                        Intrinsics.checkNotNullExpressionValue(appConfigResponse, "appConfigResponse");
                        onSuccessCallback.invoke(appConfigResponse);
                    } catch (Exception e) {
                        onErrorCallback.invoke(e);
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                if (!response.b()) {
                    // For kind 3, onErrorCallback receives a message-less IOException, and the
                    // throw below still follows.
                    onErrorCallback.invoke(new IOException());
                    throw new IOException("Unexpected code " + response);
                }
                if (response.b()) {
                    try {
                        u5.m_2 gson = new u5.m_2();
                        String json = body != null ? body.e() : null;
                        ElevationApiResponse elevationApiResponse = (ElevationApiResponse) gson.b(ElevationApiResponse.class, json);
                        Intrinsics.checkNotNullExpressionValue(elevationApiResponse, "elevationApiResponse");
                        onSuccessCallback.invoke(elevationApiResponse);
                    } catch (Exception e) {
                        onErrorCallback.invoke(e);
                    }
                }
                return;
            // Any kind other than 0 to 3 is treated as a weather request.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                if (!response.b()) {
                    throw new IOException("Unexpected code " + response);
                }
                if (response.b()) {
                    try {
                        u5.m_2 gson = new u5.m_2();
                        String json = body != null ? body.e() : null;
                        WeatherResponse weatherResponse = (WeatherResponse) gson.b(WeatherResponse.class, json);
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
