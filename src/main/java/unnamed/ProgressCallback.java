/*
 * Callback told the current sample index and given progress updates.
 */
package unnamed;

public interface ProgressCallback {

  void setIndex(int sampleIndex);

  void onProgress(ProgressInfo.Update progress);
}
