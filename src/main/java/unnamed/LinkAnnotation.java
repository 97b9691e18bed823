/*
 * Text annotations for links, in two kinds: Clickable, keyed by a tag, and Url, keyed by an
 * address. Each kind carries a style set and a listener, either of which may be null. Equality and
 * hashing cover all three fields, so annotations built from equal parts compare equal and hash
 * alike.
 */
package unnamed;

/**
 * A link annotation with a style and an optional interaction listener.
 */
public abstract class LinkAnnotation implements StyledText.Annotation {
    public abstract LinkListener getListener();
    public abstract LinkStyleSet getStyle();

    public static final class Clickable extends LinkAnnotation {
        public final LinkListener listener;
        public final String tag;
        public final LinkStyleSet style;

        public Clickable(String tag, LinkStyleSet style, LinkListener listener) {
            this.tag = tag;
            this.style = style;
            this.listener = listener;
        }

        @Override
        public final LinkListener getListener() {
            return this.listener;
        }

        @Override
        public final LinkStyleSet getStyle() {
            return this.style;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Clickable)) {
                return false;
            } else {
                Clickable that = (Clickable) other;
                // The other object must also be a Clickable. A Url is never equal to a Clickable,
                // even when its url matches this tag and its style and listener match.
                if (!ObjectUtilsKt.objectEquals(this.tag, that.tag)) {
                    return false;
                }
                if (!ObjectUtilsKt.objectEquals(this.style, that.style)) {
                    return false;
                }
                if (!ObjectUtilsKt.objectEquals(this.listener, that.listener)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Combines tag, style and listener with the multiplier 31, counting a null style or
         * listener as 0. The tag is dereferenced directly, so it must not be null. For example,
         * with style and listener both null the hash is tag.hashCode() * 961.
         */
        public final int hashCode() {
            return ((this.tag.hashCode() * 31 + (this.style != null ? this.style.hashCode() : 0)) * 31
                    + (this.listener != null ? this.listener.hashCode() : 0));
        }

        public final String toString() {
            // Only the tag is printed, so two unequal annotations with the same tag print the same
            // text.
            return "LinkAnnotation.Clickable(tag=" + this.tag + ')';
        }
    }

    public static final class Url extends LinkAnnotation {
        public final LinkListener listener;
        public final String url;
        public final LinkStyleSet style;

        public Url(String url, LinkStyleSet style, LinkListener listener) {
            this.url = url;
            this.style = style;
            this.listener = listener;
        }

        @Override
        public final LinkListener getListener() {
            return this.listener;
        }

        @Override
        public final LinkStyleSet getStyle() {
            return this.style;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Url)) {
                return false;
            } else {
                Url that = (Url) other;
                // As in Clickable, the other object must be of the same kind, here a Url, for
                // equality to hold.
                if (!ObjectUtilsKt.objectEquals(this.url, that.url)) {
                    return false;
                }
                if (!ObjectUtilsKt.objectEquals(this.style, that.style)) {
                    return false;
                }
                if (!ObjectUtilsKt.objectEquals(this.listener, that.listener)) {
                    return false;
                }
                return true;
            }
        }

        public final int hashCode() {
            // Uses the same scheme as Clickable, with url in place of tag. A null url fails here
            // with NullPointerException.
            return ((this.url.hashCode() * 31 + (this.style != null ? this.style.hashCode() : 0)) * 31
                    + (this.listener != null ? this.listener.hashCode() : 0));
        }

        public final String toString() {
            // Only the url is printed, so style and listener differences do not show.
            return "LinkAnnotation.Url(url=" + this.url + ')';
        }
    }
}
