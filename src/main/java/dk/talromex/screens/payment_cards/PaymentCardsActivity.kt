/*
 * Hosts the payment cards screen. The view model is obtained through `viewModels()`. `ScreenView`
 * builds a scaffold from it and the screen's message channel: a top bar with a back action, and a
 * body built by the content closure. One lazy list state is created here and handed to both the
 * top bar and the body, so they share it.
 */
package dk.talromex.screens.payment_cards

import androidx.activity.viewModels
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class PaymentCardsActivity : Hilt_PaymentCardsActivity<PaymentCardsScreenArgs, PaymentCardsScreenContents, PaymentCardsViewModel>() {

    override val viewModel: PaymentCardsViewModel by viewModels()

    /**
     * Exposes the runtime class of the screen arguments to the generic base class.
     */
    override val argsClass: Class<PaymentCardsScreenArgs> = PaymentCardsScreenArgs::class.java

    @Composable
    override fun ScreenView() {
        // Remembered across recompositions, so the same list state reaches the top bar and the
        // content closure.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            topBar = { screenState ->
                TopAppBar(
                    {
                        // The title appears only once the state holds contents; before that the
                        // bar shows no title.
                        screenState.contentsOrNull()?.let { contents ->
                            TopAppBarTitle(contents.accountPaymentCards.pageTitle)
                        }
                    },
                    lazyListState = lazyListState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back,
                        )
                    },
                )
            },
            content = PaymentCardsActivityScreenViewClosure2(lazyListState, this),
        )
    }
}
