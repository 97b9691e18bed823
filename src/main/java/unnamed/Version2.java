/*
 * Immutable three-part version value with field-by-field equality, a hash built from the same
 * fields and a dotted string form.
 */
package unnamed;

public final class Version2 {
    public final int major;

    public final int minor;

    public final int patch;

    public Version2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Version2)) {
            return false;
        }

        Version2 otherVersion = (Version2) other;

        // Fields are compared in the order major, minor, patch, and the first difference returns
        // false.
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
        // Starts from major times 31, then folds in minor and patch, so every field that decides
        // equality also feeds the hash.
        int result = Integer.hashCode(major) * 31;
        result = CameraSettings.combineHash(minor, result, 31);
        return Integer.hashCode(patch) + result;
    }

    @Override
    public final String toString() {
        // Joins the numbers with dots and no padding; for example, 1, 4 and 0 give "1.4.0".
        return major + "." + minor + "." + patch;
    }
}
