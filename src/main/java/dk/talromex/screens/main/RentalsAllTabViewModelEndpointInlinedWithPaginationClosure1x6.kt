/*
 * Orders element values by a rank taken from the identifier sets; each value is cast to String?
 * first, so the comparator only suits String or null values.
 */
package dk.talromex.screens.main

public class RentalsAllTabViewModelEndpointInlinedWithPaginationClosure1x6<T>(
    private val newElementsIdentifiers: Set<String>,
    private val oldElementsIdentifiers: Set<String>,
    private val allElementIdentifiers: Set<String>
) : Comparator<T>
{
    // Known elements keep their new index; elements not seen before are ranked after all existing ones
    override fun compare(a: T, b: T): Int = compareValuesBy(a,b) { string
        ->
        val string = string as String?
        val allElementIdentifiers = allElementIdentifiers
        val newElementIdentifiers = newElementsIdentifiers
        when
        {
            // Example: new {p, q}, old {q}, all of size 4 gives z -1, q 1 and p 4, so values
            // missing from the new set sort first.
            string !in newElementIdentifiers -> -1
            string in oldElementsIdentifiers ->
            {
                // Position is taken from the new set's iteration order.
                newElementIdentifiers.indexOf(string)
            }
            else -> allElementIdentifiers.size + newElementIdentifiers.indexOf(string)
        }
    }
}
