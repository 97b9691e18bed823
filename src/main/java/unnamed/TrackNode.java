/*
 * Node that is also Indexed, exposing visibility, enablement, parent links and position;
 * withPosition and copy return new TrackNode values.
 */
package unnamed;

public interface TrackNode extends Node, Indexed {

    TrackNode withPosition(Position position, EntryName parent, int parentNode);

    TrackNode copy();

    boolean isVisible();

    boolean isEnabled();

    SourceElement getParentNode();

    CapabilityKey getParent();

    int getIndex();

    boolean isLast();
}
