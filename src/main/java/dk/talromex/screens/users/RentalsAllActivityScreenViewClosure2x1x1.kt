package dk.talromex.screens.users

import kotlin.jvm.functions.Function0

/**
 * Click handler for reaching the end of the list.
 */
internal class RentalsAllActivityScreenViewClosure2x1x1(
    private val activity: RentalsAllActivity
) : Function0<Unit> {
    override fun invoke() {
        // Asks the view model for the next page.
        activity.viewModel.onLoadMore()
    }
}
