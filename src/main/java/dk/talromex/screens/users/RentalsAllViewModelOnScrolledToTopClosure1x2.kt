/*
 * Returns a copy of the contents with scrollToTop set to false and every other field kept.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnScrolledToTopClosure1x2 :
    suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {

    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents = contents.copy(
        scrollToTop = false
    )
}
