/*
 * Declares a factory that takes a kh1 session, a map from knc keys to Surface objects and zq1
 * options, and returns a SessionResult. The result is either the single shared EmptySessionResult
 * or a SuccessSessionResult that carries two maps.
 */
package unnamed;

import android.view.Surface;

import java.util.Map;

public interface SessionFactory3 {

    public interface SessionResult {

        /**
         * It has one shared instance, no fields and no equals override, so comparison is by
         * identity.
         */
        public static final class EmptySessionResult implements SessionResult {
            public static final EmptySessionResult instance = new EmptySessionResult();
        }

        public static final class SuccessSessionResult implements SessionResult {
            public final Map<knc, f39> deferred;
            public final Map<i39, Surface> outputSurfaceMap;

            /**
             * The maps are stored as given, widened only by unchecked casts.
             */
            public SuccessSessionResult(Map<knc, ? extends f39> map, Map<i39, ? extends Surface> map2) {
                this.deferred = (Map<knc, f39>) map;
                this.outputSurfaceMap = (Map<i39, Surface>) map2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SuccessSessionResult)) {
                    return false;
                }
                SuccessSessionResult successSessionResult = (SuccessSessionResult) obj;
                // Two results are equal only when both maps are equal.
                if (!this.deferred.equals(successSessionResult.deferred) || !this.outputSurfaceMap.equals(successSessionResult.outputSurfaceMap)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Computed as deferred * 31 + outputSurfaceMap, so equal results hash alike.
                return this.outputSurfaceMap.hashCode() + (this.deferred.hashCode() * 31);
            }

            @Override
            public String toString() {
                return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
            }
        }
    }

    SessionResult createSession(kh1 session, Map<knc, ? extends Surface> surfaces, zq1 options);
}
