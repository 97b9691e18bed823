/*
 * Renders one rental-ad option's title area inside a column: a row built from the option's title
 * elements in list order, followed by an optional subtitle beneath it. The body class holds the
 * option, and its invoke method emits the content. The top-level factory wraps that body in a
 * composable lambda over ColumnScope, so callers can pass it directly as column content. Image
 * elements become tinted 16dp icons. Label elements become either a one-line title or a small
 * rounded badge, with theme colors picked from each element's color enum.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes
import dk.talromex.components.theme.SpacingTokens

/**
 * Only the option is held and nothing is derived up front, so every call to invoke reads
 * titleElements and subtitle from it again.
 */
internal class RentalAdEditCoHostActivityRentalAdViewClosure3Body(
    private val option: RentalAdEditCoHost.Section.Element.RentalAds.Option
) {

    /**
     * The ColumnScope argument is not used here; the row and subtitle are emitted into whichever
     * column runs the lambda, which is what places the subtitle below the row.
     */
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // spacedBy adds spacing1 only between neighbouring elements, never before the first or
        // after the last, so a single element gets no gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1)
        ) {
            // An empty titleElements list yields an empty row, and the subtitle below is still
            // shown if present; title element types not matched below draw nothing.
            option.titleElements.forEach { titleElement ->
                when (titleElement) {
                    is RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image -> {
                        // Each icon is fetched with the current Context and has a null
                        // contentDescription, so accessibility services skip it; it is
                        // baseline-aligned with the neighbouring text and given 2dp vertical
                        // padding.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(titleElement.url)
                                .build(),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(
                                color = when (titleElement.color) {
                                    // This when is used as a value without an else, so it must
                                    // name every Image color entry; each maps to a theme
                                    // foreground shade.
                                    RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                                    RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                                    RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.Color.GREEN -> TalroMexTheme.colors.foregroundGreen60
                                    RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                    RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.Color.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                                }
                            ),
                            modifier = Modifier
                                .alignByBaseline()
                                .padding(
                                    vertical = 2.dp
                                )
                                .size(Sizes.Size(16.dp, 16.dp))
                        )
                    }
                    is RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label -> {
                        // The style decides between a plain title and a badge; any style not
                        // matched here renders nothing for that element.
                        when (titleElement.style) {
                            RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Style.REGULAR_TITLE -> {
                                // The text is limited to one line with an ellipsis. weight(1f,
                                // fill = false) lets it shrink to share the row's leftover width
                                // instead of pushing later elements out, without stretching wider
                                // than its text when space allows.
                                Text(
                                    text = titleElement.text,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TitleDefaults.style.copy(
                                        color = when (titleElement.color) {
                                            // DEFAULT keeps the stock title color, and only RED
                                            // overrides it.
                                            RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.DEFAULT -> TitleDefaults.color
                                            RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                        }
                                    ),
                                    modifier = Modifier
                                        .alignByBaseline()
                                        .weight(1f, fill = false)
                                )
                            }
                            // The badge is clipped to an 8dp rounded shape before the background
                            // is drawn, so the fill follows the rounded corners; spacing2
                            // horizontal and 3dp vertical padding sit inside the fill.
                            RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Style.BODY_SMALL -> {
                                Box(
                                    modifier = Modifier
                                        .alignByBaseline()
                                        .clip(TalroMexTheme.shapes.custom(8.dp))
                                        .background(
                                            color = when (titleElement.color) {
                                                // The fill and the text color are chosen separately
                                                // from the same color value. For example, a RED
                                                // label gets backgroundRed5 behind foregroundRed80
                                                // text.
                                                RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.DEFAULT -> TalroMexTheme.colors.backgroundGray10
                                                RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.RED -> TalroMexTheme.colors.backgroundRed5
                                            }
                                        )
                                        .padding(
                                            horizontal = SpacingTokens.spacing2,
                                            vertical = 3.dp
                                        )
                                ) {
                                    // Unlike the title, no overflow or weight is set, so a long
                                    // badge text keeps its full width and is cut at one line with
                                    // the default clipping rather than an ellipsis.
                                    Text(
                                        text = titleElement.text,
                                        maxLines = 1,
                                        style = TalroMexTheme.typography.bodyXs.copy(
                                            color = when (titleElement.color) {
                                                // DEFAULT reuses bodyXs's own color, so the copy
                                                // changes the style only for RED.
                                                RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.DEFAULT -> TalroMexTheme.typography.bodyXs.color
                                                RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.RED -> TalroMexTheme.colors.foregroundRed80
                                            }
                                        )
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
        // The subtitle is optional; when it is null, nothing is emitted below the row.
        option.subtitle?.let { subtitle ->
            Subtitle(text = subtitle)
        }
    }
}

/**
 * Each call builds one body and captures it in the returned lambda, so every invocation of that
 * lambda renders the same option.
 */
internal fun RentalAdEditCoHostActivityRentalAdViewClosure3(option: RentalAdEditCoHost.Section.Element.RentalAds.Option): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCoHostActivityRentalAdViewClosure3Body(option)
    // The caller's column scope is passed through to the body unchanged.
    return { p1 -> body(p1) }
}
