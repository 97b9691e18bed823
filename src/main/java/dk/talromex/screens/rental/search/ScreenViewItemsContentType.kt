/*
 * Adapts an item-based content-type function to the index-based form the lazy list expects, by
 * first looking up the item at that index.
 */
package dk.talromex.screens.rental.search

import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupMoreOptionsItem

class ScreenViewItemsContentType(private val contentType: Function1<RentalAdSearchFilterOptionGroupMoreOptionsItem, Any?>, private val items: List<RentalAdSearchFilterOptionGroupMoreOptionsItem>) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
