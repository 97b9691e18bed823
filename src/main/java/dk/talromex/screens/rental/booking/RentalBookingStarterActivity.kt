/*
 * Shows a full-screen page for starting a rental booking, built on the generated Hilt base class,
 * which receives the screen's argument type and view model. It draws a scaffold with a close
 * action in the top bar and an empty body, and it turns off window transition animations both when
 * it opens and when it finishes.
 */
package dk.talromex.screens.rental.booking

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalBookingStarterActivity :
    Hilt_RentalBookingStarterActivity<
        RentalBookingStarterScreenArgs,
        RentalBookingStarterScreenContents,
        RentalBookingStarterViewModel,
        >() {
    override val argsClass = RentalBookingStarterScreenArgs::class.java
    /**
     * Created lazily by the activity-scoped viewModels delegate, so the same instance survives
     * configuration changes.
     */
    override val viewModel by viewModels<RentalBookingStarterViewModel>()

    @Composable
    override fun ScreenView() {
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            isUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            topBar = {
                TopAppBar(
                    {},
                    systemUiController = systemUiController,
                    actions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                    }
                )
            },
            content = { _, _ ->
            },
        )
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so that no closing animation is shown.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
    }
}
