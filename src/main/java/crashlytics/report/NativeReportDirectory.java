/*
 * Represents a crash report stored as a directory of files. The directory name serves as the
 * session id, its contents are the report files, and type 2 sets it apart from the single-file
 * report. It carries no metadata, file name or single report file, and returns null for each of
 * these.
 */
package crashlytics.report;

import android.util.Log;

import java.io.File;
import java.util.Map;

public final class NativeReportDirectory implements CrashReport {
    public final File directory;

    public NativeReportDirectory(File directory) {
        this.directory = directory;
    }

    @Override // crashlytics.report.CrashReport
    public Map<String, String> customMetadata() {
        return null;
    }

    @Override // crashlytics.report.CrashReport
    public int reportType() {
        return 2;
    }

    @Override // crashlytics.report.CrashReport
    public File[] files() {
        // listFiles returns null if the directory is missing or is not a directory.
        return this.directory.listFiles();
    }

    @Override // crashlytics.report.CrashReport
    public String fileName() {
        return null;
    }

    @Override // crashlytics.report.CrashReport
    public String sessionId() {
        return this.directory.getName();
    }

    @Override // crashlytics.report.CrashReport
    public File reportFile() {
        return null;
    }

    @Override // crashlytics.report.CrashReport
    public void remove() {
        File[] files = files();
        // A null listing is treated as empty, so removal still tries to delete the directory.
        for (File file : files != null ? files : new File[0]) {
            String message = "Removing native report file at " + file.getPath();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            file.delete();
        }
        File directory = this.directory;
        String message = "Removing native report directory at " + directory;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // The files are deleted first because File.delete fails on a non-empty directory. The
        // results of the delete calls are not checked.
        directory.delete();
    }
}
