/*
 * Callback with a single no-argument, no-result perform method.
 */
package unnamed;

public interface Action2 {
    public abstract void perform();
}
