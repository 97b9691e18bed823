/*
 * Base for three boundary kinds: Bounded wraps a tf9, Unbounded carries nothing, and Last is a
 * singleton with its own equality, a fixed hash code and "Last" as its string.
 */
package unnamed;

public abstract class PageBoundary {
    public static final class Bounded extends PageBoundary {
        public final tf9 boundary;

        public Bounded(tf9 boundary) {
            super();
            this.boundary = boundary;
        }
    }

    /**
     * Unbounded keeps identity equality, so two separately created instances are not equal, unlike
     * Last.
     */
    public static final class Unbounded extends PageBoundary {}

    public static final class Last extends PageBoundary {
        public static final PageBoundary.Last INSTANCE = new PageBoundary.Last();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PageBoundary.Last)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 967869129;
        }

        @Override
        public final String toString() {
            return "Last";
        }
    }
}
