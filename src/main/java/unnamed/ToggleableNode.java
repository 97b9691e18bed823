/*
 * Contract for a node that reports whether it is active, resolves interactions and maps progress.
 * It is interactive and dismissible unless an implementation overrides those defaults.
 */
package unnamed;

public interface ToggleableNode {

  boolean isActive();

  default boolean isInteractive() {
    return true;
  }

  default boolean isDismissible() {
    return true;
  }

  Object resolve(InteractionScope input, Function2 callback, SuspendContinuationBase continuation);

  float transform(float progress);
}
