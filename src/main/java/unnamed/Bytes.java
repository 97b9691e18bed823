/*
 * Byte and list helpers. A static block looks up the UTF-8 charset and creates a zero-length byte
 * array. It then wraps that array in an ArrayReader.Reader and sets the reader's limit to zero,
 * reporting any InvalidDataException rather than throwing it. The nested interfaces describe
 * freezable random-access lists, objects that report initialization, and values that carry a
 * number.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class Bytes {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF8;

    static {
        // The US-ASCII and ISO-8859-1 lookups keep no result; only UTF-8 is stored.
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        ByteBuffer.wrap(bArr);
        ArrayReader.Reader reader = new ArrayReader.Reader(EMPTY_BYTES, 0, 0, false);
        try {
            reader.setLimit(0);
        } catch (InvalidDataException e) {
            ErrorReporter.report(e);
        }
    }

    public interface Initializable {
        boolean isInitialized();
    }

    public interface ModifiableList<E> extends List<E>, RandomAccess {
        void freeze();

        boolean isModifiable();

        ModifiableList<E> mutableCopyWithCapacity(int i);
    }

    public interface Numbered {
        int getNumber();
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low 32 by XOR; for example 0x100000001 gives
        // 0x100000000, which casts to 0.
        return (int) (j ^ (j >>> 32));
    }

    public static void checkNotNull(String str, Object obj) {
        // Only a null obj reaches the throw helper, which is given str.
        if (obj == null) {
            CollectionAppender.throwNullPointer(str);
        }
    }
}
