/*
 * Runnable that hands one fixed progress value to the capture processor's callback, or lets the
 * processor handle the case when no callback is set.
 */
package unnamed;

public final class CaptureProgressRunnable implements Runnable {
    public final CaptureProcessor processor;
    public final int progress;

    public CaptureProgressRunnable(CaptureProcessor processor, int progress) {
        this.processor = processor;
        this.progress = progress;
    }

    @Override
    public final void run() {
        CaptureProcessor processor = this.processor;
        // With no callback registered, the progress value is not delivered; handleMissingCallback
        // is called instead.
        if (processor.getCaptureCallback() != null) {
            processor.getCaptureCallback().onCaptureProcessProgressed(this.progress);
        } else {
            processor.handleMissingCallback();
        }
    }
}
