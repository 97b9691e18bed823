/*
 * Small helpers for string joining and for a fixed sequence of ids from 1 to 18.
 */
package unnamed;

public final class IntArrays {
    public static final int[] DEFAULT_IDS = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 };

    public static String concat(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object)sb).toString();
    }

    /**
     * For zero, throw null raises NullPointerException; otherwise it returns i minus 1.
     */
    public static int checkedDecrement(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * For example, copyPrefix(3) gives {1, 2, 3}. Above 18 the copy throws, and a negative value
     * fails when the array is created.
     */
    public static int[] copyPrefix(int i) {
        int[] iArr = new int[i];
        System.arraycopy(DEFAULT_IDS, 0, iArr, 0, i);
        return iArr;
    }
}
