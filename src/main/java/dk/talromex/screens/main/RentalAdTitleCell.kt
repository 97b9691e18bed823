/*
 * Renders a rental ad's title as one row built from its titleElements in list order: tinted 16 dp
 * icons, a one-line title and small pill labels, all aligned on the text baseline. Backend colour
 * enums are mapped to theme colours here, and element types or label styles that are not handled
 * draw nothing. The optional subtitle is emitted after the row.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.backend.model.domain.users.UserRentalAds.Section.RentalAd.TitleElement.Image.Color as ImageColor
import dk.talromex.backend.model.domain.users.UserRentalAds.Section.RentalAd.TitleElement.Label.Color as LabelColor
import dk.talromex.backend.model.domain.users.UserRentalAds.Section.RentalAd.TitleElement.Label.Style as LabelStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes
import dk.talromex.components.theme.SpacingTokens

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun RentalAdTitleCell(
    rentalAd: UserRentalAds.Section.RentalAd,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
    ) {
        // with only scopes the list; the branches still run in the RowScope, which supplies
        // alignByBaseline and weight.
        with(rentalAd.titleElements) {
            forEach {
                when (it) {
                    is UserRentalAds.Section.RentalAd.TitleElement.Image -> {
                        val context = LocalContext.current
                        // Only the url is set, so icons get no placeholder or error drawable and
                        // show nothing until loaded or when loading fails.
                        val request = ImageRequest.Builder(context)
                            .data(it.url)
                            .build()
                        // offset moves only where the 16 dp icon is drawn, not its slot in the
                        // row, so spacing to neighbours is unchanged.
                        AsyncImage(
                            model = request,
                            contentDescription = null,
                            modifier = Modifier
                                .alignByBaseline()
                                .offset(y = 2.dp)
                                .size(Sizes.Size(16.dp, 16.dp)),
                            colorFilter = ColorFilter.tint(
                                when (it.color) {
                                    // This when is exhaustive over ImageColor, so adding a colour
                                    // value fails compilation until it is mapped to a theme colour
                                    // here.
                                    ImageColor.BLUE -> TalroMexTheme.colors.foregroundBlue60
                                    ImageColor.GRAY -> TalroMexTheme.colors.foregroundGray70
                                    ImageColor.GREEN -> TalroMexTheme.colors.foregroundGreen60
                                    ImageColor.RED -> TalroMexTheme.colors.foregroundRed60
                                    ImageColor.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                                },
                            ),
                        )
                    }

                    is UserRentalAds.Section.RentalAd.TitleElement.Label -> {
                        when (it.style) {
                            // weight with fill false lets the title shrink to make room for the
                            // other elements and end in an ellipsis on one line, without
                            // stretching when it is short.
                            LabelStyle.REGULAR_TITLE -> {
                                Text(
                                    text = it.text,
                                    modifier = Modifier
                                        .alignByBaseline()
                                        .weight(1f, fill = false),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TitleDefaults.style.copy(
                                        color = when (it.color) {
                                            // Exhaustive over LabelColor, like the icon tint.
                                            LabelColor.DEFAULT -> TitleDefaults.color
                                            LabelColor.RED -> TalroMexTheme.colors.foregroundRed60
                                        },
                                    ),
                                )
                            }

                            // BODY_SMALL draws a pill: clip comes before background so the fill
                            // has rounded 8 dp corners, and padding comes after it so spacing2
                            // sideways and 3 dp vertically stay inside the fill.
                            LabelStyle.BODY_SMALL -> Box(
                                modifier = Modifier
                                    .alignByBaseline()
                                    .clip(TalroMexTheme.shapes.custom(8.dp))
                                    .background(
                                        color = when (it.color) {
                                            LabelColor.DEFAULT -> TalroMexTheme.colors.backgroundGray10
                                            LabelColor.RED -> TalroMexTheme.colors.backgroundRed5
                                        },
                                    )
                                    .padding(
                                        horizontal = SpacingTokens.spacing2,
                                        vertical = 3.dp,
                                    ),
                            ) {
                                // This text has no weight or ellipsis, so the pill keeps its full
                                // width and the weighted title is the element that shrinks.
                                Text(
                                    text = it.text,
                                    maxLines = 1,
                                    style = TalroMexTheme.typography.bodyXs.copy(
                                        color = when (it.color) {
                                            LabelColor.DEFAULT -> TalroMexTheme.typography.bodyXs.color
                                            // RED pairs foregroundRed80 text with the
                                            // backgroundRed5 fill set above.
                                            LabelColor.RED -> TalroMexTheme.colors.foregroundRed80
                                        },
                                    ),
                                )
                            }

                            else -> {}
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    // It is emitted outside the row, so it is not baseline-aligned and its placement follows the
    // caller's layout; a null subtitle adds nothing.
    rentalAd.subtitle?.let { Subtitle(it) }
}
