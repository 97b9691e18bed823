/*
 * An immutable pair of non-null strings that passes 13 to its gj5 parent and compares by both
 * values.
 */
package unnamed;

public final class StringPair extends gj5 {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        super(13);
        // The getClass() calls make a null argument throw NullPointerException at construction.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.first, ((StringPair)other).first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, ((StringPair)other).second)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, first "a" (97) and second "b" (98) give 98 + 97 * 31 = 3105.
        return this.second.hashCode() + this.first.hashCode() * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // There is no separator, so ("ab", "c") and ("a", "bc") both print "abc" even though they
        // are unequal.
        return this.first + this.second;
    }
}
