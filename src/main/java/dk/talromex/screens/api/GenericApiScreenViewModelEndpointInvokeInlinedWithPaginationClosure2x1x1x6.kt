/*
 * Sorts element identifiers with the same key rule as the section comparator, using the element
 * sets instead of the section sets.
 */
package dk.talromex.screens.api

class GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x6(
    private val newElementsIdentifiers: Set<String>,
    private val oldElementsIdentifiers: Set<String>,
    private val allElementIdentifiers: Set<String>,
): Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        // Example: with new set [a, b, c] in iteration order, old set {b} and an all set of size
        // 5, b gets key 1, a gets 5, c gets 7, and anything else gets -1.
        val a = when {
            !newElementsIdentifiers.contains(o1) -> -1
            oldElementsIdentifiers.contains(o1) -> newElementsIdentifiers.indexOf(o1)
            else -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(o1)
        }

        val b = when {
            !newElementsIdentifiers.contains(o2) -> -1
            oldElementsIdentifiers.contains(o2) -> newElementsIdentifiers.indexOf(o2)
            else -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(o2)
        }

        // Keys are compared as integers, so the order is -1, then retained positions, then the
        // offset positions.
        return compareValues(a, b)
    }
}
