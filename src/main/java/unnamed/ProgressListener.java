package unnamed;

/**
 * Callback that receives a progress value.
 */
public interface ProgressListener {
    /**
     * Called with each progress value; the interface sets no range.
     */
    void onProgress(float progress);

}
