/*
 * Builds the composable body of the repeat settings group in the calendar block edit screen. Each
 * cell reads its current state from the contents snapshot and opens either a single-choice bottom
 * sheet on the activity or a view model action. The chosen index is mapped back through the same
 * constant list that built the labels and passed to the view model. Later cells appear only when
 * earlier choices make them relevant: the repeat-until cell needs a periodicity, and the end date
 * cell needs a custom end date.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellChevron
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

/**
 * Content of the repeat settings group: frequency, and when repeating, the repeat-until choice and its end date.
 */
internal class RentalAdEditCalendarBlockActivityScreenViewClosure3x1x2Body(
    private val contents: RentalAdEditCalendarBlockScreenContents,
    private val activity: RentalAdEditCalendarBlockActivity,
) {

    /**
     * Emits one to three cells. The frequency cell is always shown, the repeat-until cell only
     * when a periodicity is set, and the end date cell only when an until date also exists.
     */
    @Composable
    operator fun invoke(outlinedGroupScope: ColumnScope) {
        // The labels are built from PERIODICITY_CHOICES in list order, so the index the sheet
        // returns can be looked up in that same list to get the periodicity back.
        Cell(
            Cell.Style.Regular(),
            onClick = {
                activity.singleChoiceStringsBottomSheetPage.go(
                    title = L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.frequency,
                    stringChoices = RentalAdEditCalendarBlockScreenConstants.PERIODICITY_CHOICES.map {
                        // The when is exhaustive over the nullable periodicity. A null entry
                        // stands for no repetition and gets the "not repeating" label.
                        when (it) {
                            null -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.not
                            RentalAdCalendarOccupancyPeriodicity.WEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.weekly
                            RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.biweekly
                            RentalAdCalendarOccupancyPeriodicity.MONTHLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.monthly
                        }
                    },
                    selectedPosition = RentalAdEditCalendarBlockScreenConstants.PERIODICITY_CHOICES.indexOf(contents.recurring?.periodicity),
                    selectedPositionListener = { index ->
                        val repeatUntilClicked = RentalAdEditCalendarBlockScreenConstants.PERIODICITY_CHOICES[index]
                        activity.viewModel.onPeriodicityChanged(repeatUntilClicked)
                    },
                )
            },
            content = {
                Subtitle(L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.frequency)
                Title(contents.recurring?.periodicity.localizedTitle.orEmpty())
            },
            trailingContent = { CellChevron() },
        )

        // Past this check, contents.recurring is treated as non-null. That is why the cells below
        // read recurring.until without a safe call.
        if (contents.recurring?.periodicity != null) {
            Cell(
                Cell.Style.Regular(),
                onClick = {
                    activity.singleChoiceStringsBottomSheetPage.go(
                        title = L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.until,
                        stringChoices = RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.entries.map {
                            // Labels follow RepeatUntilChoice.entries order, so the selected
                            // position can use ordinal. The listener maps the index back with
                            // entries[index].
                            when (it) {
                                RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.FOREVER -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilForever
                                RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.CUSTOM_DATE -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilDate
                            }
                        },
                        selectedPosition = if (contents.recurring.until != null) RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.CUSTOM_DATE.ordinal else RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.FOREVER.ordinal,
                        selectedPositionListener = { index ->
                            val repeatUntilClicked = RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.entries[index]
                            activity.viewModel.onRepeatUntilChanged(repeatUntilClicked)
                        },
                    )
                },
                content = {
                    Subtitle(L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.until)
                    Title(
                        if (contents.recurring.until != null) {
                            // The title only shows which kind of end is chosen. The actual date
                            // appears in the separate end date cell below.
                            L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilDate
                        } else {
                            L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilForever
                        },
                    )
                },
                trailingContent = { CellChevron() },
            )
            // The end date cell only makes sense for a custom date. Clicking it hands the current
            // until value to the view model, so the picker can start from that date.
            if (contents.recurring.until != null) {
                Cell(
                    Cell.Style.Regular(),
                    onClick = {
                        activity.viewModel.onRepeatEndClicked(contents.recurring.until)
                    },
                    content = {
                        Subtitle(L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.end)
                        Title(
                            with(DateAndTimeFormattingExtensions) {
                                // The date is formatted in the time zone of the occupancies being
                                // created, at medium length, so it matches that calendar rather
                                // than the device zone.
                                contents.recurring.until.toPresentationString(
                                    contents.rentalAdCalendarOccupanciesCreate.timeZone,
                                    FormattingSize.MEDIUM,
                                )
                            },
                        )
                    },
                    trailingContent = { CellChevron() },
                )
            }
        }
    }
}

/**
 * Wraps the body class in a lambda with the composable column-scope signature. A new body, holding
 * these contents and this activity, is created on each call.
 */
internal fun RentalAdEditCalendarBlockActivityScreenViewClosure3x1x2(contents: RentalAdEditCalendarBlockScreenContents, activity: RentalAdEditCalendarBlockActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarBlockActivityScreenViewClosure3x1x2Body(contents, activity)
    return { p1 -> body(p1) }
}
