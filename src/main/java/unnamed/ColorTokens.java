/*
 * Holds ten colors as longs. equals compares them field by field through q82.c, and hashCode folds
 * them through fo.b. selectColor picks one of four of them from two flags; tertiary,
 * tertiaryContainer, surfaceVariant, error and primary are never returned by it.
 */
package unnamed;

public final class ColorTokens {
    public final long primaryContainer;
    public final long secondary;
    public final long secondaryContainer;
    public final long tertiary;
    public final long tertiaryContainer;
    public final long surface;
    public final long surfaceVariant;
    public final long outline;
    public final long primary;
    public final long error;

    /**
     * The constructor takes primary first, unlike the field declaration order, so callers must
     * pass arguments in this parameter order.
     */
    public ColorTokens(long primary, long primaryContainer, long secondary, long secondaryContainer, long tertiary, long tertiaryContainer, long surface, long surfaceVariant, long outline, long error) {
        this.primary = primary;
        this.primaryContainer = primaryContainer;
        this.secondary = secondary;
        this.secondaryContainer = secondaryContainer;
        this.tertiary = tertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.outline = outline;
        this.error = error;
    }


    /**
     * With isAutoBalance true, gives primaryContainer when dynamic and secondaryContainer
     * otherwise. With it false, gives surface when dynamic and outline otherwise. For example,
     * (false, false) returns outline.
     */
    public final long selectColor(boolean isAutoBalance, boolean isDynamic) {
        if (isAutoBalance) {
            return isDynamic ? this.primaryContainer : this.secondaryContainer;
        } else {
            return isDynamic ? this.surface : this.outline;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || !(obj instanceof ColorTokens)) {
            return false;
        } else {
            ColorTokens that = (ColorTokens) obj;
            // Two instances are equal only when all ten fields match under q82.c. Identity
            // short-circuits to true, and null or another type gives false.
            return q82.c(this.primary, that.primary) && q82.c(this.primaryContainer, that.primaryContainer) && q82.c(this.secondary, that.secondary) && q82.c(this.secondaryContainer, that.secondaryContainer) && q82.c(this.tertiary, that.tertiary) && q82.c(this.tertiaryContainer, that.tertiaryContainer) && q82.c(this.surface, that.surface) && q82.c(this.surfaceVariant, that.surfaceVariant) && q82.c(this.outline, that.outline) && q82.c(this.error, that.error);
        }
    }

    @Override
    public final int hashCode() {
        int seed = q82.i;
        // Starts from primary's Long.hashCode times 31 and folds the later fields in constructor
        // order with multiplier 31. error is added last with no multiplier, so reordering these
        // steps changes every hash.
        int result = fo.b(Long.hashCode(this.primary) * 31, 31, this.primaryContainer);
        result = fo.b(result, 31, this.secondary);
        result = fo.b(result, 31, this.secondaryContainer);
        result = fo.b(result, 31, this.tertiary);
        result = fo.b(result, 31, this.tertiaryContainer);
        result = fo.b(result, 31, this.surface);
        result = fo.b(result, 31, this.surfaceVariant);
        result = fo.b(result, 31, this.outline);
        return Long.hashCode(this.error) + result;
    }
}
