/*
 * Draws one tappable date-and-time cell in a row, with a label over a localized date-time text.
 * The modifier chain is built step by step. The enabled and selected flags choose its background,
 * border and text colors.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope

/**
 * A date-and-time cell taking an equal share of its row: the label above the formatted date and
 * time, or a placeholder while either is missing.
 */
@Composable
internal fun RowScope.DateTimeCell(
    date: LocalDate?,
    locale: DateAndTimeLocale,
    enabled: Boolean,
    onClick: Function0<Unit>,
    selected: Boolean,
    time: LocalTime?,
    timeZone: ZoneId,
    label: String,
) {
    // Weight 1 with fill set to true gives the cell an equal share of the row's width with other
    // weight-1 siblings, and the cell must fill that share.
    val weighted = Modifier.weight(1.0f, true).wrapContentHeight()
    // The clip must come before the background, or the fill would ignore the rounded corners.
    val clipped = weighted.clip(TalroMexTheme.shapes.outer)
    // Disabled cells get a gray fill, and clickable below also ignores their taps.
    val backgroundColor = if (enabled) {
        Color.White
    } else {
        TalroMexTheme.colors.backgroundGray10
    }
    val withBackground = clipped.background(backgroundColor)
    // A selected cell gets a 2 dp blue border; any other cell gets a 1 dp gray one.
    val borderWidth = if (selected) 2.0f else 1.0f
    val borderColor = if (selected) {
        TalroMexTheme.colors.backgroundBlue60
    } else {
        TalroMexTheme.colors.backgroundGray30
    }
    val outer = TalroMexTheme.shapes.outer
    // The border uses the same outer shape as the clip, so its outline follows the clipped
    // corners.
    val clickable = withBackground
        .border(borderWidth.dp, borderColor, outer)
        .clickable(enabled = enabled, onClick = onClick)
    val spacing3 = SpacingTokens.spacing3
    // Padding after clickable insets only the content, so the whole box stays tappable: spacing
    // token 4 horizontally and token 3 vertically.
    val padded = clickable.padding(SpacingTokens.spacing4, spacing3)

    // Column layout node holding the subtitle above the date/time title
    Column(padded) {
        // Disabled cells gray out both the label and the title with the same foreground color.
        val subtitleColor = if (enabled) {
            SubtitleDefaults.color
        } else {
            TalroMexTheme.colors.foregroundGray40
        }
        Subtitle(label, color = subtitleColor)

        // With both date and time, they are joined into one localized date-time and formatted
        // small in the given zone.
        val title: String = if (date != null && time != null) {
            with(DateAndTimeFormattingExtensions) {
                LocalizedDateTime.of(date, time).toPresentationString(timeZone, FormattingSize.SMALL, locale)
            }
        } else if (date != null) {
            with(DateAndTimeFormattingExtensions) {
                date.toPresentationString(timeZone, FormattingSize.SMALL, locale)
            } + ", " + L10n.RentalAd.Calendar.Time.placeholder
        } else {
            L10n.RentalAd.Calendar.Date.placeholder
        }
        val titleColor = if (enabled) {
            TitleDefaults.color
        } else {
            TalroMexTheme.colors.foregroundGray40
        }
        Title(title, color = titleColor)
    }
}
