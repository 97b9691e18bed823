package unnamed;

public final class ServiceBinding {

    public volatile PrimaryBinding primary;
    public volatile FallbackBinding fallback;

    /**
     * Primary takes precedence over fallback; with neither set the count is 0. Each field is read
     * once into a local, so a concurrent change cannot clear it between the check and the use.
     */
    public final int currentCount() {
        PrimaryBinding p = primary;
        if (p != null) {
            return p.size();
        }
        FallbackBinding f = fallback;
        if (f != null) {
            return f.computeSize();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }

}
