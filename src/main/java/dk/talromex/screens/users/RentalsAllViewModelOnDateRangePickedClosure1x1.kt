/*
 * Answers true whatever contents it is given.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnDateRangePickedClosure1x1 : suspend (RentalsAllScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean {
        return true
    }
}
