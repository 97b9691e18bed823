/*
 * Holds a list of child widgets and keeps each child's parent link in step with that list. Adding
 * a child reparents it, reset empties the list before the base reset, and resetVariables recurses
 * into every child with the same solver cache.
 */
package unnamed;

import java.util.ArrayList;

public class ContainerNode extends LayoutWidget {
    public ArrayList<LayoutWidget> children;

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    @Override
    public final void resetVariables(SolverCache cache) {
        super.resetVariables(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetVariables(cache);
        }
    }

    public final void addChild(LayoutWidget widget) {
        this.children.add(widget);
        // A widget that already has a parent is taken out of that parent's list and reset before
        // its parent is switched.
        ContainerNode container = widget.parent;
        if (container != null) {
            container.children.remove(widget);
            widget.reset();
        }
        widget.parent = this;
    }

    public void onLayoutContent() {
        throw null;
    }

    public ContainerNode() {
    }

    public ContainerNode(int first, int second) {
        super(first, second);
    }
}
