/*
 * Throws IllegalStateException whose message is str, then obj, then the char for code i; for
 * example, "x=", 5 and 33 give "x=5!".
 */
package unnamed;

public final class StateErrors {
    public static void throwIllegalState(int i, Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append((char) i);
        throw new IllegalStateException(sb.toString());
    }
}
