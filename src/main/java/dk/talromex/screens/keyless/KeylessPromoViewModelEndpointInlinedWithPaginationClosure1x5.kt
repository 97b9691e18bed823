/*
 * Sorts section identifiers by a rank built from the new, old and complete identifier sets.
 */
package dk.talromex.screens.keyless

// Known sections keep their new order, newly added ones go after all known ones, missing ones go first.
class KeylessPromoViewModelEndpointInlinedWithPaginationClosure1x5<T>(
    private val newSectionsIdentifiers: Set<String>,
    private val oldSectionsIdentifiers: Set<String>,
    private val allSectionIdentifiers: Set<String>
) : Comparator<T> {
    /**
     * The rank is -1 when the identifier is absent from the new set. Otherwise it is its position
     * in that set's iteration order, plus allSectionIdentifiers.size when it is absent from the
     * old set. For example, new {a,b,c}, old {b,c,d} and an all-set of size 4 give d=-1, b=1, c=2
     * and a=4, so the order is d, b, c, a.
     */
    override fun compare(
        sectionIdentifierOne: T,
        sectionIdentifierTwo: T,
    ): Int {
        // Both arguments must be Strings at runtime, or this cast throws.
        val identifierOne = sectionIdentifierOne as String
        val indexOne =
            if (identifierOne in newSectionsIdentifiers) {
                newSectionsIdentifiers.indexOf(identifierOne) + if (identifierOne in oldSectionsIdentifiers) {
                    0
                } else {
                    allSectionIdentifiers.size
                }
            } else {
                -1
            }

        val identifierTwo = sectionIdentifierTwo as String
        val indexTwo =
            if (identifierTwo in newSectionsIdentifiers) {
                newSectionsIdentifiers.indexOf(identifierTwo) + if (identifierTwo in oldSectionsIdentifiers) {
                    0
                } else {
                    allSectionIdentifiers.size
                }
            } else {
                -1
            }
        return indexOne.compareTo(indexTwo)
    }
}
