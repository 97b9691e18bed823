/*
 * Turns a row index into a content type by looking up that element and applying the given
 * element-to-type function.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

class ItemContentType(private val contentType: ((element: RentalAdEditCoHosts.Section.Element) -> Any?), private val items: List<RentalAdEditCoHosts.Section.Element>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType.invoke(item)
    }
}
