/*
 * Handles a successful rating request: reports success, then asks for an app rating only when
 * exactly five stars were given.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenNavigation

internal class StreamViewModelOnSendRatingRequestClosure1x2(private val viewModel: StreamViewModel, private val stars: Int) :
    suspend (Unit) -> Unit {

    override suspend operator fun invoke(result: Unit) {
        viewModel.onActionSucceeded()
        if (stars == 5) viewModel.navigate(ScreenNavigation.RequestAppRating)
    }

}
