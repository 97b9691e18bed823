package unnamed;

import android.content.Context;

/**
 * Computes metrics for the current window.
 */
public interface WindowMetricsSource {
    /**
     * Shared holder whose DEFAULT provider is a VersionAwareProvider.
     */
    Constants CONSTANTS = Constants.INSTANCE;

    // Implementations must override this; the default only throws.
    default WindowMetricsInfo computeCurrentWindowMetrics(Context context) {
        // A LibraryError is raised on any call that reaches this default.
        throw new LibraryError("Must override computeCurrentWindowMetrics(context) and provide an "
            + "implementation.");
    }

    public final class Constants {

        public static final Constants INSTANCE = new Constants();

        /**
         * The default provider.
         */
        public static final VersionAwareProvider DEFAULT = new VersionAwareProvider();
    }
}
