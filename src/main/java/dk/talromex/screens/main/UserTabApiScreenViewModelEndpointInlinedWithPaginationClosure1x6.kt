/*
 * Orders element identifiers by their position in newElementsIdentifiers: ones absent from it
 * score -1 and sort first, ones also in oldElementsIdentifiers score their index, and new-only
 * ones add allElementIdentifiers.size to it.
 */
package dk.talromex.screens.main

import java.util.Comparator

class UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure1x6<T : String>(
    private val newElementsIdentifiers: Set<String>,
    private val oldElementsIdentifiers: Set<String>,
    private val allElementIdentifiers: Set<String>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aD = when {
            a !in newElementsIdentifiers -> -1
            // Example: with new {p, q}, old {q} and four identifiers in all, q scores 1, p scores
            // 4 and an unknown r scores -1.
            a in oldElementsIdentifiers -> newElementsIdentifiers.indexOf(a)
            else -> newElementsIdentifiers.indexOf(a) + allElementIdentifiers.size
        }

        val bD = when {
            b !in newElementsIdentifiers -> -1
            b in oldElementsIdentifiers -> newElementsIdentifiers.indexOf(b)
            else -> newElementsIdentifiers.indexOf(b) + allElementIdentifiers.size
        }

        return aD.compareTo(bD)
    }
}
