package unnamed;

public interface ResultSource {
  /**
   * Returns the current snapshot of results.
   */
  ResultSnapshot getSnapshot();
}
