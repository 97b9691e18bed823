/*
 * Small static helpers: a Content-Length check, a null-tolerant equality test, and a MotionEvent
 * source-bit test.
 */
package unnamed;

import android.view.MotionEvent;

public final class MiscUtils {
    public static final q77 DEFAULT = new q77();
    public static final MiscUtils INSTANCE = new MiscUtils();

    public static final void checkContentLength(Long expectedContentLength, long byteCount, hv5 result) {
        // The check is skipped when no length is given, when the length is negative, or when
        // result equals hv5.g. For example, an expected 100 with 98 received throws.
        if (expectedContentLength != null && expectedContentLength.longValue() >= 0L && !result.equals(hv5.g)) {
            if (expectedContentLength.longValue() != byteCount) {
                String message = "Content-Length mismatch: expected " + expectedContentLength.longValue()
                        + " bytes, but received " + byteCount + " bytes";
                throw new IllegalStateException(message.toString());
            }
        }

    }

    public static boolean equalsNullable(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static boolean hasSource(MotionEvent self, int source) {
        // Every bit of source must be set; for example, a source of 0x1002 matches 0x1002 but not
        // 0x1003.
        return (self.getSource() & source) == source;
    }
}
