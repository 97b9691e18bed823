/*
 * Immutable zoom state holding a current, a minimum and a maximum ratio, compared, hashed and
 * printed by value.
 */
package unnamed;

public final class ZoomValue implements ZoomState {
    public final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomValue(float f, float f2, float f3) {
        this.zoomRatio = f;
        this.minZoomRatio = f2;
        this.maxZoomRatio = f3;
    }

    @Override
    public final float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override
    public final float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override
    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomValue)) {
            return false;
        }
        ZoomValue zoomValue = (ZoomValue) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.zoomRatio, zoomValue.zoomRatio) != 0 || Float.compare(this.minZoomRatio, zoomValue.minZoomRatio) != 0 || Float.compare(this.maxZoomRatio, zoomValue.maxZoomRatio) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The zoom hash is multiplied by 31, the min ratio is mixed in by combineHash with
        // multiplier 31, and the max hash is added last.
        int iHashCode = Float.hashCode(this.zoomRatio) * 31;
        float f = this.minZoomRatio;
        return Float.hashCode(this.maxZoomRatio) + ModuleInitializer.combineHash(f, iHashCode, 31);
    }

    public final String toString() {
        // Builds e.g. "ZoomValue(zoomRatio=2.0, minZoomRatio=1.0, maxZoomRatio=" before the helper
        // appends the max and the closing ')'.
        StringBuilder sb = new StringBuilder("ZoomValue(zoomRatio=");
        sb.append(this.zoomRatio);
        sb.append(", minZoomRatio=");
        sb.append(this.minZoomRatio);
        sb.append(", maxZoomRatio=");
        return MessageUtils.appendFloatAndChar(sb, this.maxZoomRatio, ')');
    }
}
