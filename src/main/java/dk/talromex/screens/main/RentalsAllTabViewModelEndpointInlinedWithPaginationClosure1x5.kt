/*
 * Orders values by a rank taken from the identifier sets; each value is cast to String? first, so
 * the comparator only suits String or null values.
 */
package dk.talromex.screens.main

public class RentalsAllTabViewModelEndpointInlinedWithPaginationClosure1x5<T>(
    private val newSectionsIdentifiers: Set<String>,
    private val oldSectionsIdentifiers: Set<String>,
    private val allSectionIdentifiers: Set<String>
) : Comparator<T>
{
    // Known sections keep their new index; sections not seen before are ranked after all existing ones
    override fun compare(a: T, b: T): Int = compareValuesBy(a,b) { string
        ->
        val string = string as String?
        val allSectionIdentifiers = allSectionIdentifiers
        val newSectionsIdentifiers = newSectionsIdentifiers
        when
        {
            // Example: new {a, b}, old {b}, all of size 3 gives x -1, b 1 and a 3 (size plus index
            // 0), so values missing from the new set sort first.
            string !in newSectionsIdentifiers -> -1
            string in oldSectionsIdentifiers ->
            {
                // indexOf follows the set's iteration order.
                newSectionsIdentifiers.indexOf(string)
            }
            else -> allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(string)
        }
    }
}
