/*
 * Orders element identifiers with the same ranking as the section comparator. Identifiers missing
 * from the new set go first, and retained identifiers keep their new-set position. New-only
 * identifiers are pushed past every retained one by adding the total identifier count.
 */
package dk.talromex.screens.users

import java.util.Comparator

import kotlin.collections.indexOf
import kotlin.comparisons.compareValues

class RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x6(
    private val newElementsIdentifiers: Set<String>,
    private val oldElementsIdentifiers: Set<String>,
    private val allElementIdentifiers: Set<String>
) : Comparator<String> {
    override fun compare(first: String, second: String): Int {
        // With new {p, q}, old {q, r} and three identifiers in all, the ranks are r → -1, q → 1
        // and p → 3; indexOf scans the set, so each comparison is linear in its size.
        return compareValues(
            when {
                first !in newElementsIdentifiers -> -1
                first in oldElementsIdentifiers -> newElementsIdentifiers.indexOf(first)
                else -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(first)
            },
            when {
                second !in newElementsIdentifiers -> -1
                second in oldElementsIdentifiers -> newElementsIdentifiers.indexOf(second)
                else -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(second)
            }
        )
    }
}
