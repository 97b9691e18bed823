/*
 * Starts event tracking when a feature gate turns on, falling back to a legacy tracker on
 * unsupported platforms. The class also carries static helpers for combining hashes and raising
 * argument errors.
 */
package unnamed;

public final class TraceInitializer implements FeatureGate.Callback {

    public static int combineHash(int parentHash, boolean embedColorSpace, int femaleOffset) {
        // E.g. parent 7, true and offset 31 give (1231 + 7) * 31 = 38378.
        return (Boolean.hashCode(embedColorSpace) + parentHash) * femaleOffset;
    }

    public static void failWith(String prefix, Object value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    @Override
    public void onChanged(boolean t) {
        if (t) {
            EventTracker instance = EventTracker.INSTANCE;
            // This is skipped once CrashGuard has recorded EventTracker as failed. Any throwable
            // from starting is handed to CrashGuard instead of propagating.
            if (!CrashGuard.failedClasses.contains(EventTracker.class)) {
                try {
                    // The enabled flag is set only on supported platforms, and before start is
                    // called.
                    if (!Platform.isSupported()) {
                        LegacyEventTracker.start();
                        return;
                    }
                    EventTracker.enabled.set(true);
                    EventTracker.start();
                } catch (Throwable th) {
                    CrashGuard.handle(EventTracker.class, th);
                }
            }
        }
    }
}
