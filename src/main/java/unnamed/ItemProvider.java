/*
 * Contract for anything that can return a list of items.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List<Item> getItems();
}
