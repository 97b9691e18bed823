/*
 * Builds a DefaultConfig in default mode with the standard variant, calling
 * ConfigGuard.ensureReady before reading the variant and again before construction.
 */
package unnamed;

public final class DefaultConfigFactory {
    public static DefaultConfig createDefaultConfig() {
        ConfigGuard.ensureReady();
        ConfigValues.Variant.Standard variant = ConfigValues.Variant.Standard.INSTANCE;
        variant.getClass();
        ConfigGuard.ensureReady();
        DefaultConfig config = new DefaultConfig();
        config.mode = ConfigValues.Mode.DEFAULT;
        config.variant = variant;
        return config;
    }
}
