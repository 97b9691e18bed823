/*
 * Holds the shared, mutable static state for the cloud bridge: the credentials, the list of
 * transformed event maps with its count, and two fixed sets of HTTP status codes. The codes are
 * split into success (200, 202) and retryable (503, 504, 429). The credentials are a value type
 * whose equals, hashCode and toString cover all three string fields.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class CloudBridgeConfig {
    public static CloudBridgeCredentials credentials;
    public static List<Map<String, Object>> transformedEvents;
    public static int eventCount;
    public static final HashSet<Integer> SUCCESS_CODES = ArrayHelpers.toHashSet(new Integer[] { 200, 202 });
    public static final HashSet<Integer> RETRY_CODES = ArrayHelpers.toHashSet(new Integer[] { 503, 504, 429 });

    /**
     * Returns the list if it has been assigned. Otherwise it calls Checks.throwUninitialized with
     * the field name, and the throw that follows ensures the method can never return null.
     */
    public static List getTransformedEvents() {
        List<Map<String, Object>> transformedEvents = CloudBridgeConfig.transformedEvents;
        if (transformedEvents == null) {
            Checks.throwUninitialized("transformedEvents");
            throw null;
        }
        return transformedEvents;
    }

    /**
     * Immutable triple of dataset ID, bridge URL and access key. Every field must be non-null,
     * because equals and hashCode dereference each one.
     */
    public static final class CloudBridgeCredentials {
        public final String datasetID;
        public final String cloudBridgeURL;
        public final String accessKey;

        public CloudBridgeCredentials(String datasetID, String cloudBridgeURL, String accessKey) {
            this.datasetID = datasetID;
            this.cloudBridgeURL = cloudBridgeURL;
            this.accessKey = accessKey;
        }

        @Override
        public final boolean equals(Object o) {
            // A reference to itself is equal at once. Otherwise the result is true only when the
            // other object is CloudBridgeCredentials and all three strings match.
            if (this != o) {
                if (o instanceof CloudBridgeCredentials) {
                    CloudBridgeCredentials cloudBridgeCredentials = (CloudBridgeCredentials) o;
                    if (this.datasetID.equals(cloudBridgeCredentials.datasetID) && this.cloudBridgeURL.equals(cloudBridgeCredentials.cloudBridgeURL) && this.accessKey.equals(cloudBridgeCredentials.accessKey)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the dataset ID and URL through HashHelpers.combine and adds the access key's
            // hash, so all three fields affect the result.
            int partial = HashHelpers.combine(this.datasetID.hashCode() * 31, this.cloudBridgeURL, 31);
            return this.accessKey.hashCode() + partial;
        }

        @Override
        public final String toString() {
            // The access key appears in the text as it is, with no masking, after the dataset ID
            // and URL.
            return StringHelpers.appendAndClose(new StringBuilder("CloudBridgeCredentials(datasetID=").append(this.datasetID).append(", cloudBridgeURL=")
                    .append(this.cloudBridgeURL).append(", accessKey="), this.accessKey, ')');
        }
    }
}
