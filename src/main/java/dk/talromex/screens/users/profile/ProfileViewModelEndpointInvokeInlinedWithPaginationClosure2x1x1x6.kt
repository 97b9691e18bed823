/*
 * Ranks element identifiers for sorting. Missing identifiers rank -1, those also in the old set
 * rank by their index in the new set, and added ones rank after allElementIdentifiers.size.
 * Positions come from the iteration order of newElementsIdentifiers. With new {p,q}, old {q}, and
 * all of size 3, the ranks are p 3, q 1, and z -1, giving z, q, p.
 */
package dk.talromex.screens.users.profile

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Orders element identifiers: unknown ones first, then already known ones by their new position,
 * then newly added ones after all known elements.
 */
class ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x6<T>(
        private val newElementsIdentifiers: Set<String>,
        private val oldElementsIdentifiers: Set<String>,
        private val allElementIdentifiers: Set<String>
) : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val a =
                when {
                        !newElementsIdentifiers.contains(o1) -> -1
                        // indexOf walks the set in its iteration order, so each comparison costs
                        // time linear in the size of the new set.
                        oldElementsIdentifiers.contains(o1) -> newElementsIdentifiers.indexOf(o1)
                        else -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(o1)
                }
        val b =
                when {
                        !newElementsIdentifiers.contains(o2) -> -1
                        oldElementsIdentifiers.contains(o2) -> newElementsIdentifiers.indexOf(o2)
                        else -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(o2)
                }
        return compareValues(a, b)
    }
}
