/*
 * A callback receiving an error's message, code, throwable, raw bytes and extras.
 */
package unnamed;

import java.util.Map;

public interface ErrorReporter4 {
   void report(String message, int code, Throwable error, byte[] data, Map extras);
}
