/*
 * Builds the screen for editing a rental ad's daily calendar price with Compose. ScreenView wires
 * ScreenScaffold to the view model and the screen messaging channel, and hands the top bar, the
 * content and the save button's click to closure classes. The section composables (alert, price
 * input, price-edited notice, more-information card, notice) each read from contents, and most
 * emit nothing when their optional field is null. Reset and more-information clicks go straight to
 * the view model. The input keeps its displayed text in an AtomicReference, remembered per
 * dailyPriceText and passed with the locale's decimal symbols to the input closure.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.rememberScrollState

import androidx.compose.foundation.layout.Spacer

import androidx.activity.viewModels
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import dk.talromex.R
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import java.text.DecimalFormatSymbols
import java.util.concurrent.atomic.AtomicReference

import androidx.compose.ui.Modifier

/**
 * Typed by the args, contents and view model classes; argsClass and viewModel fill members that
 * the Hilt_ base declares.
 */
class RentalAdEditCalendarDailyPriceActivity : Hilt_RentalAdEditCalendarDailyPriceActivity<RentalAdEditCalendarDailyPriceScreenArgs, RentalAdEditCalendarDailyPriceScreenContents, RentalAdEditCalendarDailyPriceViewModel>() {

    override val argsClass: Class<RentalAdEditCalendarDailyPriceScreenArgs> = RentalAdEditCalendarDailyPriceScreenArgs::class.java

    /**
     * viewModels() gives the activity-scoped instance, which survives configuration changes.
     */
    override val viewModel: RentalAdEditCalendarDailyPriceViewModel by viewModels()

    @Composable
    override fun ScreenView() {

        // Remembered once and passed to both the top bar and the content closures, so they share
        // one scroll position.
        val apiUrl = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // The bottom bar takes its label from the scaffold's current contents, so the save text
        // follows each new state.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            workInProgressIndication = RentalAdEditCalendarDailyPriceActivityScreenViewClosure,
            topBar = { RentalAdEditCalendarDailyPriceActivityScreenViewClosure2(apiUrl, systemUiController, this@RentalAdEditCalendarDailyPriceActivity)(it) },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = screenStateWithContents.contents.rentalAdCalendarDailyPrice.saveButton,
                    onClick = RentalAdEditCalendarDailyPriceActivityScreenViewClosure3x1(this@RentalAdEditCalendarDailyPriceActivity),
                )
            },
            content = RentalAdEditCalendarDailyPriceActivityScreenViewClosure4(apiUrl, this)
        )
    }

    @Composable
    internal fun AlertView(contents: RentalAdEditCalendarDailyPriceScreenContents) {
        // With a null alert nothing is emitted and the section takes no space.
        contents.rentalAdCalendarDailyPrice.alert?.let { alert ->
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                body = alert
            )
        }
    }

    @Composable
    internal fun DailyPriceInputView(contents: RentalAdEditCalendarDailyPriceScreenContents) {

        val rentalAdCalendarDailyPrice = contents.rentalAdCalendarDailyPrice

        val locale = contents.locale
        // Keyed on locale, so the symbols are only looked up again when the locale changes, for
        // example to switch the decimal separator.
        val decimalFormatSymbols = remember(locale) { DecimalFormatSymbols.getInstance(contents.locale) }

        // Non-nullable buffer: falls back to an empty string instead of null
        val displayedDailyPriceText = remember(contents.dailyPriceText) { AtomicReference<String?>(contents.dailyPriceText ?: DAILY_PRICE_INPUT_TEXT_EMPTY) }

        // The label goes in the leading slot; the content closure gets the symbols, the text
        // buffer, the activity and contents, while the trailing closure needs only
        // rentalAdCalendarDailyPrice.
        Cell(
            style = Cell.Style.Input,
            leadingContent = { DailyPriceInputViewLabel() },
            content = RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosure(
                decimalFormatSymbols,
                displayedDailyPriceText,
                this,
                contents,
                rentalAdCalendarDailyPrice
            ),
            trailingContent = RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosure2(rentalAdCalendarDailyPrice)
        )
    }

    @Composable
    internal fun PriceEditedView(contents: RentalAdEditCalendarDailyPriceScreenContents) {

        val rentalAdCalendarDailyPrice = contents.rentalAdCalendarDailyPrice

        val priceEditedNotice = rentalAdCalendarDailyPrice.priceEditedNotice
        val resetButton = rentalAdCalendarDailyPrice.resetButton

        // The whole cell depends on the notice; onClick stays null when resetButton is null, so no
        // reset handler is attached.
        priceEditedNotice?.let { priceEditedNotice ->

            Cell(
                style = Cell.Style.Regular(),
                onClick = resetButton?.let { { viewModel.onDailyPriceResetClicked() } },
                content = RentalAdEditCalendarDailyPriceActivityPriceEditedViewClosure2(
                    rentalAdCalendarDailyPrice,
                    priceEditedNotice,
                    resetButton
                ),
            )
        }
    }

    @Composable
    internal fun MoreInformationView(contents: RentalAdEditCalendarDailyPriceScreenContents) {

        val moreInformation = contents.rentalAdCalendarDailyPrice.moreInformation

        // The spacer and card appear together only when moreInformation exists, and a click sends
        // that same object to the view model.
        moreInformation?.let { _->

            Spacer(Modifier.height(SpacingTokens.spacing4))

            Cell(
                style = Cell.Style.Card(
                    backgroundColor = TalroMexTheme.colors.backgroundGray20
                ),
                onClick = {
                    viewModel.onMoreInformationClicked(
                        moreInformation = moreInformation
                    )
                },
                content = RentalAdEditCalendarDailyPriceActivityMoreInformationViewClosure2(moreInformation),
            )
        }
    }

    @Composable
    internal fun NoticeView(contents: RentalAdEditCalendarDailyPriceScreenContents) {
        // Unlike the other sections, this cell is always emitted.
        Cell(
            style = Cell.Style.Regular(),
            content = RentalAdEditCalendarDailyPriceActivityNoticeViewClosure(contents)
        )
    }

    companion object {
        /**
         * Used as the starting text when contents.dailyPriceText is null.
         */
        private const val DAILY_PRICE_INPUT_TEXT_EMPTY = ""
    }
}

/**
 * Fills the width and aligns its text to the end, so the label sits against the trailing edge.
 */
@Composable
private fun DailyPriceInputViewLabel() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.daily_price_input_cell_label),
        color = TalroMexTheme.colors.foregroundGray40,
        style = TalroMexTheme.typography.bodyXs,
        textAlign = TextAlign.End
    )
}
