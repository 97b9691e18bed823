/*
 * Typed key for SizeSpecs.DEFAULT whose equality and hash depend only on defaultSize, which the
 * constructor sets to SizeValue.ZERO.
 */
package unnamed;

public final class DefaultSizeFilter extends TypedKey<SizeSpec> {
    public final SizeValue defaultSize;

    public DefaultSizeFilter() {
        super(SizeSpecs.DEFAULT, 2, null);
        this.defaultSize = SizeValue.ZERO;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DefaultSizeFilter)) {
            return false;
        }
        // Compares by reference, so two filters are equal when they hold the same SizeValue
        // object.
        return this.defaultSize == ((DefaultSizeFilter) obj).defaultSize;
    }

    @Override
    public final int hashCode() {
        return this.defaultSize.hashCode();
    }
}
