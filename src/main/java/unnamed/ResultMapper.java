package unnamed;

public interface ResultMapper {
  /**
   * Converts an inner result into whatever the caller needs.
   */
  Object map(InnerResult innerResults);
}
