/*
 * Shows the GSM unlock step of a rental contract as a Compose screen. ScreenScaffold gets the view
 * model and message channel, and builds three parts: a top bar with a back action and the step's
 * menu actions, a fixed bottom button with the step counter and name, and a content area from
 * RentalContractUnlockGsmActivityScreenViewClosure3. The showContents extension fills the
 * view-binding cells with texts from the screen contents and hides each optional cell whose text
 * is null. Clicking the bottom button calls the view model's onActionButtonClicked.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractUnlockGsmInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.imePadding

@AndroidEntryPoint
class RentalContractUnlockGsmActivity : Hilt_RentalContractUnlockGsmActivity<RentalContractUnlockGsmScreenArgs, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmViewModel>() {

    override val argsClass: Class<RentalContractUnlockGsmScreenArgs> = RentalContractUnlockGsmScreenArgs::class.java

    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps it for the
     * activity's lifetime, so all bars share one instance.
     */
    override val viewModel: RentalContractUnlockGsmViewModel by viewModels()

    /**
     * This is an extension on the binding, so the body can reach the cells directly. Callers need
     * the activity as a receiver, as in with(activity) { binding.showContents(contents) }.
     */
    fun ActivityRentalContractUnlockGsmInnerContentsBinding.showContents(contents: RentalContractUnlockGsmScreenContents) {
        val rcUnlockGsm = contents.rentalContractUnlockGsm

        // The key cell always stays visible here. This code never changes its visibility, unlike
        // the three cells below.
        whenYouEnterTakeKeyCell.setTitle(rcUnlockGsm.carKeyText)

        whenYouEnterConfirmFuelLevelCell.setTitle(rcUnlockGsm.fuelLevelText)
        // Visibility is set from the same nullable text as the title. For example, a null
        // fuelLevelText makes isVisible false, which sets the cell to GONE so it takes no space.
        whenYouEnterConfirmFuelLevelCell.isVisible = rcUnlockGsm.fuelLevelText != null

        whenYouEnterConfirmMileageCell.setTitle(rcUnlockGsm.mileageText)
        whenYouEnterConfirmMileageCell.isVisible = rcUnlockGsm.mileageText != null

        whenYouEnterCheckInteriorCell.setTitle(rcUnlockGsm.carInteriorText)
        whenYouEnterCheckInteriorCell.isVisible = rcUnlockGsm.carInteriorText != null
    }

    @Composable
    override fun ScreenView() {
        // One scroll state is remembered across recompositions. The top bar and the content
        // closure share it, so the bar can react to scrolling.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        // imePadding adds bottom padding while the soft keyboard is open, so the fixed button is
        // not covered.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState -> // topBar
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back
                        )
                    },
                    actions = { // actions
                        RentalContractStepTopBarActions(
                            menuActions = contents?.menuActions,
                            viewModel = viewModel
                        )
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents

                // bottomBar
                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    buttonText = L10n.Rental.Contract.Steps.UnlockGsm.action,
                    topContent = { // steper
                        val step = contents.menuActions.step
                        Column {
                            // The bottom bar's state already carries contents, so step is read
                            // without null checks. The top bar uses contentsOrNull and passes null
                            // menu actions until contents arrive.
                            Subtitle(text = step.count)
                            Text(
                                text = step.name,
                                style = TalroMexTheme.typography.titleS
                            )
                        }
                    }
                )
            },
            content = RentalContractUnlockGsmActivityScreenViewClosure3(scrollState, this)
        )
    }

}
