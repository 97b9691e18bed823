/*
 * Append-only list of log entries. Write adds each tag and message with the shared default
 * metadata.
 */
package unnamed;

import java.util.ArrayList;

public final class EventLog {
    public final ArrayList entries = new ArrayList<>();

    public static void write(EventLog log, String tag, String msg) {
        LogMetadata metadata = LogDefaults.Holder.METADATA;
        log.entries.add(new LogEntry(tag, msg, metadata));
    }
}
