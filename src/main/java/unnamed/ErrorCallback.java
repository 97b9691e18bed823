/*
 * Receives an Exception reported through its single onError method.
 */
package unnamed;

public interface ErrorCallback {
   void onError(Exception error);
}
