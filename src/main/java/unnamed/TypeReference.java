/*
 * Value type that pairs a package path with an entry name.
 */
package unnamed;

// A package path paired with a name; toString separates the path segments with '/'.
public final class TypeReference {
    public final PackagePath classId;
    public final EntryName name;

    static {
        EntryName defaultName = ReservedNames.DEFAULT_NAME;
        PackagePath root = PackagePath.ROOT;
        ((PackagePath.Factory) null).ofName(defaultName);
    }

    public TypeReference(PackagePath classId, EntryName name) {
        this.classId = classId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeReference)) {
            return false;
        }
        TypeReference that = (TypeReference) other;
        // Equal only when both parts match. The classId is compared through Equality.areEqual and
        // the name through equals.
        return Equality.areEqual(this.classId, that.classId) && this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        // With both hash codes 0, the result is (0 + 527) * 961 + 0 = 506447. Each part shifts the
        // hash by a factor of 31.
        int result = (this.classId.hashCode() + 527) * 961;
        return this.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Dots in the path text become slashes, then one more slash and the name are appended.
        return StringOps.replaceChars(this.classId.path.text, '.', '/') + "/" + this.name;
    }
}
