/*
 * Combines two insets sources by taking the larger of their two values on each side independently.
 * Left and right also pass the layout direction through to both sources. Equality and hashing
 * depend on both sources in order, so a swapped pair is not equal.
 */
package unnamed;

public final class MaxIntrinsics implements InsetsSource {
    public final InsetsSource first;
    public final InsetsSource second;

    public MaxIntrinsics(InsetsSource first, InsetsSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(Density density) {
        // For example, tops of 24 and 0 give 24, so the result is never below either source.
        return Math.max(this.first.getTop(density), this.second.getTop(density));
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.getLeft(density, layoutDirection), this.second.getLeft(density, layoutDirection));
    }

    @Override
    public final int getBottom(Density density) {
        return Math.max(this.first.getBottom(density), this.second.getBottom(density));
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.getRight(density, layoutDirection), this.second.getRight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MaxIntrinsics)) {
            return false;
        } else {
            MaxIntrinsics that = (MaxIntrinsics) other;
            return ObjectUtilsKt.objectEquals(that.first, this.first) && ObjectUtilsKt.objectEquals(that.second, this.second);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is order-sensitive because the second source's hash is weighted by 31.
        return this.first.hashCode() + 31 * this.second.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as "(first ∪ second)", using the union sign.
        return "(" + this.first + " \u222a " + this.second + ")";
    }
}
