/*
 * Holds chip styling constants, namely color roles, a full-corner shape and numeric sizes and
 * alphas, with the object constants set in the static initializer. Two helpers reduce a
 * SourceElement's own type to a SimpleType, taking the lower or the upper bound of a delegating
 * type. get returns the current config value as an int.
 */
package unnamed;

import java.util.List;

public final class ChipDefaults implements Serializable2 {
    public static final a92 primary;
    public static final a92 onSurface;
    public static final float disabledAlpha = 0.38f;
    public static final a92 disabledContentColor;
    public static final float disabledContainerAlpha = 0.38f;
    public static final a92 disabledContainerColor;
    public static final float elevation = 4.0f;
    public static final a92 focusColor;
    public static final float horizontalPadding = 16.0f;
    public static final float iconSpacing = 4.0f;
    public static final ChipDefaults INSTANCE = new ChipDefaults();
    public static final float minHeight = 44.0f;
    public static final float pressedAlpha = 0.12f;
    public static final a92 secondaryContainer;
    public static final d1c shape;

    static {
        primary = a92.Primary;
        a92 surfaceColor = a92.OnSurface;
        onSurface = surfaceColor;
        disabledContentColor = surfaceColor;
        disabledContainerColor = disabledContentColor;
        focusColor = primary;
        shape = d1c.CornerFull;
        secondaryContainer = a92.SecondaryContainer;
    }

    /**
     * Returns the type itself when it is already simple and the lower bound of a delegating type;
     * any other type goes to ContributorsProviderFactory.unsupported(), and null is returned if
     * that call returns.
     */
    public static final SimpleType resolveLeading(SourceElement type) {
        UnwrappedType unwrapped = type.getOwnType();
        if (!(unwrapped instanceof AbstractDelegatingType)) {
            if (unwrapped instanceof SimpleType) {
                return (SimpleType) unwrapped;
            }
            ContributorsProviderFactory.unsupported();
            return null;
        }
        return ((AbstractDelegatingType) unwrapped).lowerBound;
    }

    /**
     * Works like resolveLeading but takes the upper bound.
     */
    public static final SimpleType resolveTrailing(SourceElement type) {
        UnwrappedType unwrapped = type.getOwnType();
        if (!(unwrapped instanceof AbstractDelegatingType)) {
            if (unwrapped instanceof SimpleType) {
                return (SimpleType) unwrapped;
            }
            ContributorsProviderFactory.unsupported();
            return null;
        }
        return ((AbstractDelegatingType) unwrapped).upperBound;
    }

    /**
     * Reads ConfigHolder.CURRENT and casts its value to int.
     */
    @Override
    public Object get() {
        List entries = ConfigDefaults.ENTRIES;
        return (int) ConfigHolder.CURRENT.get().value();
    }
}
