/*
 * Maps a lazy-list index to a key by applying key to the item at that index in items.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.screens_mvp.selectlocation.LocationSearchResultItem

internal class LocationSearchResultItemKey(
    private val key: (Any) -> Any,
    private val items: List<LocationSearchResultItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
