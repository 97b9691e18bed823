/*
 * Renders the content of one multi-select filter option: a title line built from the option's
 * title elements, then the option's subtitle when there is one. The body class holds the option
 * and draws it when it is invoked. The factory function wraps that body in a `@Composable
 * (ColumnScope) -> Unit` lambda so that a cell which supplies the column scope can host it. Each
 * image element becomes a tinted 16 dp icon loaded asynchronously. Each label element becomes
 * either a one-line title text or a small rounded tag, depending on its style.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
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
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes
import dk.talromex.components.theme.SpacingTokens

/**
 * Holds the option whose title elements and subtitle are drawn on each invocation, so
 * recomposition always reads the option given at construction.
 */
internal class RentalsAllEditFilterMultiSelectActivityOptionViewClosure3Body(
    private val option: UserRentalsAll.Filter.Settings.MultiSelect.Option
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // Title line: images and labels laid out in a row, aligned on their baselines
        Row(horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1)) {
            // Elements are drawn in list order, left to right. An empty list gives an empty row,
            // and the subtitle, if present, still shows below it.
            for (element in option.titleElements) {
                // An element that is neither an Image nor a Label falls through both branches and
                // draws nothing.
                if (element is UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Image) {
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(element.url) // the icon at its url, tinted in its colour below
                        .build()
                    // The offset moves the drawn icon 2 dp down without changing the space it
                    // takes in the row.
                    val imageModifier = Modifier
                        .alignByBaseline()
                        .offset(y = 2.dp)
                        .size(Sizes.Size(16.dp, 16.dp))
                    // Used as an expression, this `when` must cover every image colour, so adding
                    // a colour value requires a branch here.
                    val tintColor = when (element.color) {
                        UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Image.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                        UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Image.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                        UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Image.Color.GREEN -> TalroMexTheme.colors.foregroundGreen60
                        UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Image.Color.RED -> TalroMexTheme.colors.foregroundRed60
                        UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Image.Color.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                    }
                    // A null content description makes accessibility services skip the icon,
                    // leaving the labels to carry the meaning.
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        modifier = imageModifier,
                        colorFilter = ColorFilter.tint(tintColor)
                    )
                } else if (element is UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label) {
                    // Only the two styles below produce output; any other label style is skipped
                    // through the `else` branch.
                    when (element.style) {
                        UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label.Style.REGULAR_TITLE -> {
                            val labelColor = when (element.color) {
                                UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label.Color.DEFAULT -> TitleDefaults.color
                                UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label.Color.RED -> TalroMexTheme.colors.foregroundRed60
                            }
                            // With `weight(1f, fill = false)`, a short title keeps its natural
                            // width, and a long title shrinks to the space left by its siblings
                            // and is cut to one line ending in an ellipsis.
                            Text(
                                text = element.text,
                                modifier = Modifier
                                    .alignByBaseline()
                                    .weight(1.0f, fill = false),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TitleDefaults.style.copy(color = labelColor)
                            )
                        }
                        // Small labels are drawn as pill-like tags: a tinted rounded background
                        // with padded text inside.
                        UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label.Style.BODY_SMALL -> {
                            val backgroundColor = when (element.color) {
                                UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label.Color.DEFAULT -> TalroMexTheme.colors.backgroundGray10
                                UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label.Color.RED -> TalroMexTheme.colors.backgroundRed5
                            }
                            // Clip comes before background so the fill is drawn inside the 8 dp
                            // rounded shape. Padding comes after background so the fill also
                            // covers the padding.
                            Box(
                                modifier = Modifier
                                    .alignByBaseline()
                                    .clip(TalroMexTheme.shapes.custom(8.dp))
                                    .background(backgroundColor)
                                    .padding(horizontal = SpacingTokens.spacing2, vertical = 3.dp)
                            ) {
                                // The text colour is chosen apart from the background. For
                                // example, the RED colour pairs a light red fill (backgroundRed5)
                                // with darker red text (foregroundRed80), while DEFAULT keeps the
                                // bodyXs text colour on gray.
                                val textColor = when (element.color) {
                                    UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label.Color.DEFAULT -> TalroMexTheme.typography.bodyXs.color
                                    UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label.Color.RED -> TalroMexTheme.colors.foregroundRed80
                                }
                                Text(
                                    text = element.text,
                                    maxLines = 1,
                                    style = TalroMexTheme.typography.bodyXs.copy(color = textColor)
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
        // The subtitle is laid out below the title row in the caller's column, and nothing is
        // added when it is null.
        option.subtitle?.let {
            Subtitle(it)
        }
    }
}

/**
 * Each call builds one body for the given option and returns a lambda that forwards the scope it
 * receives to that body.
 */
internal fun RentalsAllEditFilterMultiSelectActivityOptionViewClosure3(option: UserRentalsAll.Filter.Settings.MultiSelect.Option): @Composable (ColumnScope) -> Unit {
    val body = RentalsAllEditFilterMultiSelectActivityOptionViewClosure3Body(option)
    return { p1 -> body(p1) }
}
