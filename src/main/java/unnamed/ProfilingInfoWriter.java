/*
 * Persists profiling manager info for one session. accept receives an Integer byte limit, wraps it
 * in ProfilingState and then ProfilingInfo, serializes that to text, and writes it to the
 * session's "profiling-manager-info" file in the owner's file store. An IOException is logged as a
 * warning with the session id and never propagates.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * Writes the given profiling information value to the given session file.
 */
public final class ProfilingInfoWriter
        implements Consumer {
    /**
     * Supplies the file store, which is read on each call to accept rather than at construction.
     */
    public final ProfilingManagerHandler owner;
    public final String sessionId;

    /**
     * The owner of the profiling information to be written
     */
    public ProfilingInfoWriter(
            final ProfilingManagerHandler owner,
            final String sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(
            final Object maxValueBytes) {
        final SessionFileStore storage = owner.fileStore;
        final String sessionId = this.sessionId;
        // A null argument throws NullPointerException, and a non-Integer argument throws
        // ClassCastException, before anything is written.
        final int intMaxValueBytes = (Integer) maxValueBytes;
        final ProfilingState encoder = new ProfilingState(intMaxValueBytes);
        final ProfilingInfo info = new ProfilingInfo(encoder);
        try {
            SessionFileStore.Companion.getClass();
            final String result = ProfilingInfoSerializer.INSTANCE.serialize(info);
            SessionFileStore.writeText(
                    storage.files.sessionFile(sessionId, "profiling-manager-info"), result);
        } catch (final IOException e) {
            // The message ends with the session id, which makes failures for different sessions
            // distinguishable.
            final StringBuilder sb = new StringBuilder();
            sb.append("Could not persist Profiling Manager info ");
            sb.append(sessionId);
            Log.w(
                    "FirebaseCrashlytics",
                    sb.toString(),
                    e
            );
        }
    }
}
