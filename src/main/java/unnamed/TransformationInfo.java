/*
 * Immutable value that describes a source's rotation, horizontal mirroring and crop rectangle
 * edges, with equality, hashing and a string form over those six fields. The one-int constructor
 * builds a default of rotation 0, no mirroring and NaN edges. A vertical-mirroring flag appears
 * only as the constant false, in hashing and in the text.
 */
package unnamed;

public final class TransformationInfo {
    public final float cropRectBottom;
    public final float cropRectLeft;
    public final float cropRectRight;
    public final float cropRectTop;
    public final boolean isSourceMirroredHorizontally;
    public final int sourceRotation;

    public TransformationInfo(int i) {
        // The int argument is ignored, so every instance from this constructor holds the same
        // default values.
        this(0, false, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    }

    public TransformationInfo(int i, boolean z, float f, float f2, float f3, float f4) {
        this.sourceRotation = i;
        this.isSourceMirroredHorizontally = z;
        this.cropRectLeft = f;
        this.cropRectTop = f2;
        this.cropRectRight = f3;
        this.cropRectBottom = f4;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the rotation times 31, then the mirroring flag, then a constant false,
        // passing 31 at each step. The crop edges then follow in the order left, top and right.
        int hash = BooleanHashing.combine(BooleanHashing.combine(this.sourceRotation * 31, this.isSourceMirroredHorizontally, 31), false, 31);
        int hash1 = FloatHashing.combine(this.cropRectLeft, hash, 31);
        int hash2 = FloatHashing.combine(this.cropRectTop, hash1, 31);
        int hash3 = FloatHashing.combine(this.cropRectRight, hash2, 31);
        // The bottom edge's hash is added last, with no further multiplier applied.
        return Float.hashCode(this.cropRectBottom) + hash3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransformationInfo) {
            TransformationInfo transformationInfo = (TransformationInfo) obj;
            // Float fields use Float.compare, so NaN edges compare equal. Two default instances are
            // equal, consistent with their matching hash codes.
            if (this.sourceRotation == transformationInfo.sourceRotation && this.isSourceMirroredHorizontally == transformationInfo.isSourceMirroredHorizontally && Float.compare(this.cropRectLeft, transformationInfo.cropRectLeft) == 0 && Float.compare(this.cropRectTop, transformationInfo.cropRectTop) == 0 && Float.compare(this.cropRectRight, transformationInfo.cropRectRight) == 0 && Float.compare(this.cropRectBottom, transformationInfo.cropRectBottom) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // The text always contains isSourceMirroredVertically=false as fixed wording. For the
        // default instance, every crop value prints as NaN.
        return StringBuilderUtils.appendLast(new StringBuilder("TransformationInfo(sourceRotation=").append(this.sourceRotation)
                .append(", isSourceMirroredHorizontally=").append(this.isSourceMirroredHorizontally)
                .append(", isSourceMirroredVertically=false, cropRectLeft=").append(this.cropRectLeft).append(", cropRectTop=")
                .append(this.cropRectTop).append(", cropRectRight=").append(this.cropRectRight).append(", cropRectBottom="), this.cropRectBottom, ')');
    }
}
