/*
 * Static helpers for copying, slicing and filling arrays, built on System.arraycopy and the Arrays
 * class. Most copy helpers take a destination offset, a start index and an end index, and copy end
 * minus start elements. The slicing helpers check the end index against the array length before
 * slicing. The shared instance also acts as a Serializable2 whose get call returns a label title
 * read from a provider.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ByteArrayUtils implements Serializable2 {
    /**
     * Shared instance used where a Serializable2 object is needed; the static helpers need no
     * instance.
     */
    public static final ByteArrayUtils INSTANCE = new ByteArrayUtils();

    /**
     * Arrays.asList returns a fixed-size list backed by the given array, so writes through the
     * list change the array.
     */
    public static List asList(Object[] objArr) {
        List<Object> asList = Arrays.asList(objArr);
        return asList;
    }

    /**
     * Copies bArr[i2, i3) into bArr2 starting at i; for example i=1, i2=2, i3=5 copies three
     * bytes, src[2..4], into dst[1..3].
     */
    public static void copyBytes(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
        System.arraycopy(bArr, i2, bArr2, i, i3 - i2);
    }

    public static void copyInts(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        System.arraycopy(iArr, i2, iArr2, i, i3 - i2);
    }

    public static void copyObjects(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
    }

    public static void copyChars(char[] cArr, char[] destination, int i, int i2, int i3) {
        System.arraycopy(cArr, i2, destination, i, i3 - i2);
    }

    public static void copyLongs(long[] jArr, long[] destination, int i, int i2, int i3) {
        System.arraycopy(jArr, i2, destination, i, i3 - i2);
    }

    /**
     * Bit 2 of the flags resets the destination offset to 0 and bit 8 sets the end to the source
     * length; the source start is always 0.
     */
    public static void copyIntsWithDefaults(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        if ((i3 & 2) != 0) {
            i = 0;
        }
        int i4 = 0;
        if ((i3 & 8) != 0) {
            i2 = iArr.length;
        }
        copyInts(i, i4, i2, iArr, iArr2);
    }

    /**
     * Bit 4 of the flags resets i to 0 and bit 8 sets the end to the source length; i is passed as
     * the source start and the destination offset is always 0.
     */
    public static void copyObjectsWithDefaults(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        int i4;
        if ((i3 & 4) != 0) {
            i = 0;
        }
        int i5 = 0;
        if ((i3 & 8) != 0) {
            i4 = objArr.length;
        } else {
            i4 = i2;
        }
        copyObjects(i5, i, i4, objArr, objArr2);
    }

    /**
     * The end index is checked against the array length first; a start above the end is left to
     * Arrays.copyOfRange.
     */
    public static byte[] copyOfRangeBytes(byte[] bArr, int i, int i2) {
        checkRange(i2, bArr.length);
        byte[] copyOfRange = Arrays.copyOfRange(bArr, i, i2);
        return copyOfRange;
    }

    public static Object[] copyOfRangeObjects(int i, int i2, Object[] objArr) {
        checkRange(i2, objArr.length);
        Object[] copyOfRange = Arrays.copyOfRange(objArr, i, i2);
        return copyOfRange;
    }

    /**
     * An end equal to the size is allowed, since the end is exclusive; only an end past the size
     * is reported.
     */
    public static final void checkRange(int i, int i2) {
        if (i <= i2) {
            return;
        }
        CameraSettings.reportError(KeyFormatFactory.format(i, i2, "toIndex (", ") is greater than size (", ")."));
    }

    public static void fillObjects(int i, int i2, Object value, Object[] objArr) {
        Arrays.fill(objArr, i, i2, value);
    }

    /**
     * Fills the whole array, from index 0 to its length.
     */
    public static void fillLongs(long[] jArr, long j) {
        long j2 = jArr.length;
        Arrays.fill(jArr, 0, (int) j2, j);
    }

    /**
     * Stores the same key reference in every slot of the array.
     */
    public static void fillWith(Object[] objArr, Key key) {
        fillObjects(0, objArr.length, key, objArr);
    }

    /**
     * The result comes from the holder kind of the shared provider, which must be a LabelProvider
     * or the cast fails.
     */
    @Override
    public Object get() {
        List list = EmptyList.INSTANCE;
        return ((LabelProvider) TypedHolderProvider.instance.holder.kind).getTitle();
    }
}
