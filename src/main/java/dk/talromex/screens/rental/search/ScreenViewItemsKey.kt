/*
 * Adapts an item-based key function to the index-based form the lazy list expects, by looking up
 * the item at that index.
 */
package dk.talromex.screens.rental.search

import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupMoreOptionsItem

class ScreenViewItemsKey(private val key: Function1<RentalAdSearchFilterOptionGroupMoreOptionsItem, Any>, private val items: List<RentalAdSearchFilterOptionGroupMoreOptionsItem>) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
