package dk.talromex.screens.api

/**
 * Comparator which:
 * - Sorts elements which have identifiers which doesn't exist in the new data set to the top
 * - Sorts elements in the order returned by the backend
 * - Sorts elements which don't already exist to the bottom, after existing elements
 */
class BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x6(
    private val newElementsIdentifiers: Set<String>,
    private val oldElementsIdentifiers: Set<String>,
    private val allElementIdentifiers: Set<String>,
) : Comparator<String> {

    /**
     * Same ranking as the section comparator: absent ids -1, kept ids by new-set index, new-only
     * ids offset by the size of all ids. With 4 ids overall, a new-only id at index 0 ranks 4.
     */
    override fun compare(o1: String, o2: String): Int {
        val d1 = when {
            o1 !in newElementsIdentifiers -> -1
            o1 in oldElementsIdentifiers -> newElementsIdentifiers.indexOf(o1)
            else -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(o1)
        }
        val d2 = when {
            o2 !in newElementsIdentifiers -> -1
            o2 in oldElementsIdentifiers -> newElementsIdentifiers.indexOf(o2)
            else -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(o2)
        }
        // indexOf walks the set, so each comparison costs linear time in the new-set size.
        return d1 compareTo d2
    }
}
