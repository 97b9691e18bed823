/*
 * Hosts the payment-card registration screen as a Hilt-injected activity whose view model drives a
 * shared screen scaffold. ScreenView maps each screen state to a progress indicator and hands the
 * top bar and body to TopBar and InnerContentsView, passing along the state or padding each one
 * needs.
 */
package dk.talromex.screens.payment_cards

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class AddPaymentCardWebActivity :
    Hilt_AddPaymentCardWebActivity<AddPaymentCardWebScreenArgs, AddPaymentCardWebScreenContents, AddPaymentCardWebViewModel>() {
    /**
     * Names the argument type required by ScreenActivity's generic contract.
     */
    override val argsClass = AddPaymentCardWebScreenArgs::class.java

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes.
     */
    override val viewModel: AddPaymentCardWebViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        val model = viewModel
        ScreenScaffold(
            viewModel = model,
            workInProgressIndication = { screenState ->
                when (screenState) {
                    is ScreenState.Initializing<*>,
                    is ScreenState.Loading<*>,
                    is ScreenState.ScreenStateWithContents.Updating<*>,
                    -> ScreenWorkInProgressIndication.Spinner(0f)

                    is ScreenState.ScreenStateWithContents.Updated<*>,
                    is ScreenState.Failed<*>,
                    is ScreenState.ScreenStateWithContents.Outdated<*>,
                    -> ScreenWorkInProgressIndication.None
                }
            },
            topBar = { screenState ->
                TopBar(screenState, L10n.PaymentCards.registerPaymentCardTitle)
            },
            content = { innerPaddingValues, screenStateWithContents ->
                InnerContentsView(innerPaddingValues, screenStateWithContents)
            },
        )
    }
}
