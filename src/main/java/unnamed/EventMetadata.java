/*
 * Immutable value holding a session id, a timestamp and a map of extra custom keys. Equality,
 * hashing and text are all built from these three fields. equals compares session ids and
 * timestamps directly and the maps through the equality helper. hashCode mixes the session id hash
 * times 31 with the timestamp, then adds the map's hash.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
    public final String sessionId;

    public final long timestamp;

    public final Map<String, String> additionalCustomKeys;

    public EventMetadata(String sessionId, long timestamp, Map<String, String> additionalCustomKeys) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.additionalCustomKeys = additionalCustomKeys;
    }

    @Override
    final public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventMetadata)) {
            return false;
        } else {
            EventMetadata b = (EventMetadata) other;
            // sessionId is dereferenced here and in hashCode, so it is expected to be non-null.
            if (!this.sessionId.equals(b.sessionId)) {
                return false;
            } else if (this.timestamp != b.timestamp) {
                return false;
            } else {
                return Equality.areEqual(this.additionalCustomKeys, b.additionalCustomKeys);
            }
        }
    }

    @Override
    final public int hashCode() {
        int result = HashHelpers.mixLong(this.sessionId.hashCode() * 31, 31, this.timestamp);
        return this.additionalCustomKeys.hashCode() + result;
    }

    @Override
    final public String toString() {
        return "EventMetadata(sessionId=" + this.sessionId + ", timestamp=" + this.timestamp + ", additionalCustomKeys=" + this.additionalCustomKeys + ')';
    }
}
