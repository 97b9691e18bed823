/*
 * Renders the step where manual extra costs for a rental contract are entered and reviewed, as a
 * scrolling screen with a fixed "next" button, an optional bottom sheet and an optional manual
 * payment dialog. Every section reads from one contents object, taken from the view model's screen
 * state. Fuel, excess fuel, mileage, late return and other costs each appear only when their part
 * of rentalContractManualExtraCosts is non-null. The total always appears. User actions go back to
 * the view model, either directly or through closure objects built with the view model, the
 * contents or this Activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import io.ktor.http.Url
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import java.text.DecimalFormatSymbols
import kotlin.math.abs

/**
 * Hilt injects this Activity, and its base class is typed by the screen's args, contents and view
 * model, so the overrides below must use those same three types.
 */
@AndroidEntryPoint
class RentalContractManualExtraCostsActivity :
    Hilt_RentalContractManualExtraCostsActivity<RentalContractManualExtraCostsScreenArgs, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsViewModel>() {

    /**
     * The viewModels() delegate creates the view model lazily and scopes it to this Activity, so
     * it survives configuration changes.
     */
    override val viewModel: RentalContractManualExtraCostsViewModel by viewModels()

    /**
     * Gives the base class the args type as a Class object instead of relying on the generic
     * parameter.
     */
    override val argsClass = RentalContractManualExtraCostsScreenArgs::class.java

    @Composable
    override fun ScreenView() {
        // The same scroll state goes to both the top bar and the content, so the top bar can
        // follow how far the content has scrolled.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // imePadding keeps the scaffold, including the fixed bottom button, above the soft
        // keyboard while a cost field is being edited.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = RentalContractManualExtraCostsActivityScreenViewClosure(scrollState, systemUiController, this),
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    buttonText = L10n.Shared.next,
                    onClick = RentalContractManualExtraCostsActivityScreenViewClosure2x1(this@RentalContractManualExtraCostsActivity),
                    topContent = RentalContractManualExtraCostsActivityScreenViewClosure2x2(contents),
                )
            },
            content = RentalContractManualExtraCostsActivityScreenViewClosure3(scrollState, this),
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(content: RentalContractManualExtraCostsScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
        // half-open stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // A null content draws no sheet, but the LaunchedEffect below still runs with null as its
        // key.
        content?.let {
            // Only the ParagraphItems variant has a UI here, and any other variant renders
            // nothing.
            when (content) {
                is RentalContractManualExtraCostsScreenContents.BottomSheetContent.ParagraphItems -> {
                    // Closing the sheet only tells the view model, which is expected to clear the
                    // content. A tapped link opens a web screen for that URL.
                    TextParagraphsScreenModalBottomSheet(
                        { viewModel.onBottomSheetClosed() },
                        sheetState,
                        content.bottomSheetTitle,
                        content.paragraphs,
                        { url: Url ->
                            navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(url)))
                        },
                    )
                }

                else -> {}
            }
        }

        // Shows or hides the sheet whenever the content changes
        LaunchedEffect(content, RentalContractManualExtraCostsActivityBottomSheetClosure3(content, sheetState))
    }

    /**
     * Draws a currency symbol followed by a bordered single-line field. priceText is the raw text,
     * and the separator transformation changes only what is shown, so onValueChange receives text
     * without thousands separators.
     */
    @Composable
    internal fun CostInputField(
        currency: String,
        priceText: String,
        symbols: DecimalFormatSymbols,
        onValueChange: (String) -> Unit,
    ) {
        // Border comes before padding in the chain, so the border is drawn at the outer edge and
        // the symbol and field sit inside the padding.
        Row(
            modifier = Modifier
                .border(
                    BorderStroke(1.dp, TalroMexTheme.colors.foregroundBlue60),
                    TalroMexTheme.shapes.inner,
                )
                .padding(SpacingTokens.spacing3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = CurrencyUtils.getCurrencySymbol(currency),
                style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundGray40),
            )
            Spacer(modifier = Modifier.width(SpacingTokens.spacing1))
            // The focus manager is read here in composition because onDone runs later, outside
            // composition.
            val focusManager = LocalFocusManager.current
            // Keyed on symbols, so the transformation is rebuilt only when the separator symbols
            // change, not on every keystroke.
            val visualTransformation = remember(symbols) {
                NumericThousandsSeparatorVisualTransformation(symbols)
            }
            // IntrinsicSize.Min sizes the field to its text instead of filling the row, and the
            // custom layout modifier then adjusts its measured size.
            BasicTextField(
                value = priceText,
                onValueChange = onValueChange,
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .layout(RentalContractManualExtraCostsActivityCostInputFieldClosure1x1),
                textStyle = TalroMexTheme.typography.titleS.copy(color = TalroMexTheme.colors.foregroundBlue60),
                keyboardActions = KeyboardActions(
                    onDone = RentalContractManualExtraCostsActivityCostInputFieldClosure1x2(focusManager),
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                visualTransformation = visualTransformation,
            )
        }
    }

    /**
     * Shown only when excessFuel is present. The trailing input gets the whole contents, this
     * Activity and the symbols, so it can read the current text and report edits.
     */
    @Composable
    internal fun ExcessFuelSection(
        contents: RentalContractManualExtraCostsScreenContents,
        symbols: DecimalFormatSymbols,
    ) {
        val rentalContractManualExtraCosts = contents.rentalContractManualExtraCosts
        rentalContractManualExtraCosts.excessFuel?.let { excessFuel ->
            val sectionTitle = L10n.Rental.Contract.Steps.ManualExtraCosts.ExcessFuel.sectionTitle
            SectionTitle(title = sectionTitle)
            // Setting trailingContentWidthFraction to 0.5f gives the input half the row. Fuel and
            // other costs use the same value.
            Cell(
                style = Cell.Style.Regular(),
                content = RentalContractManualExtraCostsActivityExcessFuelSectionClosure(excessFuel),
                trailingContent = RentalContractManualExtraCostsActivityExcessFuelSectionClosure2(contents, this, symbols),
                trailingContentWidthFraction = 0.5f,
            )
        }
    }

    /**
     * Has the same shape as ExcessFuelSection, with the fuel part and fuel strings.
     */
    @Composable
    internal fun FuelSection(
        contents: RentalContractManualExtraCostsScreenContents,
        symbols: DecimalFormatSymbols,
    ) {
        val rentalContractManualExtraCosts = contents.rentalContractManualExtraCosts
        rentalContractManualExtraCosts.fuel?.let { fuel ->
            val sectionTitle = L10n.Rental.Contract.Steps.ManualExtraCosts.Fuel.sectionTitle
            SectionTitle(title = sectionTitle)
            Cell(
                style = Cell.Style.Regular(),
                content = RentalContractManualExtraCostsActivityFuelSectionClosure(fuel),
                trailingContent = RentalContractManualExtraCostsActivityFuelSectionClosure2(contents, this, symbols),
                trailingContentWidthFraction = 0.5f,
            )
        }
    }

    /**
     * Unlike the other sections, the title and footer come from the lateReturn data and not from
     * fixed strings.
     */
    @Composable
    internal fun LateReturnSection(contents: RentalContractManualExtraCostsScreenContents) {
        contents.rentalContractManualExtraCosts.lateReturn?.let { lateReturn ->
            SectionTitle(title = lateReturn.sectionTitle)
            Cell(
                style = Cell.Style.Regular(),
                content = RentalContractManualExtraCostsActivityLateReturnSectionClosure(lateReturn),
                trailingContent = RentalContractManualExtraCostsActivityLateReturnSectionClosure2(lateReturn),
            )
            TextCell(text = lateReturn.footer, style = TalroMexTheme.typography.bodyM)
            // The waive row appears only when waive is non-null. A tap passes that waive object to
            // the view model, and the trailing content reads the current state from contents.
            lateReturn.waive?.let { waive ->
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = { viewModel.onLateReturnWaiveClicked(waive) },
                    content = RentalContractManualExtraCostsActivityLateReturnSectionClosure4(waive),
                    trailingContent = RentalContractManualExtraCostsActivityLateReturnSectionClosure5(contents, this),
                )
            }
        }
    }

    /**
     * Takes the view model as a parameter and does not use the property, so callers decide which
     * instance handles dismiss, confirm and cancel.
     */
    @Composable
    internal fun ManualPaymentDialog(
        contents: RentalContractManualExtraCostsScreenContents,
        viewModel: RentalContractManualExtraCostsViewModel,
    ) {
        // The dialog exists only while the flag is set. Dismissing it goes through the view model,
        // which owns that flag.
        if (contents.showManualPaymentDialog) {
            AlertDialog(
                onDismissRequest = RentalContractManualExtraCostsActivityManualPaymentDialogClosure(viewModel),
                containerColor = TalroMexTheme.colors.backgroundPlain,
                confirmButton = RentalContractManualExtraCostsActivityManualPaymentDialogClosure2(viewModel),
                dismissButton = RentalContractManualExtraCostsActivityManualPaymentDialogClosure3(viewModel),
                title = {
                    Text(text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.title)
                },
                text = RentalContractManualExtraCostsActivityManualPaymentDialogClosure4(contents),
            )
        }
    }

    /**
     * The row has no input field. The subtitle shows the extra price per km, formatted with
     * CurrencyUtils.format.
     */
    @Composable
    internal fun MileageSection(contents: RentalContractManualExtraCostsScreenContents) {
        val rentalContractManualExtraCosts = contents.rentalContractManualExtraCosts
        rentalContractManualExtraCosts.mileage?.let { mileage ->
            val sectionTitle = L10n.Rental.Contract.Steps.ManualExtraCosts.Mileage.sectionTitle
            SectionTitle(title = sectionTitle)
            Cell(
                style = Cell.Style.Regular(),
                content = RentalContractManualExtraCostsActivityMileageSectionClosure(mileage),
                trailingContent = RentalContractManualExtraCostsActivityMileageSectionClosure2(mileage),
            )
            TextCell(
                text = L10n.Rental.Contract.Steps.ManualExtraCosts.Mileage.subtitle(CurrencyUtils.format(mileage.extraPerKm)),
                style = TalroMexTheme.typography.bodyM,
            )
        }
    }

    @Composable
    internal fun OtherSection(
        contents: RentalContractManualExtraCostsScreenContents,
        symbols: DecimalFormatSymbols,
    ) {
        // otherCosts serves only as a presence check here. The title, label and explanation all
        // come from fixed strings.
        contents.rentalContractManualExtraCosts.otherCosts?.let {
            L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.let { otherCosts ->
                SectionTitle(title = otherCosts.sectionTitle)
                Cell(
                    style = Cell.Style.Regular(),
                    content = { TextCell(text = L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.title) },
                    trailingContent = RentalContractManualExtraCostsActivityOtherSectionClosure(contents, this, symbols),
                    trailingContentWidthFraction = 0.5f,
                )
                TextCell(text = otherCosts.explanation)
            }
        }
    }

    /**
     * The total row is always shown. The explanation text under it depends on the sign and size of
     * the total.
     */
    @Composable
    internal fun TotalSection(contents: RentalContractManualExtraCostsScreenContents) {
        val total = L10n.Rental.Contract.Steps.ManualExtraCosts.Total
        SectionTitle(title = total.sectionTitle)
        Cell(
            style = Cell.Style.Regular(),
            content = { TextCell(text = L10n.Rental.Contract.Steps.ManualExtraCosts.Total.title) },
            trailingContent = RentalContractManualExtraCostsActivityTotalSectionClosure(contents),
        )
        // The total is turned into a Float so it can be compared with the maximum automatic
        // amount, which is also turned into a Float.
        val totalAmount = contents.totalExtraCostsPrice.amount.floatValue
        val rentalContractManualExtraCosts = contents.rentalContractManualExtraCosts
        // Text appears only when the absolute total is within the automatic limit. With a limit of
        // 500, a total of 300 shows the charge explanation, a total of -200 shows the refund text
        // (abs 200 ≤ 500), and a total of 600 or exactly 0 shows nothing.
        if (abs(totalAmount) <= rentalContractManualExtraCosts.maximumAutomaticAmount.amount.floatValue) {
            when {
                totalAmount > 0.0f -> {
                    TextCell(
                        text = total.explanation,
                    )
                }

                // A negative total means a refund, and its text includes the app name.
                totalAmount < 0.0f -> {
                    TextCell(
                        text = total.refundExplanation(L10n.App.name),
                    )
                }

                else -> {}
            }
        }
    }

    companion object {
        private const val EMPTY_COST_TEXT = ""
    }
}
