/*
 * Returns true for every contents value, never reading its argument.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnDateRangeClearedClosure1x1 : suspend (RentalsAllScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean {
        return true
    }
}
