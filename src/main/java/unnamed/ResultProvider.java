/*
 * Interface exposing a target, plus a nested completion listener.
 */
package unnamed;

public interface ResultProvider {
    TargetInfo getTarget();

    interface Listener {
        void onComplete();
    }
}
