/*
 * Immutable record of one rotary scroll: the vertical and horizontal pixel amounts, the uptime it
 * happened at and the device it came from, with field-wise equality, hashing and a text form.
 */
package unnamed;

/**
 * The rotary scroll event
 */
public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof RotaryScrollEvent) {
            RotaryScrollEvent event = (RotaryScrollEvent)other;
            // All four fields must match; any other type, or null, gives false.
            if (event.verticalScrollPixels == this.verticalScrollPixels && event.horizontalScrollPixels == this.horizontalScrollPixels && event.uptimeMillis == this.uptimeMillis && event.deviceId == this.deviceId) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts with the vertical amount's Float.hashCode times 31. It folds in the
        // horizontal amount and the uptime through helpers given the same multiplier 31, and ends
        // by adding the device ID's hash.
        int result = Float.hashCode(this.verticalScrollPixels);
        result *= 31;
        result = FloatHashing.mix(this.horizontalScrollPixels, result, 31);
        result = LongHashing.mix(result, 31, this.uptimeMillis);
        result += Integer.hashCode(this.deviceId);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RotaryScrollEvent(");
        stringBuilder.append("verticalScrollPixels=");
        stringBuilder.append(this.verticalScrollPixels);
        // Fields are separated by a bare comma with no space.
        stringBuilder.append(",");
        stringBuilder.append("horizontalScrollPixels=");
        stringBuilder.append(this.horizontalScrollPixels);
        stringBuilder.append(",");
        stringBuilder.append("uptimeMillis=");
        stringBuilder.append(this.uptimeMillis);
        stringBuilder.append(",");
        stringBuilder.append("deviceId=");
        return StringBuilders.finish(stringBuilder, this.deviceId, ')');
    }

    /**
     * Parameters come in the order uptime, device, vertical, horizontal, which differs from the
     * field order, so callers pass the two floats last.
     */
    public RotaryScrollEvent(long uptimeMillis, int deviceId, float verticalScrollPixels, float horizontalScrollPixels) {
        super();
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }
}
