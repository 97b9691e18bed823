/*
 * Orders section identifiers in three groups. Ones not in the new set come first. Ones also in the
 * old set follow, by their position in the new set. New-only ones come last, offset by the size of
 * the full identifier set.
 */
package dk.talromex.screens.rental.booking

import java.util.Comparator

class RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x5<T>(
	private val newSectionsIdentifiers: Set<String>,
	private val oldSectionsIdentifiers: Set<String>,
	private val allSectionIdentifiers: Set<String>
) : Comparator<T> {

	override fun compare(a: T, b: T) = compareValues(
		when {
			(a as String) !in newSectionsIdentifiers -> -1
			// For example, with new {a,b,c}, old {b} and four identifiers in all, x ranks -1, b
			// ranks 1, a ranks 4 and c ranks 6.
			a in oldSectionsIdentifiers -> newSectionsIdentifiers.indexOf(a)
			else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(a)
		},
		when {
			(b as String) !in newSectionsIdentifiers -> -1
			b in oldSectionsIdentifiers -> newSectionsIdentifiers.indexOf(b)
			else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(b)
		}
	)
}
