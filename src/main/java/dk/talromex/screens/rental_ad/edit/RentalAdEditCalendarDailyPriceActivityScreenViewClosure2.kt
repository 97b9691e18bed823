/*
 * Builds the daily price screen's top app bar as a composable lambda that takes the screen state.
 * The factory puts the scroll state, system UI controller and activity into a Body. Body.invoke
 * reads the contents when they exist and passes a title slot and a close navigation action to
 * TopAppBar.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * Top app bar of RentalAdEditCalendarDailyPriceActivity.
 */
@Suppress("ktlint")
internal class RentalAdEditCalendarDailyPriceActivityScreenViewClosure2Body(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditCalendarDailyPriceActivity,
) {
    @Composable
    operator fun invoke(
        screenState: ScreenState<RentalAdEditCalendarDailyPriceScreenContents>,
    ) {
        // contentsOrNull gives null when the state has no contents. In that case the title slot
        // renders nothing, while the bar and its close action are still shown.
        val contents = screenState.contentsOrNull()
        val rentalAdCalendarDailyPrice = contents?.rentalAdCalendarDailyPrice
        TopAppBar(
            title = {
                if (rentalAdCalendarDailyPrice != null) {
                    TopAppBarTitle(rentalAdCalendarDailyPrice.screenTitle)
                }
            },
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = {
                with(activity) {
                    // This is called with the activity as receiver, because ScreenNavigationAction
                    // is resolved against the activity. It gets the top-bar close icon and the
                    // shared close label.
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.close,
                        L10n.Shared.close,
                    )
                }
            },
        )
    }
}

internal fun RentalAdEditCalendarDailyPriceActivityScreenViewClosure2(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalAdEditCalendarDailyPriceActivity): @Composable (ScreenState<RentalAdEditCalendarDailyPriceScreenContents>) -> Unit {
    val body = RentalAdEditCalendarDailyPriceActivityScreenViewClosure2Body(scrollState, systemUiController, activity)
    return { p1 -> body(p1) }
}
