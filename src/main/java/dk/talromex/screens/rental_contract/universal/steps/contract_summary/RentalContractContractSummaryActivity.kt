/*
 * Fills the end-of-rental contract summary screen: a Compose scaffold with a back button, step
 * menu actions in the top bar and a fixed Next button, plus view-binding code that copies a
 * summary model into its cells. showContents is the single entry for the inner views and passes
 * the same binding and contents to four section helpers for extra costs, mileage, fuel and rental
 * details. Every helper sets each cell's visibility in both branches, so a later call with
 * different contents overwrites whatever an earlier call showed. The Next button only forwards the
 * tap to the view model's onActionButtonClicked.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.databinding.ActivityRentalContractContractSummaryInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.widget.HighlightMode
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import java.time.ZoneId
import androidx.compose.ui.Modifier
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.imePadding

class RentalContractContractSummaryActivity : Hilt_RentalContractContractSummaryActivity<RentalContractContractSummaryScreenArgs, RentalContractContractSummaryScreenContents, RentalContractContractSummaryViewModel>() {

    /**
     * Class token for the screen's argument type, overriding the member the base class declares.
     */
    override val argsClass: Class<RentalContractContractSummaryScreenArgs> =
        RentalContractContractSummaryScreenArgs::class.java

    // Lazily created view model: store, factory and extras producers
    override val viewModel: RentalContractContractSummaryViewModel by ViewModelLazy(
        RentalContractContractSummaryViewModel::class,
        RentalContractContractSummaryActivitySpecialInlinedViewModelsDefaultClosure2(this),
        RentalContractContractSummaryActivitySpecialInlinedViewModelsDefaultClosure(this),
        RentalContractContractSummaryActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    @Composable
    override fun ScreenView() {
        // One scroll state is created here and handed to both the top app bar and the content
        // closure, so both see the same scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { screenState ->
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
                    actions = {
                        RentalContractStepTopBarActions(
                            menuActions = contents?.menuActions,
                            viewModel = viewModel
                        )
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents

                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    buttonText = L10n.Shared.next,
                    topContent = RentalContractContractSummaryActivityScreenViewClosure2x2(contents)
                )
            },
            modifier = Modifier.imePadding(),
            content = RentalContractContractSummaryActivityScreenViewClosure3(scrollState, this)
        )
    }

    /**
     * Internal rather than private so code outside this class can call it with an inflated binding
     * and fresh contents; it returns nothing useful beyond the with block.
     */
    internal fun showContents(
        innerContents: ActivityRentalContractContractSummaryInnerContentsBinding,
        contents: RentalContractContractSummaryScreenContents
    ) = with(innerContents) {
        // Only an explicit true shows the agreement notice; any other value hides it.
        agreementNoticeCell.visibility = when (contents.rentalContractContractSummary.showAgreementAlert) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        showExtraCosts(
            innerContents = innerContents,
            contents = contents
        )

        showMileage(
            innerContents = innerContents,
            contents = contents
        )

        showFuel(
            innerContents = innerContents,
            contents = contents
        )

        showRentalDetails(
            innerContents = innerContents,
            contents = contents
        )
    }

    /**
     * Two independent decisions: the cost rows depend on extraCosts being present, the notice
     * below them depends on extraCosts.alert being present.
     */
    private fun showExtraCosts(
        innerContents: ActivityRentalContractContractSummaryInnerContentsBinding,
        contents: RentalContractContractSummaryScreenContents
    ) {
        val extraCosts = contents.rentalContractContractSummary.extraCosts

        // Inside apply, the unqualified names such as exceededMileageFormatted, lateReturn and
        // totalFormatted are read from the extraCosts object.
        extraCosts?.apply {
            innerContents.noExtraCostsCell.visibility = View.GONE

            // The value is set even when null; the following when hides the row in that case, so a
            // null never shows on screen.
            innerContents.mileageExtraCostsCell.setValue(exceededMileageFormatted)
            innerContents.mileageExtraCostsCell.visibility = when (exceededMileageFormatted) {
                null -> View.GONE
                else -> View.VISIBLE
            }

            // Late return is an object with its own title and value, unlike the other rows, which
            // have a fixed title and only a formatted value.
            lateReturn?.apply {
                innerContents.lateReturnExtraCostsCell.setTitle(title)
                innerContents.lateReturnExtraCostsCell.setValue(value)
                innerContents.lateReturnExtraCostsCell.visibility = View.VISIBLE
            } ?: run {
                innerContents.lateReturnExtraCostsCell.visibility = View.GONE
            }

            innerContents.excessFuelExtraCostsCell.setValue(excessFuelFormatted)
            innerContents.excessFuelExtraCostsCell.visibility = when (excessFuelFormatted) {
                null -> View.GONE
                else -> View.VISIBLE
            }

            innerContents.fuelExtraCostsCell.setValue(missingFuelFormatted)
            innerContents.fuelExtraCostsCell.visibility = when (missingFuelFormatted) {
                null -> View.GONE
                else -> View.VISIBLE
            }

            innerContents.otherCostsExtraCostsCell.setValue(otherCostsFormatted)
            innerContents.otherCostsExtraCostsCell.visibility = when (otherCostsFormatted) {
                null -> View.GONE
                else -> View.VISIBLE
            }

            // The total row follows the same rule as the others: with extraCosts present but
            // totalFormatted null, no total is shown.
            innerContents.totalExtraCostsCell.setValue(totalFormatted)
            innerContents.totalExtraCostsCell.visibility = when (totalFormatted) {
                null -> View.GONE
                else -> View.VISIBLE
            }
        } ?: run {
            innerContents.noExtraCostsCell.visibility = View.VISIBLE

            innerContents.mileageExtraCostsCell.visibility = View.GONE
            innerContents.lateReturnExtraCostsCell.visibility = View.GONE
            innerContents.excessFuelExtraCostsCell.visibility = View.GONE
            innerContents.fuelExtraCostsCell.visibility = View.GONE
            innerContents.otherCostsExtraCostsCell.visibility = View.GONE
            innerContents.totalExtraCostsCell.visibility = View.GONE
        }

        // Null extraCosts or a null alert both lead to the run branch, hiding the notice and the
        // spacing above it.
        extraCosts?.alert?.apply {
            innerContents.extraCostsNoticeSpacing.visibility = View.VISIBLE
            innerContents.extraCostsNoticeCell.setHighlightMode(
                when (color) {
                    RentalContractContractSummary.ExtraCosts.Alert.Color.INFO -> HighlightMode.INFO
                    RentalContractContractSummary.ExtraCosts.Alert.Color.WARNING -> HighlightMode.WARNING
                }
            )
            innerContents.extraCostsNoticeCell.setTitle(title)
            innerContents.extraCostsNoticeCell.setContent(subtitle)
            innerContents.extraCostsNoticeCell.visibility = View.VISIBLE
        } ?: run {
            innerContents.extraCostsNoticeSpacing.visibility = View.GONE
            innerContents.extraCostsNoticeCell.visibility = View.GONE
        }
    }

    /**
     * The fuel section has no visibility logic of its own; only its footer appears and disappears.
     */
    private fun showFuel(
        innerContents: ActivityRentalContractContractSummaryInnerContentsBinding,
        contents: RentalContractContractSummaryScreenContents
    ) {
        val fuel = contents.rentalContractContractSummary.fuel

        innerContents.fuelSectionTitle.setText(fuel.title)

        innerContents.initialFuelLevelCell.setTitle(fuel.initial.title)
        innerContents.initialFuelLevelCell.setText(fuel.initial.value)

        // The same lowerNotice drives the highlight and the footer: for example, a non-null notice
        // marks the final level as WARNING and shows the notice text below the section.
        innerContents.finalFuelLevelCell.setHighlightMode(
            when (fuel.lowerNotice) {
                null -> HighlightMode.NORMAL
                else -> HighlightMode.WARNING
            }
        )
        innerContents.finalFuelLevelCell.setTitle(fuel.final.title)
        innerContents.finalFuelLevelCell.setText(fuel.final.value)

        innerContents.fuelSectionFooter.setText(fuel.lowerNotice)
        innerContents.fuelSectionFooter.visibility = when (fuel.lowerNotice) {
            null -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Mirrors showFuel: exceededNotice highlights the used-mileage cell as a warning and fills and
     * shows the section footer.
     */
    private fun showMileage(
        innerContents: ActivityRentalContractContractSummaryInnerContentsBinding,
        contents: RentalContractContractSummaryScreenContents
    ) {
        val mileage = contents.rentalContractContractSummary.mileage

        // The included mileage cell is never highlighted, whatever the notice.
        innerContents.includedMileageCell.setText(mileage.included)
        innerContents.usedMileageCell.setHighlightMode(
            when (mileage.exceededNotice) {
                null -> HighlightMode.NORMAL
                else -> HighlightMode.WARNING
            }
        )
        innerContents.usedMileageCell.setText(mileage.used)

        innerContents.mileageSectionFooter.setText(mileage.exceededNotice)
        innerContents.mileageSectionFooter.visibility = when (mileage.exceededNotice) {
            null -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun showRentalDetails(
        innerContents: ActivityRentalContractContractSummaryInnerContentsBinding,
        contents: RentalContractContractSummaryScreenContents
    ) {
        val rentalDetails = contents.rentalContractContractSummary.rentalDetails

        // The end time is converted to the device's current default time zone before formatting,
        // so the same contract can show different clock times on devices set to different zones.
        innerContents.rentalEndCell.setText(with(LegacyDateAndTimeFormattingExtensions) {
            rentalDetails.end
                .toLocalizedDateTime(ZoneId.systemDefault())
                .toPresentationString()
        })

        // Anything other than true, false included, is shown as "no".
        innerContents.wasCarDamagedCell.setText(when (rentalDetails.carDamaged) {
            true -> L10n.Common.yes
            else -> L10n.Common.no
        })

        // The receiver inside apply is the notice itself, and rentalDetails.notice passed below is
        // the same non-null value; with no notice the cell is hidden.
        rentalDetails.notice?.apply {
            innerContents.wasCarDamagedNoticeCell.setContent(rentalDetails.notice)
            innerContents.wasCarDamagedNoticeCell.visibility = View.VISIBLE
        } ?: run {
            innerContents.wasCarDamagedNoticeCell.visibility = View.GONE
        }
    }
}
