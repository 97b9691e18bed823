/*
 * Version of three components, each from 0 to 255, packed into one int so that comparison,
 * equality and hashing all use that single number.
 */
package unnamed;

public final class Version implements Comparable {
    public final int major;
    public final int minor;
    public final int packed;
    public final int patch;
    public static final Version FALLBACK = new Version(2, 4, 10);

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        boolean z = false;
        // Any component outside 0 to 255 throws IllegalArgumentException, as 1.256.0 would.
        if (major >= 0 && major < 256 && minor >= 0 && minor < 256 && patch >= 0 && patch < 256) {
            z = true;
        }
        if (z) {
            // Each component gets its own byte: 2.4.10 packs to 2*65536 + 4*256 + 10 = 132106.
            this.packed = (major << 16) + (minor << 8) + patch;
            return;
        }
        throw new IllegalArgumentException(("Version components are out of range: " + major + "." + minor + "." + patch).toString());
    }

    @Override
    public final int compareTo(Object other) {
        Version version = (Version) other;
        // Subtraction cannot overflow because both packed values lie between 0 and 16777215. For
        // example, 2.4.10 against 2.4.9 gives 1.
        return this.packed - version.packed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Version version = other instanceof Version ? (Version) other : null;
        // Equal packed values imply equal components, because the range check keeps each component
        // within its own byte.
        return version != null && this.packed == version.packed;
    }

    @Override
    public final int hashCode() {
        return this.packed;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
