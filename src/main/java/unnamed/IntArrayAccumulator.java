/*
 * Growable int buffer in which ensureCapacity enlarges the array and build returns a copy trimmed
 * to the current position.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayAccumulator extends ArrayAccumulator<int[]> {
    public int[] buffer;
    public int position;

    @Override
    public final Object build() {
        int[] copyOf = Arrays.copyOf(this.buffer, this.position);
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.buffer;
        if (iArr.length < i) {
            // The buffer grows to the larger of the request and double the length. With length 8,
            // a request of 10 gives 16 and a request of 20 gives 20.
            int length = iArr.length * 2;
            if (i < length) {
                i = length;
            }
            int[] copyOf = Arrays.copyOf(iArr, i);
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
