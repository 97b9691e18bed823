/*
 * When invoked, adds second to first's connections list and returns a ListenerHandle for the pair.
 */
package unnamed;

public final class ConnectNodesAction implements Function1 {
    public final GraphNode first;
    public final GraphNode second;

    public ConnectNodesAction(GraphNode first, GraphNode second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg2) {
        EmptyMarker2 observer = (EmptyMarker2)arg2;
        GraphNode firstNode = this.first;
        StateList list = firstNode.connections;
        GraphNode secondNode = this.second;
        // The add happens before the handle is built, so the returned handle refers to a pair that
        // is already linked.
        list.add(secondNode);
        return new ListenerHandle(firstNode, secondNode);
    }
}
