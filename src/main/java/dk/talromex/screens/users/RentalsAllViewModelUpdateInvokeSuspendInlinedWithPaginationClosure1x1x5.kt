/*
 * Orders section identifiers for merging a paginated update. Identifiers missing from the new set
 * sort first, identifiers in both the new and old sets follow in new-set iteration order, and
 * identifiers only in the new set come last.
 */
package dk.talromex.screens.users

import java.util.Comparator

import kotlin.collections.indexOf
import kotlin.comparisons.compareValues

class RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x5(
    private val newSectionsIdentifiers: Set<String>,
    private val oldSectionsIdentifiers: Set<String>,
    private val allSectionIdentifiers: Set<String>,
) : Comparator<String> {
    override fun compare(first: String, second: String): Int {
        // With new {a, b, c}, old {b} and three identifiers in all, the ranks are x → -1, b → 1, a
        // → 3 and c → 5, so the order is x, b, a, c.
        return compareValues(
            when {
                first !in newSectionsIdentifiers -> -1
                first in oldSectionsIdentifiers -> newSectionsIdentifiers.indexOf(first)
                else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(first)
            },
            when {
                second !in newSectionsIdentifiers -> -1
                second in oldSectionsIdentifiers -> newSectionsIdentifiers.indexOf(second)
                else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(second)
            }
        )
    }
}
