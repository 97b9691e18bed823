/*
 * Wraps a backend identifier string so it has value equality, hashing and a readable form.
 */
package unnamed;

@JvmInline
public final class CameraBackendId {
    public final String value;

    public CameraBackendId(String str) {
        this.value = str;
    }

    public static String toStringImpl(String value) {
        // Builds the text from the prefix, the value and a closing ')'. An id "front" prints as
        // CameraBackendId(value=front).
        return CacheRefreshMessage.appendCharAndSuffix(')', "CameraBackendId(value=", value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CameraBackendId)) {
            return false;
        }
        String other = ((CameraBackendId) obj).value;
        return ObjectUtilsKt.objectEquals(value, other);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences value directly, so a null value throws here.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return toStringImpl(value);
    }
}
