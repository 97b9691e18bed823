/*
 * Abstract source of a list of ListEntry items.
 */
package unnamed;

import java.util.List;

public abstract class ItemsProvider {
    public abstract List<ListEntry> getItems();
}
