package dk.talromex.screens.api

/**
 * Comparator which:
 * - Sorts sections which have identifiers which doesn't exist in the new data set to the top
 * - Sorts sections in the order returned by the backend
 * - Sorts sections which don't already exist to the bottom, after existing sections
 */
class BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x5(
    private val newSectionsIdentifiers: Set<String>,
    private val oldSectionsIdentifiers: Set<String>,
    private val allSectionIdentifiers: Set<String>,
) : Comparator<String> {
    /**
     * Rank: -1 for ids absent from the new set, the new-set index for ids also in the old set, and
     * size of all ids plus index for new-only ids. With 5 ids overall, a new-only id at index 1
     * ranks 6, after any kept id.
     */
    override fun compare(o1: String, o2: String): Int {
        val d1 = when {
            o1 !in newSectionsIdentifiers -> -1
            o1 in oldSectionsIdentifiers -> newSectionsIdentifiers.indexOf(o1)
            else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(o1)
        }
        val d2 = when {
            o2 !in newSectionsIdentifiers -> -1
            o2 in oldSectionsIdentifiers -> newSectionsIdentifiers.indexOf(o2)
            else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(o2)
        }

        // All absent ids tie at -1, so a stable sort keeps their relative order.
        return d1 compareTo d2
    }
}
