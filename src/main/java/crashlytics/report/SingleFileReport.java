/*
 * Represents a crash report held in one file, with type 1 and a private copy of the given
 * metadata. The file is both the report file and the only entry of files(), and its name without
 * the extension is the session id.
 */
package crashlytics.report;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SingleFileReport implements CrashReport {
    public final HashMap<String, String> customMetadata;
    public final File file;
    public final File[] files;

    public SingleFileReport(File file, Map<String, String> metadata) {
        this.file = file;
        this.files = new File[]{file};
        // Copying means that later changes to the caller's map do not reach this report. A null
        // map throws NullPointerException here.
        this.customMetadata = new HashMap<>(metadata);
    }

    @Override // crashlytics.report.CrashReport
    public Map<String, String> customMetadata() {
        // Callers get a read-only view and cannot alter the stored copy.
        return Collections.unmodifiableMap(this.customMetadata);
    }

    @Override // crashlytics.report.CrashReport
    public int reportType() {
        return 1;
    }

    @Override // crashlytics.report.CrashReport
    public File[] files() {
        return this.files;
    }

    @Override // crashlytics.report.CrashReport
    public String fileName() {
        return this.file.getName();
    }

    @Override // crashlytics.report.CrashReport
    public String sessionId() {
        String fileName = fileName();
        // 46 is the character code of '.', so "abc.cls" yields "abc". A name with no dot gives -1,
        // and substring then throws StringIndexOutOfBoundsException.
        int extensionIndex = fileName.lastIndexOf(46);
        return fileName.substring(0, extensionIndex);
    }

    @Override // crashlytics.report.CrashReport
    public File reportFile() {
        return this.file;
    }

    @Override // crashlytics.report.CrashReport
    public void remove() {
        File file = this.file;
        String message = "Removing report at " + file.getPath();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // The result of delete is ignored, so a failed removal leaves no trace beyond the log
        // line.
        file.delete();
    }
}
