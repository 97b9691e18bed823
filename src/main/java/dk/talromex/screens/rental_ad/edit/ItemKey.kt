/*
 * Turns a row index into a lazy-list key by applying the given key function to the element at that
 * index.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

class ItemKey(private val key: ((element: RentalAdEditCoHosts.Section.Element) -> Any), private val items: List<RentalAdEditCoHosts.Section.Element>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(item)
    }
}
