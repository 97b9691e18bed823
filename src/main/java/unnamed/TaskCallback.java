/*
 * Callback interface with one method, onTask, which takes no arguments.
 */
package unnamed;

public interface TaskCallback {
    public void onTask();
}
