/*
 * Fills a lazy column for the calendar edit screen with a keyed top spacer, one cell per calendar
 * selection item, and a keyed bottom spacer. Each row's key and content type come from wrappers
 * that read the same list given to the constructor, so a row's count, lookups and cell all line up
 * by index. The item's subtype chooses the cell. Calendar-horizon cells always get a click
 * handler. Recurring occupancies get a click handler and a confirmation dialog held in remembered
 * state. Other occupancies render with no click handler. Rentals are clickable unless read-only,
 * and getaround blockers emit nothing.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem

import java.time.LocalDate

/**
 * Lazy column content listing the calendar selection items, surrounded by a top and a bottom spacer.
 */
internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1(
    private val rentalAdCalendarSelectionItems: List<RentalAdCalendarSelectionItem>,
    private val activity: RentalAdEditCalendarActivity,
    private val contents: RentalAdEditCalendarScreenContents
) : (LazyListScope) -> Unit {
    /**
     * The calls run on the given scope in order, so the two spacers bracket the rows.
     */
    override fun invoke(lazyColumn: LazyListScope) = with(lazyColumn) {
        // This literal key must differ from every key the item key function returns, because a
        // lazy list rejects duplicate keys.
        item(
            key = "spacer-top",
            contentType = null,
            content = ComposableSingletonsRentalAdEditCalendarActivity.`lambda$-1919230549`,
        )

        // With an empty list only the two spacers are emitted; for index i, both the key and the
        // content type are computed from item i of the same list.
        items(
            count = rentalAdCalendarSelectionItems.size,
            key = RentalAdEditCalendarActivityScreenViewInvokeInlinedItemsClosure2x1x1x1(
                key = RentalAdEditCalendarActivityScreenViewClosure2x1x1x1,
                items = rentalAdCalendarSelectionItems
            ),
            contentType = RentalAdEditCalendarActivityScreenViewInvokeInlinedItemsClosure2x1x1x2(
                contentType = RentalAdEditCalendarActivityScreenViewClosure2x1x1x2,
                items = rentalAdCalendarSelectionItems
            )
        ) {
            // The index always stays within the list's bounds because count is the list's size.
            when (val selectionItem = rentalAdCalendarSelectionItems[it]) {
                is RentalAdCalendarSelectionItem.CalendarHorizon -> {
                    // Horizon cells always get a non-null click handler built from the activity.
                    val onClick = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x1(activity = activity)
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = onClick,
                        content = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x2(
                            item = selectionItem,
                        )
                    )
                }

                is RentalAdCalendarSelectionItem.Occupancy -> {
                    // Converts the item's period into a localized interval in the item's own time
                    // zone, not the device's.
                    val localizedTimeInterval = with(DateAndTimeConversionExtensions) {
                        selectionItem.period.toLocalizedDateTimeInterval(
                            zoneId = selectionItem.timeZone,
                        )
                    }
                    // Narrows that localized interval to the item's selected date with the
                    // activity's extension; the recurring cell content receives both the full
                    // interval and the narrowed one.
                    val timeInterval =
                        with(activity) { localizedTimeInterval.extractTimeIntervalForDate(
                            date = selectionItem.selectedDate,
                        ) }
                    val recurringGroup = selectionItem.recurring
                    if (recurringGroup != null) {
                        // The state is keyed on the item, so a different item at this position
                        // starts with the dialog hidden, while an equal item keeps the current
                        // flag.
                        val showRecurringDialogState = remember(selectionItem) { mutableStateOf(false) }
                        val showRecurringDialog: Boolean by showRecurringDialogState

                        // Keeps the period's end only if its localized date is today or later in
                        // the item's zone; for a series that ended yesterday this is null.
                        val endDateTimeToUse =
                            selectionItem.period.toDateTime.takeIf {
                                it.toLocalizedDateTime(selectionItem.timeZone).toBackendDate() >= LocalDate.now(selectionItem.timeZone)
                            }

                        // A null end gives a null handler, so neither the cell nor its trailing
                        // content can be clicked; remembering on the state object keeps one
                        // handler instance across recompositions.
                        val onClick = endDateTimeToUse?.let {
                            remember(showRecurringDialogState) {
                                RentalAdEditCalendarActivityScreenViewOnClickClosure2x1x1x3x2x1x1(showRecurringDialogState)
                            }
                        }

                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = onClick,
                            content = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x3(
                                activity = activity,
                                localizedPeriod = localizedTimeInterval,
                                localizedPeriodTimeIntervalOnSelectedDate = timeInterval,
                                item = selectionItem,
                                contents = contents,
                                recurring = recurringGroup
                            ),
                            trailingContent = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x4(
                                onClick = onClick
                            )
                        )

                        // The dialog is composed inside this row only while the remembered flag is
                        // true, so it leaves the composition together with the row.
                        if (showRecurringDialog) {
                            // The dismiss request and the dismiss button both receive the same
                            // state object; the confirm button gets the activity, the item and its
                            // recurring group.
                            AlertDialog(
                                onDismissRequest = remember(showRecurringDialogState) {
                                    RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x5x1(showRecurringDialogState)
                                },
                                confirmButton = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x6(
                                    activity = activity,
                                    item = selectionItem,
                                    recurring = recurringGroup
                                ),
                                dismissButton = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x7(showRecurringDialogState),
                                title = ComposableSingletonsRentalAdEditCalendarActivity.`lambda$-1568494739`,
                                text = ComposableSingletonsRentalAdEditCalendarActivity.`lambda$481762926`,
                                containerColor = TalroMexTheme.colors.backgroundPlain
                            )
                        }
                    } else {
                        // The prefix depends on the item's selected date, the screen's full set of
                        // selected dates and the item's time zone.
                        val datePrefix = activity.buildDatePrefix(
                            selectedDate = selectionItem.selectedDate,
                            selectedDates = contents.selectedDates,
                            timeZone = selectionItem.timeZone,
                        )
                        val occupancyTimeInterval = with(activity) { localizedTimeInterval.extractTimeIntervalForDate(
                            date = selectionItem.selectedDate,
                        ) }
                        // No click handler is passed, so non-recurring occupancy rows cannot be
                        // tapped here.
                        Cell(
                            style = Cell.Style.Regular(),
                            content = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x8(
                                datePrefix = datePrefix,
                                timeInterval = occupancyTimeInterval,
                                activity = activity,
                            )
                        )
                    }
                }

                // No file holds a cell for this kind of blocker: it shows none.
                is RentalAdCalendarSelectionItem.GetAroundBlocker -> Unit

                is RentalAdCalendarSelectionItem.Rental -> {
                    // The handler exists only when readOnly is false; a read-only rental gets
                    // null, and its cell has no click.
                    val onClick = selectionItem.readOnly.takeIf { !it }?.let {
                        RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x10x1(
                            activity = activity,
                            item = selectionItem
                        )
                    }
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = onClick,
                        content = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x11(
                            item = selectionItem,
                            contents = contents
                        ),
                        trailingContent = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x12(
                            item = selectionItem,
                        )
                    )
                }
            }
        }

        // Emitted after every row, so it always follows the last selection item.
        item(
            key = "spacer-bottom",
            contentType = null,
            content = ComposableSingletonsRentalAdEditCalendarActivity.`lambda$976394004`,
        )
    }
}
