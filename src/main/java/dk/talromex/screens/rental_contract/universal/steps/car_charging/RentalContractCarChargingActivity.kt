/*
 * Renders the car-charging step of a rental contract as a Compose screen inside a Hilt entry-point
 * activity. The activity gives ScreenActivity its view model and argument class. ScreenView then
 * builds a ScreenScaffold whose top bar, fixed bottom button and scrolling body all read
 * RentalContractCarChargingScreenContents from the scaffold's screen state. Tapping the bottom
 * button suspends on the view model's onActionButtonClicked, and a local loading flag drives the
 * button's spinner meanwhile. A warning in the contents opens an alert dialog that reports confirm
 * or dismiss back to the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.rental_contract.universal.steps.SupportPhoneBlockerTextBottomSheet
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch

/**
 * Hilt needs this annotation on the activity so that the viewModels() delegate below can create
 * the injected view model.
 */
@AndroidEntryPoint
class RentalContractCarChargingActivity :
    Hilt_RentalContractCarChargingActivity<
            RentalContractCarChargingScreenArgs,
            RentalContractCarChargingScreenContents,
            RentalContractCarChargingViewModel,
            >() {
    /**
     * The delegate creates the view model lazily and scopes it to the activity. The same instance
     * therefore backs every callback in ScreenView and outlives configuration changes.
     */
    override val viewModel: RentalContractCarChargingViewModel by viewModels()
    /**
     * Hands the screen's argument type to the base ScreenActivity as a Class object.
     */
    override val argsClass: Class<RentalContractCarChargingScreenArgs> =
        RentalContractCarChargingScreenArgs::class.java

    /**
     * ScreenView is an extension on ScreenScope, which is what lets the top bar call
     * ScreenNavigationAction for the back icon.
     */
    @Composable
    override fun ScreenScope.ScreenView() {
        // Work launched here is tied to the composition and is cancelled when ScreenView leaves
        // it.
        val scopeState = rememberCoroutineScope()
        // Held with remember rather than in the view model, so it starts false again whenever the
        // composition is recreated.
        var loading by remember { mutableStateOf(false) }
        // The scaffold and the body's verticalScroll share one scroll state, so the scaffold sees
        // the same scroll position the user moves.
        val scrollState = rememberScrollState()

        // The scaffold calls these lambdas with its current screen state. Interaction is enabled
        // by default here, and work in progress uses the minimal indication.
        ScreenScaffold(
            viewModel = viewModel,
            isUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            workInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = { TopAppBarTitle(L10n.Rental.Contract.Steps.CarCharging.title) },
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back,
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            menuActions = contents?.menuActions,
                            viewModel = viewModel,
                        )
                    },
                )
            },
            scrollState = scrollState,
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    text = L10n.Shared.next,
                    onClick = {
                        scopeState.launch {
                            // Set before the suspending call and cleared after it, so the button
                            // spins exactly as long as onActionButtonClicked runs, also when
                            // that call throws.
                            loading = true
                            try {
                                // Runs inside scopeState, so leaving the screen cancels the call.
                                viewModel.onActionButtonClicked()
                            } finally {
                                loading = false
                            }
                        }
                    },
                    loading = loading,
                    startContent = {
                        val step = contents.menuActions.step
                        Column {
                            // Shows the step's count above its name. Both come from
                            // contents.menuActions.step, the same menuActions the top bar hands to
                            // RentalContractStepTopBarActions.
                            Subtitle(text = step.count)
                            Text(
                                text = step.name,
                                style = TalroMexTheme.typography.titleS,
                            )
                        }
                    },
                )
            },

        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Modifier order matters here. The background fills the full width first, and the
            // scaffold's inner padding is applied outside verticalScroll, so the scrolling content
            // never slides under the top bar or the fixed button.
            Column(
                modifier =
                Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxWidth()
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
            ) {
                // The charger, centred in a cell with spacing5 padding above the section title.
                Cell(
                    style = Cell.Style.Regular(
                        topPadding = SpacingTokens.spacing5,
                        bottomPadding = SpacingTokens.spacing5,
                    ),
                    content = {
                        Image(painterResource(Assets.Rental.Contract.charger.drawableResId), null, Modifier.fillMaxWidth().align(Alignment.CenterHorizontally))
                    },
                )
                // The section title sits in a cell with spacing5 padding, matching the spacer
                // above it.
                Cell(
                    style = Cell.Style.Regular(
                        topPadding = SpacingTokens.spacing5,
                        bottomPadding = SpacingTokens.spacing5,
                    ),
                    content = {
                        Text(
                            text = contents.rentalContractCarCharging.sectionTitle,
                            style = TalroMexTheme.typography.titleS,
                        )
                    },
                )
                // Zero padding places the explanation text directly under the title cell.
                Cell(
                    style = Cell.Style.Regular(
                        topPadding = SpacingTokens.spacing0,
                        bottomPadding = SpacingTokens.spacing0,
                    ),
                    content = {
                        Text(
                            text = contents.rentalContractCarCharging.explanation,
                            style = TalroMexTheme.typography.bodyM,
                        )
                    },
                )
            }

            // The dialog is composed only while contents.warning is non-null. Both a dismiss
            // request and the cancel button call onWarningDialogDismissed, so tapping outside the
            // dialog counts as cancelling.
            contents.warning?.let { warning ->
                AlertDialog(
                    onDismissRequest = {
                        viewModel.onWarningDialogDismissed()
                    },
                    confirmButton = {
                        PrimaryMediumButton(
                            text = warning.continueTitle,
                            onClick = { viewModel.onWarningDialogConfirmed() },
                            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        )
                    },
                    dismissButton = {
                        SecondaryMediumButton(
                            text = warning.cancelTitle,
                            onClick = { viewModel.onWarningDialogDismissed() },
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        )
                    },
                    text = {
                        Text(
                            text = warning.body,
                            style = TalroMexTheme.typography.bodyM,
                        )
                    },
                    title = {
                        Title(text = warning.title)
                    },
                    containerColor = TalroMexTheme.colors.backgroundPlain,
                )
            }
            // Composed on every pass, after the dialog, with the contents' supportPhoneBlocker
            // value; the step base hands it the view model.
            SupportPhoneBlockerTextBottomSheet(
                blocker = contents.supportPhoneBlocker,
            )
        }
    }
}
