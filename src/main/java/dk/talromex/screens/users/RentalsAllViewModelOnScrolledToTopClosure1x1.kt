/*
 * Returns the contents' scrollToTop flag, telling whether a scroll to top is pending.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnScrolledToTopClosure1x1 : suspend (RentalsAllScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean = contents.scrollToTop
}
