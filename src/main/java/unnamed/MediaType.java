package unnamed;

public final class MediaType {

    public final String representation;

    public MediaType(String representation) {
        // A null representation makes equals and hashCode throw NullPointerException.
        this.representation = representation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MediaType))
            return false;
        MediaType that = (MediaType) o;
        return this.representation.equals(that.representation);

    }

    @Override
    public final int hashCode() {
        return this.representation.hashCode();
    }

    @Override
    public final String toString() {
        return xc2.a(new StringBuilder("MediaType(representation='"), this.representation, "')");
    }


    /**
     * Equality is by exact text, so these wildcards match only the same literal string and never a
     * more specific type.
     */
    public static final MediaType textWildcard = new MediaType("text/*");
    public static final MediaType anyWildcard = new MediaType("*/*");
}
