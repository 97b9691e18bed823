/*
 * Item source that also exposes its items grouped into pages.
 */
package unnamed;

import java.util.List;

public interface PagedItemsSource<T> extends ItemSource<T> {
    List<ItemPage<T>> getPagedItems();
}
