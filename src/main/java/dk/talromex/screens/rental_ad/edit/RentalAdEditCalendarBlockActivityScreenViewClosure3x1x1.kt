/*
 * Renders the all-day cell and, when the block is not all-day, a pair of tappable from and to
 * boxes showing the interval times. All taps are forwarded to the activity's view model. The
 * switch and times only display contents, so what is shown changes only when the caller supplies
 * new contents. The factory wraps the body in a composable lambda that takes the outlined group's
 * ColumnScope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

internal class RentalAdEditCalendarBlockActivityScreenViewClosure3x1x1Body(
    private val contents: RentalAdEditCalendarBlockScreenContents,
    private val activity: RentalAdEditCalendarBlockActivity
) {
    @Composable
    operator fun invoke(outlinedGroupScope: ColumnScope) {
        // A tap anywhere on the cell toggles all-day through the view model. The trailing switch
        // only mirrors contents.allDay.
        Cell(
            Cell.Style.Regular(),
            onClick = OnToggleAllDayClick(activity),
            trailingContent = AllDaySwitchContent(contents),
            content = ComposableSingletonsRentalAdEditCalendarBlockActivity.`lambda$353875802`,
        )
        // From/to time pickers, shown only when the block does not cover the whole day
        if (!contents.allDay) {
            // This is the empty Modifier companion. Each chain below starts from it, so the row
            // and the two columns get independent modifiers.
            val emptyModifier = Modifier
            val fullWidthModifier = emptyModifier.fillMaxWidth()
            val tokens = SpacingTokens
            // The row fills the available width, with spacing4 of padding on the left and right.
            val rowModifier = fullWidthModifier.padding(horizontal = tokens.spacing4)

            // Row holding the "from" and "to" columns
            Row(rowModifier) {
                // Both columns have weight 1, so they split the width left after the spacer
                // equally. For example, 300 of inner width minus a 12 spacer gives each column
                // 144.
                val fromWeight = emptyModifier.weight(1.0f)
                val theme = TalroMexTheme
                // Modifier order matters here. The border is drawn first, then content is clipped
                // to the same outer shape, so the click ripple stays inside the rounded box.
                // Padding is applied last, which keeps the whole bordered box tappable.
                val fromModifier = fromWeight
                    .border(theme.borders.interactive.toBorderStroke(), theme.shapes.outer)
                    .clip(theme.shapes.outer)
                    .clickable(onClick = OnFromDateTimeClick(activity))
                    .padding(tokens.spacing3)

                // "From" column
                Column(fromModifier) {
                    val create = L10n.RentalAd.OwnerCalendar.Event.Create
                    Subtitle(create.from)
                    val extensions = DateAndTimeFormattingExtensions
                    // The start time is formatted with the SMALL size.
                    val fromTime = contents.timeInterval.fromTime
                    val size = FormattingSize.SMALL
                    Title(with(extensions) { fromTime.toPresentationString(size) })
                }
                // Keeps a spacing3 gap between the from and to boxes.
                Spacer(emptyModifier.width(tokens.spacing3))
                // Uses the same chain as the from box, but a tap here goes to the to-time handler.
                val toModifier = emptyModifier.weight(1.0f)
                    .border(theme.borders.interactive.toBorderStroke(), theme.shapes.outer)
                    .clip(theme.shapes.outer)
                    .clickable(onClick = OnToDateTimeClick(activity))
                    .padding(tokens.spacing3)

                // "To" column
                Column(toModifier) {
                    Subtitle(L10n.RentalAd.OwnerCalendar.Event.Create.to)
                    Title(with(DateAndTimeFormattingExtensions) { contents.timeInterval.toTime.toPresentationString(FormattingSize.SMALL) })
                }
            }
            // Adds spacing2 below the row, but only when the row itself is shown.
            Spacer(emptyModifier.height(tokens.spacing2))
        }
    }
}

internal fun RentalAdEditCalendarBlockActivityScreenViewClosure3x1x1(contents: RentalAdEditCalendarBlockScreenContents, activity: RentalAdEditCalendarBlockActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarBlockActivityScreenViewClosure3x1x1Body(contents, activity)
    return { p1 -> body(p1) }
}
