package unnamed;

public interface MarkerContainer {

  /**
   * Marker has no members and only tags types.
   */
  interface Marker {

  }
}
