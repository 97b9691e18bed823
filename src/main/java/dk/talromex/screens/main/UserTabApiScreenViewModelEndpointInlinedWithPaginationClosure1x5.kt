/*
 * Orders section identifiers by their position in newSectionsIdentifiers: ones absent from it
 * score -1 and sort first, ones also in oldSectionsIdentifiers score their index, and new-only
 * ones add allSectionIdentifiers.size to it.
 */
package dk.talromex.screens.main

import java.util.Comparator

class UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure1x5<T : String>(
    private val newSectionsIdentifiers: Set<String>,
    private val oldSectionsIdentifiers: Set<String>,
    private val allSectionIdentifiers: Set<String>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aD = when {
            a !in newSectionsIdentifiers -> -1
            // Example: with new {x, y, z}, old {y} and five identifiers in all, y scores 1, x
            // scores 5 and z scores 7.
            a in oldSectionsIdentifiers -> newSectionsIdentifiers.indexOf(a)
            else -> newSectionsIdentifiers.indexOf(a) + allSectionIdentifiers.size
        }

        val bD = when {
            b !in newSectionsIdentifiers -> -1
            b in oldSectionsIdentifiers -> newSectionsIdentifiers.indexOf(b)
            else -> newSectionsIdentifiers.indexOf(b) + allSectionIdentifiers.size
        }

        return aD.compareTo(bD)
    }
}
