/*
 * Draws the contract summary step of the rental contract flow by handing three render lambdas to
 * ScreenView: a top bar, a scrollable column of summary sections and a fixed next button. Each
 * lambda reads the same RentalContractContractSummaryScreenContents from the screen state. The top
 * bar uses contentsOrNull with a nullable cast, so it can draw when no contents exist yet, and
 * then it passes null menu actions. The content and button lambdas cast state.contents directly,
 * so they assume contents are present. All user actions go back to the model, either through
 * onActionButtonClicked or through the step menu and the support-phone sheet, which both receive
 * the model.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenView
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.rental_contract.universal.steps.SupportPhoneBlockerTextBottomSheet
import dk.talromex.utils.L10n

@Composable
fun RentalContractContractSummaryScreenView(
    scope: ScreenScope,
    model: RentalContractContractSummaryViewModel
) {
    // One scroll state is remembered across recompositions and given both to ScreenView and to the
    // column's verticalScroll, so both work with the same scroll position.
    val scrollState = rememberScrollState()
    dk.talromex.screens.ScreenView(
        model = model,
        renderTopAppBar = { state ->
            val contents = state.contentsOrNull() as RentalContractContractSummaryScreenContents?
            TopAppBar(
                title = {
                    StepTopBarTitle()
                },
                navigationAction = {
                    with(scope) { NavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) }
                },
                actions = {
                    RentalContractStepTopBarActions(contents?.menuActions, model)
                }
            )
        },
        scrollState = scrollState,
        renderContent = { paddingValues, state ->
            val contents = state.contents as RentalContractContractSummaryScreenContents
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(scrollState)
            ) {
                // The yellow agreement notice is drawn only when the summary's showAgreementAlert
                // flag is true; otherwise the first section starts at the top.
                if (contents.rentalContractContractSummary.showAgreementAlert) {
                    NoticeCell(
                        highlightColor = NoticeCell.HighlightColor.YELLOW,
                        text = L10n.Rental.Contract.Steps.ContractSummary.AgreementNotice.body
                    )
                }

                // The sections always appear in this order: extra costs, mileage, fuel, rental
                // details. Each receives the whole contents object and picks out its own part.
                ExtraCostsSection(contents)

                MileageSection(contents)

                FuelSection(contents)

                RentalDetailsSection(contents)
                // The trailing spacer keeps the last rental-details cell from ending flush against
                // the bottom of the scrolled area.
                Spacer(Modifier.height(SpacingTokens.spacing5))
            }

            SupportPhoneBlockerTextBottomSheet(scope, contents.supportPhoneBlocker, model)
        },
        renderActionButton = { state ->
            val contents = state.contents as RentalContractContractSummaryScreenContents
            FixedButton(
                onClick = { model.onActionButtonClicked() },
                text = L10n.Shared.next,
                // Current step count and name shown beside the button
                content = {
                    Column {
                        // The step count is the subtitle above the step name, and both come from
                        // menuActions.step, the same object the top bar passes to its menu.
                        Subtitle(
                            text = contents.menuActions.step.count
                        )

                        Text(
                            text = contents.menuActions.step.name,
                            style = TalroMexTheme.typography.titleS
                        )
                    }
                }
            )
        }
    )
}
