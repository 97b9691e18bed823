/*
 * Turns the screen args into screen contents when the screen is created, and handles closing by
 * opening the main screen on the Rides tab.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class RideBookingCompletionPresenter @Inject constructor(private val navigationController: ActivityNavigationController
) : ScreenPresenter<RideBookingCompletionScreenArgs, RideBookingCompletionScreenContents, RideBookingCompletionScreenView>() {

    /**
     * The activity declares no action button, so this handler does nothing.
     */
    override fun onActionButtonClicked() = Unit

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val screenContents = RideBookingCompletionScreenContents(bookingMode = args.bookingMode, driverName = args.driverName)
        state = ScreenState.ScreenStateWithContents.Updated(screenContents)
    }

    fun onClose() {
        // Starts from the empty main screen args and changes only the tab.
        navigationController.startScreen(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(tabType = UserTabType.Rides))
    }


}
