/*
 * A click handler with no arguments that passes its fixed tab index to the callback it was built
 * with.
 */
package dk.talromex.screens.users.ratings

internal class TabClickLambda(
    private val onUserActivityTypeTabClicked: (Int) -> Unit,
    private val ratingTypeTabIndex: Int,
) : () -> Unit {
    override fun invoke() {
        this.onUserActivityTypeTabClicked.invoke(ratingTypeTabIndex)
    }
}
