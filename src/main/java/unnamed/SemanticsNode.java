/*
 * Node contract exposing a NodeConfiguration, a SessionNode, child nodes and a merging-descendants
 * flag.
 */
package unnamed;

import java.util.List;

public interface SemanticsNode extends NodeInfo {
    NodeConfiguration getBounds();

    SessionNode getConfiguration();

    List<SemanticsNode> getChildren();

    boolean isMergingDescendants();
}
