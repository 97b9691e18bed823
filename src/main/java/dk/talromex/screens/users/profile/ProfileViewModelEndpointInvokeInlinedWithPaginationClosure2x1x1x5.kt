/*
 * Ranks section identifiers for sorting. An identifier absent from the new set ranks -1, a kept
 * one ranks by its position in the new set, and an added one ranks after
 * allSectionIdentifiers.size. With new {a,b,c}, old {b}, all of size 4, and input x, c, a, b, the
 * ranks are -1, 6, 4, 1, so the sort gives x, b, a, c.
 */
package dk.talromex.screens.users.profile

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Orders section identifiers: unknown ones first, then already known ones by their new position,
 * then newly added ones after all known sections.
 */
class ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x5<T>(
        private val newSectionsIdentifiers: Set<String>,
        private val oldSectionsIdentifiers: Set<String>,
        private val allSectionIdentifiers: Set<String>
) : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val a =
                when {
                        // All identifiers absent from the new set tie at -1, so their relative
                        // order depends only on the sort used.
                        !newSectionsIdentifiers.contains(o1) -> -1
                        oldSectionsIdentifiers.contains(o1) -> newSectionsIdentifiers.indexOf(o1)
                        else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(o1)
                }
        val b =
                when {
                        !newSectionsIdentifiers.contains(o2) -> -1
                        oldSectionsIdentifiers.contains(o2) -> newSectionsIdentifiers.indexOf(o2)
                        else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(o2)
                }
        return compareValues(a, b)
    }
}
