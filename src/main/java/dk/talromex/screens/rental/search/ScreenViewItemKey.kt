/*
 * Uses each item's option key as its lazy-list key, so keys must be unique within a group.
 */
package dk.talromex.screens.rental.search

import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupMoreOptionsItem

internal object ScreenViewItemKey : Function1<RentalAdSearchFilterOptionGroupMoreOptionsItem, Any> {
    override fun invoke(it: RentalAdSearchFilterOptionGroupMoreOptionsItem): Any {
        return it.option.key
    }
}
