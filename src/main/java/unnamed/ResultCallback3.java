/*
 * A callback that receives a result as an integer code, a message and a flag.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(int code, String message, boolean flag);
}
