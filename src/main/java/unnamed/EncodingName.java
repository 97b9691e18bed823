/*
 * Value object around a non-null encoding name. Equality and hashing use only the name, and
 * toString renders it as Encoding{name="..."}.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String str) {
        if (str != null) {
            this.name = str;
        } else {
            CollectionAppender.fail("name is null");
            // Ensures construction ends in an exception even if the fail helper returns, so name
            // is never left unassigned.
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        return this.name.equals(((EncodingName) obj).name);
    }

    public final int hashCode() {
        // Derived only from name, which keeps hashCode consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
