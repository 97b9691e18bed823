package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.ScreenTopAppBarBackground
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController as b_2

/**
 * Top app bar for the payment screen, tied to the list state so its appearance can follow
 * scrolling.
 */
internal class RentalBookingPaymentActivityScreenViewClosure2(
    private val lazyListState: LazyListState,
    private val systemUiController: b_2,
    private val activity: RentalBookingPaymentActivity
) : @Composable (ScreenState<RentalBookingPaymentScreenContents>) -> Unit {
    @Composable
    override fun invoke(it: ScreenState<RentalBookingPaymentScreenContents>) {
        // The background is fixed to the default container color, and the only navigation action
        // is a back button with a localized content description.
        TopAppBar(
            background = { ScreenTopAppBarBackground.Color(ScreenTopAppBarBackground.Default.containerColor) },
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationActions = {
                activity.ScreenNavigationAction(
                    info = this,
                    icon = Assets.Navigation.TopBar.back,
                    contentDescription = L10n.Shared.back,
                )
            },
        )
    }
}
