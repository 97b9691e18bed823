/*
 * Declares the operations a repository offers over items, links, nodes, paths, groups, spans and
 * callbacks, on top of RepositoryBase. It holds no state or logic of its own, so all behaviour
 * comes from implementations. Many members are boolean checks on a single item, link or node.
 * Others map between these types, such as an item to its link, node, path or span, or a path to
 * its item or shape. Several members register, remove, look up or report the outcome of callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface CarRentalRepository extends RepositoryBase {
    boolean isItemOpen(Item item);

    boolean isLinkOpen(Link link);

    Bound rematerialize(Spec spec);

    boolean isLinkClosed(Link link);

    /**
     * Returns a two-argument predicate over items instead of comparing two items directly.
     */
    Function2<Item, Item, Boolean> itemMatcher();

    Kinds.Entry orGenerate(Link link);

    Collection<Item> outgoing(Link link);

    Item normalizeItem(Item item);

    boolean isLinkSelected(Link link);

    int nodeIndex(Node node);

    Link linkOfItem(Item item);

    BaseCallback callbackFor(Session session);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    Item combineItems(ArrayList items);

    Path pathOf(Item item);

    Path pathOfSource(Source source);

    Bound boundAt(Node node, int i);

    boolean sameNode(Node node, Node node2);

    boolean isLinkChecked(Link link);

    boolean isItemReady(Item item);

    boolean isLinkReady(Link link);

    Span spanOf(Item item);

    Node nodeOf(Item item);

    boolean isNodeOpen(Node node);

    Link resolveLink(Link link);

    boolean accepts(Bound bound, Node node);

    Link linkForHold(Item item);

    int countOf(Item item);

    BaseCallback callbackOf(Link link);

    boolean registerCallback(BaseCallback baseCallback);

    boolean isNodeClosed(Node node);

    boolean isPathValid(Path path);

    boolean removeCallback(BaseCallback baseCallback);

    int groupSize(Group group);

    boolean isNodeReady(Node node);

    Shape shapeOf(Path path);

    /**
     * Takes a group and an int position. groupSize takes the same group type.
     */
    Path pathAt(Group group, int i);

    boolean isItemEnabled(Item item);

    boolean isNodeActive(Node node);

    Item itemOfPath(Path path);

    Path modify(Item item, int i);

    boolean isNodeEnabled(Node node);

    boolean isItemSelected(Item item);

    boolean isItemChecked(Item item);

    Link canonical(Link link);

    void attach(Link link, Node node);

    Link linkFromSpan(Span span);

    Group groupOf(Link link);

    Link endLinkFromSpan(Span span);

    Source sourceOf(BaseCallback baseCallback);

    /**
     * Overloads outgoing: given a link it yields a collection of items, and given an item it
     * yields a single item.
     */
    Item outgoing(Item item);

    boolean isNodeSelected(Node node);

    boolean isItemVisible(Item item);

    boolean isLinkVisible(Link link);

    boolean isLinkEnabled(Link link);

    Path pathOfLink(Link link, int i);

    Shape shapeForBind(Bound bound);

    Link targetLinkOf(Item item);

    Item itemForHold(BaseCallback baseCallback);

    Collection<Item> getItemsInNode(Node node);

    boolean isNodeVisible(Node node);

    Node nodeInLink(Link link);

    Outcome getResultStatus(BaseCallback baseCallback);

    boolean isItemMarked(Item item);
}
