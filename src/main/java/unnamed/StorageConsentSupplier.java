/*
 * Exposes a long flag from the measurement flag provider, looked up by its string key with 203600
 * as the default, and reads it on each call.
 */
package unnamed;

public final class StorageConsentSupplier implements StorageConsentFlags {
    @Deprecated
    public static final LongFlag SUPPORT_VERSION_FLAG;

    static {
        FlagProvider flags = FlagFactories.MEASUREMENT.provider;

        SUPPORT_VERSION_FLAG = new LongFlag("measurement.service.storage_consent_support_version", flags, 203600L);
    }

    @Override
    public final long getSupportVersion() {
        // The cast unboxes the stored object, so a value that is not a Long would fail here.
        return (Long) SUPPORT_VERSION_FLAG.get();
    }
}
