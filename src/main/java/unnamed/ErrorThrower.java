/*
 * Helper whose fail method never returns normally: it always throws a BaseException carrying the
 * given message.
 */
package unnamed;

public final class ErrorThrower {
    public static void fail(String message) {
        throw new BaseException(message);
    }
}
