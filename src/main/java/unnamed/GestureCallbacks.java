/*
 * Three callbacks a gesture listener receives: first down, release and cancel.
 */
package unnamed;

public interface GestureCallbacks {
    void onFirstDown();
    void onRelease();
    void onCancel();
}
