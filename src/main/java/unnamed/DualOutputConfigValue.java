/*
 * Immutable value pairing a primary and secondary output config, with equality, hashing and text
 * built from both.
 */
package unnamed;

public final class DualOutputConfigValue extends DualOutputConfig {
    public final OutputConfigValue primaryOutConfig;
    public final OutputConfigValue secondaryOutConfig;

    public DualOutputConfigValue(OutputConfigValue outConfig, OutputConfigValue outConfig2) {
        this.primaryOutConfig = outConfig;
        this.secondaryOutConfig = outConfig2;
    }

    @Override
    public final OutputConfig primaryOutConfig() {
        return this.primaryOutConfig;
    }

    @Override
    public final OutputConfig secondaryOutConfig() {
        return this.secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any DualOutputConfig is accepted and compared through its accessors, so another
        // implementation with equal parts compares equal.
        if (!(obj instanceof DualOutputConfig)) {
            return false;
        }
        DualOutputConfig dualOutConfig = (DualOutputConfig) obj;
        return this.primaryOutConfig.equals(dualOutConfig.primaryOutConfig()) && this.secondaryOutConfig.equals(dualOutConfig.secondaryOutConfig());
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, as equals and hashCode call methods on them; the primary
        // hash is XORed and multiplied by the constant before the secondary hash is XORed in.
        return ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003) ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}
