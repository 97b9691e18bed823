/*
 * Renders the rental contract step that lists automatic extra costs in three sections (fuel, late
 * return and mileage), with a bottom bar that shows the total and a next button. ScreenView hands
 * the activity's view model and message channel to ScreenScaffold. The bottom bar reads the
 * contents from the screen state it is given. Each section composable takes the same screen
 * contents and reads one part of rentalContractAutomaticExtraCosts. Sections with no data either
 * show only a footer or are left out.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalContractAutomaticExtraCostsActivity : Hilt_RentalContractAutomaticExtraCostsActivity<RentalContractAutomaticExtraCostsScreenArgs, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsViewModel>() {

    /**
     * Resolved lazily through viewModels(), so the instance is scoped to this activity and
     * survives configuration changes; the AndroidEntryPoint annotation lets Hilt supply it.
     */
    override val viewModel: RentalContractAutomaticExtraCostsViewModel by viewModels()
    /**
     * Overrides the base class property with the class object of this screen's argument type.
     */
    override val argsClass = RentalContractAutomaticExtraCostsScreenArgs::class.java

    @Composable
    override fun ScreenView() {
        // The same remembered scroll state is passed to both the top bar and the content, so both
        // see one scroll position that persists across recompositions.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // navigationBarsPadding keeps the scaffold, including the fixed bottom bar, clear of the
        // system navigation bar.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = RentalContractAutomaticExtraCostsActivityScreenViewClosure(scrollState, systemUiController, this),
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents

                Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    // The total sits above the divider and the button, so it stays visible however
                    // far the sections are scrolled.
                    TotalBottomSummary(contents.rentalContractAutomaticExtraCosts.total)

                    Divider()

                    // loading is hard-coded to false, so this button never shows a loading state
                    // from this screen.
                    FixedButton(
                        onClick = RentalContractAutomaticExtraCostsActivityScreenViewClosure2x1x1(this@RentalContractAutomaticExtraCostsActivity),
                        text = L10n.Shared.next,
                        startContent = RentalContractAutomaticExtraCostsActivityScreenViewClosure2x1x2(contents),
                        loading = false
                    )
                }
            },
            // This shares scrollState with the top bar, which lets the top bar react to the
            // scroll position of the sections' column.
            content = RentalContractAutomaticExtraCostsActivityScreenViewClosure3(scrollState, this),
        )
    }

    @Composable
    internal fun FuelSection(contents: RentalContractAutomaticExtraCostsScreenContents) {
        val fuel = contents.rentalContractAutomaticExtraCosts.fuel
        SectionTitle(fuel.title)

        // Both when blocks are exhaustive over their enums, so adding an enum value will not
        // compile until it is mapped here. For example, ALERT gives the red foreground and DEFAULT
        // gives the blue one.
        val iconColor = when (fuel.icon.color) {
            RentalContractAutomaticExtraCosts.Fuel.Icon.Color.ALERT -> TalroMexTheme.colors.foregroundRed60
            RentalContractAutomaticExtraCosts.Fuel.Icon.Color.DEFAULT -> TalroMexTheme.colors.foregroundBlue60
        }
        val drawableResId = when (fuel.icon.type) {
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.BATTERY_FULL -> Assets.Rental.Battery.full.drawableResId
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.BATTERY_LOW -> Assets.Rental.Battery.low.drawableResId
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.BATTERY_MEDIUM -> Assets.Rental.Battery.medium.drawableResId
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.BATTERY_HIGH -> Assets.Rental.Battery.high.drawableResId
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.BATTERY_CHARGING -> Assets.Rental.Battery.charging.drawableResId
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.FOSSIL -> Assets.Rental.Other.fuel.drawableResId
        }

        Cell(
            style = Cell.Style.Regular(),
            leadingContent = RentalContractAutomaticExtraCostsActivityFuelSectionClosure(drawableResId, iconColor),
            content = RentalContractAutomaticExtraCostsActivityFuelSectionClosure2(fuel),
        )

        // Copying these into locals lets the null checks below smart-cast them; Kotlin cannot
        // smart-cast properties declared in another module.
        val extraCosts = fuel.extraCosts
        val refund = fuel.refund
        val footer = fuel.footer

        // Extra costs take precedence over a refund. The refund cell appears only when extraCosts
        // is null, and a bare footer only when both are null. In each branch the footer is
        // appended to the subtitle rather than shown separately.
        if (extraCosts != null) {
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    TextCell(L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.extraCosts)
                },
                trailingContent = RentalContractAutomaticExtraCostsActivityFuelSectionClosure3(extraCosts),
            )

            // listOfNotNull drops null parts before joining. A subtitle "A" with a null footer
            // gives "A", both present gives "A B", and both null gives an empty string, which is
            // still rendered as a text cell.
            TextCell(
                listOfNotNull(extraCosts.subtitle, footer).joinToString(" "),
                style = TalroMexTheme.typography.bodyM
            )
        } else if (refund != null) {
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    TextCell(L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.refund)
                },
                trailingContent = RentalContractAutomaticExtraCostsActivityFuelSectionClosure4(refund),
            )

            TextCell(
                listOfNotNull(refund.subtitle, footer).joinToString(" "),
                style = TalroMexTheme.typography.bodyM
            )
        } else if (footer != null) {
            TextCell(footer, style = TalroMexTheme.typography.bodyM)
        }
    }

    @Composable
    internal fun LateReturnSection(contents: RentalContractAutomaticExtraCostsScreenContents) {
        val lateReturn = contents.rentalContractAutomaticExtraCosts.lateReturn

        // When lateReturn is null the whole section, title included, is omitted, unlike fuel and
        // mileage, which always show their title and main cell.
        if (lateReturn != null) {
            SectionTitle(lateReturn.sectionTitle)
            Cell(
                style = Cell.Style.Regular(),
                content = RentalContractAutomaticExtraCostsActivityLateReturnSectionClosure(lateReturn),
                trailingContent = RentalContractAutomaticExtraCostsActivityLateReturnSectionClosure2(lateReturn),
            )
            // Once the section is shown, its footer is always rendered, with no null check.
            TextCell(lateReturn.footer, style = TalroMexTheme.typography.bodyM)
        }
    }

    @Composable
    internal fun MileageSection(contents: RentalContractAutomaticExtraCostsScreenContents) {
        val mileage = contents.rentalContractAutomaticExtraCosts.mileage
        // Unlike the fuel section, which takes its title from the data, this title comes from
        // localized strings.
        SectionTitle(L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.sectionTitle)
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = {
                Image(
                    painter = painterResource(Assets.Rental.Other.car.drawableResId),
                    modifier = Modifier.size(24.dp),
                    contentDescription = ""
                )
            },
            content = RentalContractAutomaticExtraCostsActivityMileageSectionClosure(mileage),
        )

        val extraCosts = mileage.extraCosts
        val footer = mileage.footer

        // Follows the fuel pattern without a refund branch: extra costs with the footer appended,
        // otherwise the footer alone, otherwise nothing below the main cell.
        if (extraCosts != null) {
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    TextCell(L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.extraCosts)
                },
                trailingContent = RentalContractAutomaticExtraCostsActivityMileageSectionClosure2(extraCosts),
            )

            TextCell(
                listOfNotNull(extraCosts.subtitle, footer).joinToString(" "),
                style = TalroMexTheme.typography.bodyM
            )
        } else if (footer != null) {
            TextCell(footer, style = TalroMexTheme.typography.bodyM)
        }
    }

    @Composable
    private fun TotalBottomSummary(total: RentalContractAutomaticExtraCosts.Total) {
        // The total summary is a classic Android view hosted inside Compose
        AndroidView(
            factory = RentalContractAutomaticExtraCostsActivityTotalBottomSummaryClosure,
            update = RentalContractAutomaticExtraCostsActivityTotalBottomSummaryClosure2(total)
        )
    }
}
