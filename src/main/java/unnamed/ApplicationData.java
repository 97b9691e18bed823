/*
 * Immutable value object holding an application's identifier, version, display version,
 * installation UUID, and development platform name and version, exposed through the
 * Input.Session.Application getters. equals accepts any Input.Session.Application implementation,
 * not only this class. hashCode combines the same fields that equals compares, and toString prints
 * every field together with the fixed null organization.
 */
package unnamed;

public final class ApplicationData extends Input.Session.Application {
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final String displayVersion;
    public final String identifier;
    public final String installationUuid;
    public final String version;

    public ApplicationData(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public final String getDevelopmentPlatform() {
        return this.developmentPlatform;
    }

    @Override
    public final String getDevelopmentPlatformVersion() {
        return this.developmentPlatformVersion;
    }

    @Override
    public final String getDisplayVersion() {
        return this.displayVersion;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final String getInstallationUuid() {
        return this.installationUuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Input.Session.Application) {
            Input.Session.Application other = (Input.Session.Application) obj;
            // identifier and version are compared through this object's own fields without null
            // checks, so they must be non-null or equals and hashCode throw NullPointerException;
            // the four optional strings below are compared null-safely.
            if (this.identifier.equals(other.getIdentifier()) && this.version.equals(other.getVersion())) {
                String displayVersion = this.displayVersion;
                // Because this class never has an organization, another Application only matches
                // if its organization is also null.
                if ((displayVersion == null ? other.getDisplayVersion() == null : displayVersion.equals(other.getDisplayVersion())) && other.getOrganization() == null) {
                    String installationUuid = this.installationUuid;
                    if (installationUuid == null ? other.getInstallationUuid() == null : installationUuid.equals(other.getInstallationUuid())) {
                        String platform = this.developmentPlatform;
                        if (platform == null ? other.getDevelopmentPlatform() == null : platform.equals(other.getDevelopmentPlatform())) {
                            String platformVersion = this.developmentPlatformVersion;
                            if (platformVersion == null ? other.getDevelopmentPlatformVersion() == null : platformVersion.equals(other.getDevelopmentPlatformVersion())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * No organization is stored; equals and toString both depend on this being null.
     */
    @Override
    public final Input.Session.Application.Organization getOrganization() {
        return null;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003,
        // with 0 standing in for a null field; identifier and version are folded in first.
        int hash = (((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003;
        String displayVersion = this.displayVersion;
        int displayVersionHash = displayVersion == null ? 0 : displayVersion.hashCode();
        String installationUuid = this.installationUuid;
        // -721379959 is 1000003 * 1000003 wrapped to 32 bits (1000006000009 minus 232 * 2^32 gives
        // 3573587337, which is -721379959 as an int). This applies the display-version step's
        // multiplication and then the organization slot, whose hash is always 0, in one step.
        int hash2 = (((hash ^ displayVersionHash) * (-721379959)) ^ (installationUuid == null ? 0 : installationUuid.hashCode())) * 1000003;
        String platform = this.developmentPlatform;
        int hash3 = (hash2 ^ (platform == null ? 0 : platform.hashCode())) * 1000003;
        String platformVersion = this.developmentPlatformVersion;
        return hash3 ^ (platformVersion != null ? platformVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Application{identifier=");
        sb.append(this.identifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", organization=null, installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", developmentPlatform=");
        sb.append(this.developmentPlatform);
        sb.append(", developmentPlatformVersion=");
        return StringBuilders.finish(sb, this.developmentPlatformVersion, "}");
    }
}
