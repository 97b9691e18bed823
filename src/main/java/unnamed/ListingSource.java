/*
 * Read access to a listing's items, price and enabled flag, added to what AnnotationsHolder
 * declares.
 */
package unnamed;

import java.util.List;

public interface ListingSource extends AnnotationsHolder {
    List<ListingItem> getItems();
    PriceInfo getPrice();
    boolean isEnabled();
}
