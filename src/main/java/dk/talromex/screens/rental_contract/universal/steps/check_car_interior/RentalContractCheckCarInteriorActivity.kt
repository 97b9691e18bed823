/*
 * Renders one step of a rental contract flow, where the user is asked to check the car's interior,
 * as a Compose screen backed by a Hilt-provided view model. ScreenScaffold receives the view model
 * and builds the top bar, bottom bar and body from the current screen state. The top bar reads
 * contents optionally, so it can be drawn before contents exist. The bottom bar and body are only
 * given state that already holds contents. Both buttons forward clicks to the view model, and one
 * scroll state is shared by the scaffold and the scrolling body.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.rental_contract.universal.steps.SupportPhoneBlockerTextBottomSheet
import dk.talromex.utils.L10n

@AndroidEntryPoint
internal class RentalContractCheckCarInteriorActivity :
    Hilt_RentalContractCheckCarInteriorActivity<RentalContractCheckCarInteriorScreenArgs, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorViewModel>() {

    /**
     * Overrides the base activity's argument type so that it matches the first type parameter of
     * the superclass.
     */
    override val argsClass: Class<RentalContractCheckCarInteriorScreenArgs> =
        RentalContractCheckCarInteriorScreenArgs::class.java

    override val viewModel: RentalContractCheckCarInteriorViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // The scroll state is remembered across recompositions. The same instance goes to
        // ScreenScaffold and to verticalScroll on the body, so both observe a single scroll
        // position.
        val scrollState = rememberScrollState()

        // The top bar uses contentsOrNull, so menuActions may be null while contents are absent.
        // The bottom bar and body read contents directly from state that is guaranteed to carry
        // them. Interaction is gated by shouldUserInteractionBeEnabled, called with true, and
        // progress uses the minimal indication mapping.
        ScreenScaffold(
            viewModel = viewModel,
            isUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            workInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            menuActions = contents?.menuActions,
                            viewModel = viewModel,
                        )
                    }
                )
            },
            scrollState = scrollState,
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    buttonText = L10n.Shared.next,
                    topContent = {
                        with(contents.menuActions.step) {
                            // Stacks the current step's count and name above the Next button. Both
                            // are read from the step inside menuActions through the surrounding
                            // with block.
                            Column {
                                Subtitle(text = count)
                                Text(
                                    text = name,
                                    style = TalroMexTheme.typography.titleS,
                                )
                            }
                        }
                    }
                )
            },
            content = { innerPadding, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPadding)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This cell has empty content, so it contributes only its spacing5 padding and
                    // acts as a spacer above the section title.
                    Cell(
                        style = Cell.Style.Regular(
                            topPadding = SpacingTokens.spacing5,
                            bottomPadding = SpacingTokens.spacing5,
                        ),
                        content = {}
                    )
                    // The section title uses titleS, the same style the bottom bar uses for the
                    // step name.
                    Cell(
                        style = Cell.Style.Regular(
                            topPadding = SpacingTokens.spacing5,
                            bottomPadding = SpacingTokens.spacing5,
                        ),
                        content = {
                            Text(
                                text = contents.rentalContractCheckCarInterior.sectionTitle,
                                style = TalroMexTheme.typography.titleS,
                            )
                        }
                    )
                    // The explanation cell uses spacing0 padding, unlike the spacing5 padding of
                    // the cells above it.
                    Cell(
                        style = Cell.Style.Regular(
                            topPadding = SpacingTokens.spacing0,
                            bottomPadding = SpacingTokens.spacing0,
                        ),
                        content = {
                            Text(
                                text = contents.rentalContractCheckCarInterior.explanation,
                                style = TalroMexTheme.typography.bodyM,
                            )
                        }
                    )
                    // The action button uses the default Regular cell style and fills the width.
                    // Its click goes to onCarInteriorClicked, separate from the Next button's
                    // onActionButtonClicked. The blocker bottom sheet after the column is built
                    // from contents.supportPhoneBlocker and also receives the view model.
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            SecondaryMediumButton(
                                onClick = { viewModel.onCarInteriorClicked() },
                                text = contents.rentalContractCheckCarInterior.actionTitle,
                                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    )
                }
                SupportPhoneBlockerTextBottomSheet(
                    blocker = contents.supportPhoneBlocker,
                )
            },
        )
    }
}
