/*
 * Shows a modal bottom sheet with two outlined, unselected cells that sum up a rental search
 * query: where (the place name) and when (the rental period). Tapping a cell only forwards to the
 * matching callback, and the sheet changes nothing itself. The caller must update the query and
 * recompose with the new value. Closing is reported through onBottomSheetClosed. Whether the sheet
 * is open lives in the SheetState the caller passes in. The cell icons come from shared singleton
 * lambdas, so they are not rebuilt when the sheet recomposes.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.ExperimentalMaterial3Api
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.SheetState

/**
 * SheetState is an experimental Material 3 type, hence the opt-in. The sheet is shown or hidden
 * through modalSheetState by whoever created it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun EditRentalSearchQueryScreenModalBottomSheet(
    onBottomSheetClosed: Function0<Unit>,
    onWhenDateTimeIntervalClicked: Function0<Unit>,
    onWhereAtClicked: Function0<Unit>,
    modalSheetState: SheetState,
    rentalSearchQuery: RentalSearchQuery,
) {
    // Each click wrapper is remembered with its callback as key. A new wrapper is made only when
    // the caller passes a different callback, so the Cells otherwise get the same onClick on every
    // recomposition.
    ScreenModalBottomSheet(
        onBottomSheetClosed,
        modalSheetState,
        content = {
            val modifier = Modifier
            Spacer(modifier.height(SpacingTokens.spacing4))

            val locationCellStyle = Cell.Style.Outline(selected = false)
            val locationClick = remember(onWhereAtClicked) { { onWhereAtClicked.invoke() } }
            val singletons = `ComposableSingletons$EditRentalSearchQueryScreenModalBottomSheetKt`
            Cell(
                locationCellStyle,
                showDivider = false,
                onClick = locationClick,
                startContent = singletons.`lambda$1984466229`,
                topContent = {
                    val location = L10n.Rental.Search.Location
                    Subtitle(location.title)
                    // A rentalSearchQuery with no place shows the "add" prompt instead of
                    // a name.
                    val name = rentalSearchQuery.place?.name ?: location.add
                    Text(name, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TitleDefaults.style)
                },
            )

            val datetimeCellStyle = Cell.Style.Outline(selected = false)
            val datetimeClick = remember(onWhenDateTimeIntervalClicked) { { onWhenDateTimeIntervalClicked.invoke() } }
            Cell(
                datetimeCellStyle,
                showDivider = false,
                onClick = datetimeClick,
                startContent = singletons.`lambda$_619728212`,
                topContent = {
                    val datetime = L10n.Rental.Search.Datetime
                    Subtitle(datetime.title)
                    val rentalPeriod = rentalSearchQuery.rentalPeriod
                    val startDateTime = rentalPeriod?.startDateTime
                    val endDateTime = rentalPeriod?.endDateTime
                    val timeZone = rentalPeriod?.timeZone ?: ZoneId.systemDefault()
                    val title = if (startDateTime != null && endDateTime != null) {
                        // Both ends are converted with the same timeZone, so the interval cannot
                        // mix zones. The system default is used only when the elvis above sees
                        // null.
                        val interval = LocalizedDateTimeInterval(
                            startDateTime.toLocalizedDateTime(timeZone),
                            endDateTime.toLocalizedDateTime(timeZone)
                        )
                        // The zone is passed again so the text is formatted in the zone used for
                        // the conversion. MEDIUM sets how long the text is.
                        interval.toPresentationString(timeZone, FormattingSize.MEDIUM)
                    } else {
                        // If either end is missing, for example a start with no end, the cell
                        // shows the localized add prompt, as it does when rentalPeriod is null.
                        datetime.add
                    }
                    Title(title)
                },
            )
            Spacer(modifier.height(SpacingTokens.spacing4))
        },
    )
}
