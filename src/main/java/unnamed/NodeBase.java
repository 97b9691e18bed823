package unnamed;

public class NodeBase {

  /**
   * Leaf has no state, so one shared instance serves every use.
   */
  public static final class Leaf extends NodeBase {

    /** Singleton instance of the leaf node. */
    public static final Leaf INSTANCE = new Leaf();
  }
}
