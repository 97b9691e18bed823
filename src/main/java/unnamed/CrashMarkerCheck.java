/*
 * Runs ThreadChecks.checkWorkerThread first, then looks for the marker file in the file store's
 * root directory. If there is no marker, it falls back to asking the native crash source about the
 * previous session.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

// Reports whether the previous run crashed: a crash marker file is found and removed, or
// crash data exists for the previous session.
public final class CrashMarkerCheck implements Callable {
    public final CrashReporter owner;

    public CrashMarkerCheck(CrashReporter owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        ReporterCore core = this.owner.core;
        // Dereferences core so that a null core throws NullPointerException before any file work.
        core.getClass();
        ThreadChecks.checkWorkerThread();
        CrashMarker crashMarkerFile = core.crashMarker;
        FileStorage fileStore = crashMarkerFile.fileStore;
        String markerName = crashMarkerFile.fileName;
        boolean exists = new File(fileStore.rootDir, markerName).exists();
        // Starts true. Only the no-marker branch turns it false, when there is no previous session
        // id or no native data for it.
        boolean hadMarker = true;
        if (exists) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            // Deleting the marker means a later call finds no marker. The result of delete is not
            // checked.
            new File(crashMarkerFile.fileStore.rootDir, markerName).delete();
        } else {
            String prevSessionId = core.previousSessionId();
            // A null session id short-circuits the condition, so hasDataFor is never called with
            // null.
            if (prevSessionId == null || !core.nativeCrashSource.hasDataFor(prevSessionId)) {
                hadMarker = false;
            }
        }
        return Boolean.valueOf(hadMarker);
    }
}
