/*
 * Restores the last app-events session from the default shared preferences into
 * ActivityLifecycleTracker.currentSession, but only when no session is held yet. A session is
 * rebuilt only if a start time, an end time and an id were all stored; otherwise currentSession is
 * set to null. The restored session records when it was read from disk and, when saved, the
 * calling application and its app-link flag.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public final class StoredSessionRestorer implements Runnable {
    @Override
    public final void run() {
        if (ActivityLifecycleTracker.currentSession == null) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(com.facebook.FacebookSdk.getApplicationContext());
            long startTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
            long endTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
            String string = defaultSharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
            SessionInfo sessionInfo = null;
            // A stored 0 counts as absent for both times, so a session saved at time 0 is dropped.
            if (!(startTime == 0 || endTime == 0 || string == null)) {
                sessionInfo = new SessionInfo(startTime, endTime);
                sessionInfo.interruptionCount = defaultSharedPreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(com.facebook.FacebookSdk.getApplicationContext());
                SourceApplicationInfo sourceApplicationInfo = null;
                // Source info stays null unless the calling-package key exists; even then the
                // package may be null, and openedByApplink defaults to false.
                if (defaultSharedPreferences2.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                    String callingPackage = defaultSharedPreferences2.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
                    boolean openedByAppLink = defaultSharedPreferences2.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
                    sourceApplicationInfo = new SourceApplicationInfo(callingPackage, openedByAppLink);
                }
                sessionInfo.sourceApplicationInfo = sourceApplicationInfo;
                sessionInfo.diskRestoreTime = System.currentTimeMillis();
                // UUID.fromString throws IllegalArgumentException for a malformed stored id; the
                // exception leaves run before currentSession is assigned.
                UUID fromString = UUID.fromString(string);
                fromString.getClass();
                sessionInfo.sessionId = fromString;
            }
            ActivityLifecycleTracker.currentSession = sessionInfo;
        }
    }
}
