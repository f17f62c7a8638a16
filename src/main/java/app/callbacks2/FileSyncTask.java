package app.callbacks2;

import android.content.Context;

import java.io.IOException;

import app.crash.PreferenceStore;
import app.golf.overlay.PolylineSwitchEvent;
import app.golf.overlay.ProgressResponseBody;
import app.prefs.PreferencesStore;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one data file: kind 0 is the master course file, kind 1 the TrackMan file. While the
 * body is read, whole-percent progress goes to onProgress (through ProgressSource). A complete
 * body is stored with its version under the keys CourseLoader reads, then handed to onComplete.
 * A failed call or an unsuccessful response goes to onError.
 */
public final class FileSyncTask implements Callback, PolylineSwitchEvent {
    public final FirebaseRepository repository;
    public final int version;
    public final Context context;
    public final Function1 onProgress;
    public final Function1 onError;
    public final Function1 onComplete;
    public final int kind;
    /** Last percent reported; ProgressSource reports only changes. */
    public int progress;

    public FileSyncTask(FirebaseRepository repository, int version, Context context, Function1 onProgress, Function1 onError, Function1 onComplete, int kind) {
        this.repository = repository;
        this.version = version;
        this.context = context;
        this.onProgress = onProgress;
        this.onError = onError;
        this.onComplete = onComplete;
        this.kind = kind;
        this.progress = -1;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        onError.invoke(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            response.close();
            onError.invoke(new IOException("Unexpected code " + response));
            return;
        }
        ResponseBody body = response.body();
        if (body == null) {
            onError.invoke(new IOException("Empty body " + response));
            return;
        }
        // Read through a progress body unless an interceptor already wrapped it.
        ResponseBody reading = body instanceof ProgressResponseBody ? body : new ProgressResponseBody(body, this);
        String content;
        try {
            content = reading.string();
        } catch (IOException e) {
            onError.invoke(e);
            return;
        }
        PreferencesStore preferences = repository.preferences;
        PreferenceStore prefs = (PreferenceStore) preferences.prefs;
        if (kind == 0) {
            prefs.putString2("master_course_file_content", content);
            prefs.putInt2("master_course_file_version_2", version);
        } else {
            prefs.putString2("track_man_file_content", content);
            prefs.putInt2("track_man_data_file_version", version);
        }
        onComplete.invoke(content);
    }
}
