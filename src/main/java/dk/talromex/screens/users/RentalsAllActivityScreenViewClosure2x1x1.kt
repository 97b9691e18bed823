/*
 * Forwards a load-more request to the activity's view model when invoked.
 */
package dk.talromex.screens.users


internal class RentalsAllActivityScreenViewClosure2x1x1(
    private val activity: RentalsAllActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onLoadMore()
    }
}
