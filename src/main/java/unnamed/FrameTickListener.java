/*
 * Listener type that adds onTick, which receives one long value per call.
 */
package unnamed;

public interface FrameTickListener extends ke8.b {
    void onTick(long nanoTime);
}
