/*
 * Holds the components of a text context menu, with a shared EMPTY instance. toString joins the
 * components with a newline-and-tab separator.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List<ContextMenuComponent> components;

    public TextContextMenuData(List<? extends ContextMenuComponent> list) {
        this.components = (List<ContextMenuComponent>) list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuData(components=");
        sb.append(CollectionJoiner.joinToString(this.components, "\n\t", null, 56));
        sb.append(')');
        return sb.toString();
    }
}
