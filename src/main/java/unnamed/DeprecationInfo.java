/*
 * Describes a deprecation: its starting Version, a level, a platform, an optional error code and
 * an optional message. toString renders every part except level on one line. Version is a
 * three-part number with value equality whose text form omits a zero patch.
 */
package unnamed;

public final class DeprecationInfo {
    public final Version since;
    public final wv9.d level;
    public final py3 platform;
    public final Integer errorCode;
    public final String message;

    public DeprecationInfo(Version since, wv9.d level, py3 platform, Integer errorCode, String message) {
        // level must be non-null. The other arguments may be null, and toString prints a null
        // since or platform as the text null.
        level.getClass();
        this.since = since;
        this.level = level;
        this.platform = platform;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final String toString() {
        // For example, since 1.4.0, platform p, code 3 and message m render as "since 1.4 p error
        // 3: m". With no code and no message the text stops at "since 1.4 p".
        StringBuilder sb = new StringBuilder("since ").append(this.since);
        sb.append(" ").append(this.platform);
        Integer num = this.errorCode;
        sb.append(num != null ? " error " + num : "");
        String str = this.message;
        sb.append(str != null ? ": " + str : "");
        return sb.toString();
    }

    public static final class Version {
        /**
         * Upper value with all three parts at 256, printed as 256.256.256.
         */
        public static final Version MAX = new Version(256, 256, 256);
        public final int major;
        public final int minor;
        public final int patch;

        public Version(int major, int minor, int patch) {
            this.major = major;
            this.minor = minor;
            this.patch = patch;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Version)) {
                return false;
            }
            Version otherVersion = (Version) other;
            if (this.major != otherVersion.major) {
                return false;
            }
            if (this.minor != otherVersion.minor) {
                return false;
            }
            return this.patch == otherVersion.patch;
        }

        @Override
        public final int hashCode() {
            // Combines the same three fields that equals compares, so equal versions hash alike.
            int hashCode = Integer.hashCode(this.major) * 31;
            return Integer.hashCode(this.patch) + fj.a(this.minor, hashCode, 31);
        }

        @Override
        public final String toString() {
            int i = this.major;
            int i2 = this.minor;
            int i3 = this.patch;

            // A zero patch is left out: Version(1, 4, 0) prints 1.4, while Version(1, 4, 2) prints
            // 1.4.2.
            if (i3 == 0) {
                return i + "." + i2;
            }
            else {
                return i + "." + i2 + "." + i3;
            }
        }
    }
}
