/*
 * Allocates a float buffer whose length is the product of all shape dimensions and keeps the shape
 * array as given.
 */
package unnamed;

/**
 * Multidimensional wrapper for array.
 */
public final class Tensor {

    public int[] shape;
    public int size;
    public float[] data;

    public Tensor(int[] s) {
        // The caller's array is stored by reference, so later changes to it also change shape, but
        // not size or data.
        shape = s;
        int reduced;
        // An empty shape throws. A shape of {2, 3, 4} starts at 2 and multiplies by 3 and 4,
        // giving size 24.
        if (s.length != 0) {
            reduced = s[0];
        } else {
            Errors.throwUnsupported("Empty array can't be reduced.");
            throw null;
        }
        IntProgression reduceRange = new IntRange(1, s.length - 1, 1);
        // Multiplies the remaining dimensions into the element count.
        IntProgressionIterator iterator = new IntProgressionIterator(1, reduceRange.last, reduceRange.step);
        while (iterator.hasNext) {
            reduced *= s[iterator.nextInt()];
        }
        size = reduced;
        data = new float[reduced];
    }

    public static final class Holder {

    }
}
