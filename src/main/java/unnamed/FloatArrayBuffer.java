/*
 * Collects floats in a growable array, where size counts the used entries; build returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuffer extends ArrayAccumulator<float[]>
{
    public float[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(final int requiredCapacity) {
        final float[] values = this.values;
        if (values.length < requiredCapacity) {
            // Double, or jump to the request if doubling falls short: length 8 asked for 20 gives
            // 20, and asked for 12 gives 16.
            int length = values.length * 2;
            if (length < requiredCapacity) {
                length = requiredCapacity;
            }
            this.values = Arrays.copyOf(this.values, length);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
