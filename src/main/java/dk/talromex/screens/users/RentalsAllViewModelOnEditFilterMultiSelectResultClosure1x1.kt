/*
 * Returns true for every contents value; the argument is never read.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnEditFilterMultiSelectResultClosure1x1 :
    suspend (RentalsAllScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean {
        return true
    }
}
