/*
 * Maps a lazy-list index to a content type by applying contentType to the item at that index in
 * items.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.screens_mvp.selectlocation.LocationSearchResultItem

internal class LocationSearchResultItemContentType(
    private val contentType: (Any) -> Any,
    private val items: List<LocationSearchResultItem>
) : (Int) -> Any {
    override fun invoke(index: Int) = contentType(items[index])
}
