/*
 * Renders the damage part of the contract review screen: a section title, then either one tappable
 * cell per recorded damage or a single "no damages" cell when the list is empty. Each damage cell
 * shows a thumbnail from DamagePictures, the description on one line, and a subtitle that joins
 * the documented date with an optional picture count. Tapping a cell passes that damage to
 * onDamageClick. The file keeps no state of its own and reads everything from contents on each
 * recomposition.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

@Composable
internal fun DamageSection(
    contents: RentalContractReviewContractScreenContents,
    onDamageClick: (RentalContractReviewContract.Damage) -> Unit,
) {
    val damages = contents.rentalContractReviewContract.damages
    SectionTitle(L10n.Rental.Contract.Steps.ReviewContract.Damage.sectionTitle)
    // An empty list takes the else branch. There the cell has no onClick and no chevron, so
    // nothing can be opened.
    if (damages.isNotEmpty()) {
        for (damage in damages) {
            // The onClick lambda captures this iteration's damage, so each cell reports its own
            // entry rather than the last one in the list.
            Cell(
                style = Cell.Style.Regular(),
                onClick = { onDamageClick(damage) },
                leadingContent = { DamagePictures(damage) },
                content = {
                    Text(
                        text = damage.description,
                        color = TitleDefaults.color,
                        maxLines = 1,
                        style = TitleDefaults.style,
                    )
                    Subtitle(
                        text = listOfNotNull(
                            L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.documented(
                                with(DateAndTimeFormattingExtensions) {
                                    // The device's default zone is used both for the local
                                    // conversion and for the final formatting, so the shown date
                                    // follows the phone's time zone setting.
                                    damage.dateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate()
                                        .toPresentationString(
                                            formattingSize = FormattingSize.SMALL,
                                            zoneId = ZoneId.systemDefault(),
                                        )
                                },
                            ),
                            // Add number of pictures if there are any.
                            when (val pictureCount = damage.pictureUrls.size) {
                                // A null here is dropped by listOfNotNull, so a damage without
                                // pictures shows only the date, with no dangling " • " separator.
                                0 -> null
                                // Exactly one picture uses the singular string. Any count of 2 or
                                // more goes to plural, so 3 pictures gives "<documented date> •
                                // <plural text with 3>".
                                1 -> L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.PictureCount.singular(
                                    pictureCount.toString(),
                                )
                                else -> L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.PictureCount.plural(
                                    pictureCount.toString(),
                                )
                            },
                        ).joinToString(" • "),
                    )
                },
                trailingContent = {
                    Icon(
                        painter = painterResource(Assets.Icons.chevronRight.drawableResId),
                        contentDescription = null,
                    )
                },
            )
        }
    } else {
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Subtitle(
                    text = L10n.Rental.Contract.Steps.ReviewContract.Damage.noDamages,
                )
            },
        )
    }
}

/**
 * Loads only the first picture URL as the thumbnail. For a damage with no pictures the data is
 * null, so Coil shows the car template fallback, and the same template is shown while loading. The
 * image is fixed to the theme's car image size and cropped to fill it. The RowScope receiver
 * limits calls to a row context such as Cell's leading slot.
 */
@Composable
private fun RowScope.DamagePictures(damage: RentalContractReviewContract.Damage) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(damage.pictureUrls.firstOrNull())
            .placeholder(Assets.Rental.carTemplate.drawableResId)
            .fallback(Assets.Rental.carTemplate.drawableResId)
            .background(TalroMexTheme.colors.backgroundPlain.toArgb())
            .build(),
        contentDescription = null,
        modifier = Modifier.size(TalroMexTheme.sizes.carImage),
        contentScale = ContentScale.Crop,
    )
}
