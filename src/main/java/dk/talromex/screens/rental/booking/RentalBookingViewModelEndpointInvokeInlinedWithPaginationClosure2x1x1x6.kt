/*
 * Ranks element identifiers before comparing the ranks. An identifier absent from the new set gets
 * -1. One also in the old set gets its index in the new set. Any other gets the full set's size
 * plus that index.
 */
package dk.talromex.screens.rental.booking

import java.util.Comparator

class RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x6<T>(
	private val newElementsIdentifiers: Set<String>,
	private val oldElementsIdentifiers: Set<String>,
	private val allElementIdentifiers: Set<String>
) : Comparator<T> {

	override fun compare(a: T, b: T) = compareValues(
		when {
			(a as String) !in newElementsIdentifiers -> -1
			// For example, with new {p,q}, old {q} and three identifiers in all, q ranks 1, p
			// ranks 3 and r ranks -1, so the order is r, q, p.
			a in oldElementsIdentifiers -> newElementsIdentifiers.indexOf(a)
			else -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(a)
		},
		when {
			(b as String) !in newElementsIdentifiers -> -1
			b in oldElementsIdentifiers -> newElementsIdentifiers.indexOf(b)
			else -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(b)
		}
	)
}
