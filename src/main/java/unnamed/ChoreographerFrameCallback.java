/*
 * Adapts a Runnable to Choreographer.FrameCallback. It runs the Runnable on each frame it is
 * posted for and ignores the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final Runnable callback;

    public ChoreographerFrameCallback(Runnable runnable) {
        this.callback = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.callback.run();
    }
}
