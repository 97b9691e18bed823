/*
 * Creates a bitmask for the descriptor's elements and presets every bit past the element count to
 * 1, so only real elements start at 0.
 */
package unnamed;

public final class LongBitmask {
  public final ElementDescriptor shape;
  public final BitmaskOwner owner;

  public long firstWord;
  public final long[] words;
  public static final long[] EMPTY_WORDS = new long[0];

  public LongBitmask(ElementDescriptor shape, BitmaskOwner owner) {
    this.shape = shape;
    this.owner = owner;
    int size = shape.getElementCount();
    // At exactly 64 elements, -1L << 64 would shift by 0 and set every bit, so 0 is used instead.
    if (size <= 64) {
      /* Fast path for up to 64 elements */
      this.firstWord = (size == 64) ? 0L : (-1L << size);
      this.words = EMPTY_WORDS;
    } else {
      this.firstWord = 0L;
      int wordCount = (size - 1) >>> 6;
      long[] array = new long[wordCount];
      int remainder = size & 63;
      if (remainder != 0) {
        int index = wordCount - 1;
        int shift = size;
        long word = -1L;
        // Example: 100 elements gives one extra word (99 >>> 6), and -1L << 100 shifts by 100 mod
        // 64 = 36, which marks elements 100 to 127 as used.
        array[index] = word << shift;
      }
      this.words = array;
    }
  }
}
