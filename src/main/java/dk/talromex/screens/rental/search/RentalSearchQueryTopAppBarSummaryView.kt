/*
 * Shows the current rental search as a clickable card that summarizes the query in two centered,
 * single-line rows which cut off with an ellipsis. The first row shows the place name, or a prompt
 * to add a location. The second row shows the rental period via RentalSearchLogic, or a prompt to
 * add dates. Clicks are passed on to onClick.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import java.time.ZoneId

@Composable
fun RentalSearchQueryTopAppBarSummaryView(
    onClick: () -> Unit,
    query: RentalSearchQuery,
) {
    // Both period ends are converted in the period's own time zone, or in the device default when
    // there is no period. The formatter is given the same zone. With no period, both ends are
    // null, so the date prompt is shown.
    Cell(
        style = Cell.Style.Card(
            backgroundColor = TalroMexTheme.colors.backgroundGray10,
            padding = PaddingValues(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing2,
            ),
            shapeOverride = TalroMexTheme.shapes.inner,
        ),
        onClick = { onClick() },
        content = {
            Text(
                modifier = Modifier.fillMaxWidth(1F),
                text = query.place?.name ?: L10n.Rental.Search.Location.add,
                style = TalroMexTheme.typography.bodySStrong.copy(lineHeight = 16.sp),
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            val timeZone = query.rentalPeriod?.timeZone ?: ZoneId.systemDefault()
            val fromLocalizedDateTime =
                query.rentalPeriod?.startDateTime?.toLocalizedDateTime(timeZone = timeZone)
            val toLocalizedDateTime =
                query.rentalPeriod?.endDateTime?.toLocalizedDateTime(timeZone = timeZone)
            Text(
                modifier = Modifier.fillMaxWidth(1F),
                text = RentalSearchLogic.buildDateTimeIntervalPresentationString(
                    timeZone = timeZone,
                    fromLocalizedDateTime = fromLocalizedDateTime,
                    toLocalizedDateTime = toLocalizedDateTime
                ),
                style = TalroMexTheme.typography.bodyXs.copy(lineHeight = 16.sp),
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    )
}
