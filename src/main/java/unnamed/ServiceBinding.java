package unnamed;

public final class ServiceBinding {

    public volatile PrimaryBinding primary;
    public volatile FallbackBinding fallback;

    /**
     * Primary takes precedence over fallback; with neither set the count is 0. Each field is read
     * twice, so a concurrent change between reads can matter.
     */
    public final int currentCount() {
        if (primary != null) {
            return primary.size();
        }
        if (fallback != null) {
            return fallback.computeSize();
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
