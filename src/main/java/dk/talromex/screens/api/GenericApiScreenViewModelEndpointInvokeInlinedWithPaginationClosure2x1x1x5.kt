/*
 * Orders section identifiers by a computed key. An identifier absent from newSectionsIdentifiers
 * gets -1 and sorts first. An identifier also in oldSectionsIdentifiers keeps its position in the
 * new set. An identifier found only in the new set is offset by allSectionIdentifiers.size.
 */
package dk.talromex.screens.api

class GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x5(
    private val newSectionsIdentifiers: Set<String>,
    private val oldSectionsIdentifiers: Set<String>,
    private val allSectionIdentifiers: Set<String>,
): Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val a = when {
            !newSectionsIdentifiers.contains(o1) -> -1
            oldSectionsIdentifiers.contains(o1) -> newSectionsIdentifiers.indexOf(o1)
            else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(o1)
        }

        val b = when {
            !newSectionsIdentifiers.contains(o2) -> -1
            oldSectionsIdentifiers.contains(o2) -> newSectionsIdentifiers.indexOf(o2)
            else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(o2)
        }

        // Identifiers missing from the new set all get -1, so they compare equal to each other.
        return compareValues(a, b)
    }
}
