/*
 * Renders one rental listing as a tappable card: an image area with optional tag and favorite
 * overlays, a title and price line, two server-driven detail rows, and a wrapping row of two tags.
 * All data arrives as parameters and the card keeps no state of its own except the pager position.
 * The two previews build sample rows by hand and show the card with and without the favorite icon.
 */
package dk.talromex.screens.rental_ad.listing

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Tag
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.BodyItemView
import dk.talromex.composables.theme.TalroMexThemePreview
import io.ktor.http.URLBuilder
import io.ktor.http.Url

/**
 * Null-valued parameters remove their element from the layout: isFavorite hides the heart icon,
 * priceDetails the unit text, leadingFirstRow the extra row, and informationTag the image badge.
 * onAction is handed to both BodyItemView calls, and onFavoriteStateClicked is passed to
 * clickableOption as is, null included.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RentalAdCardCell(
    mediaAttachments: List<Url>,
    leadingFirstRow: CellRow.BodyItem.Row?,
    isFavorite: Boolean?,
    price: String,
    priceDetails: String?,
    leadingSecondRow: CellRow.BodyItem.Row,
    bookingTag: String,
    pickupTag: String,
    title: String,
    informationTag: String?,
    onAction: suspend (Action) -> Unit,
    onClick: () -> Unit,
    onFavoriteStateClicked: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Clip comes before clickable so the press ripple stays inside the card shape. Padding comes
    // after clickable, so the padded edge is still part of the tap area while the content sits
    // inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(TalroMexTheme.shapes.outer)
            .clickable(onClick = onClick)
            .padding(SpacingTokens.spacing2)
    ) {
        // The Box has no explicit size, so aspectRatio tries the full width offered by the column
        // and derives the height from it. For example, a 320dp wide card gets a 200dp tall image
        // area.
        Box(modifier = Modifier.aspectRatio(1.6f)) {
            if (mediaAttachments.isNotEmpty()) {
                // The pager exists only in this non-empty branch, so it never has zero pages. The
                // page count is read through the lambda, so a longer or shorter list changes the
                // number of pages.
                val pagerState = rememberPagerState { mediaAttachments.size }
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(TalroMexTheme.shapes.default)
                        .border(1.dp, TalroMexTheme.colors.backgroundGray30, TalroMexTheme.shapes.default)
                ) { index ->
                    val placeHolder = Assets.Rental.carTemplate.drawableResId
                    // The same template drawable is used while loading, on a failed load and when
                    // the data is null. A broken URL therefore looks the same as the empty-list
                    // branch below.
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(mediaAttachments[index])
                        .placeholder(placeHolder)
                        .error(placeHolder)
                        .fallback(placeHolder)
                        .build()
                    // Crop fills the 1.6:1 area and trims whatever overflows, so photos of any
                    // shape keep the card height fixed.
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                }
            } else {
                // No images: show the generic car template instead
                Image(
                    painter = painterResource(Assets.Rental.carTemplate.drawableResId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(TalroMexTheme.shapes.inner)
                        .border(1.dp, TalroMexTheme.colors.backgroundGray30, TalroMexTheme.shapes.inner),
                    contentScale = ContentScale.Crop
                )
            }
            // The badge is declared after the media, so the Box draws it on top of the image, in
            // the top-left corner.
            if (informationTag != null) {
                Tag(
                    Tag.HighlightColor.GRAY,
                    informationTag,
                    Modifier
                        .padding(SpacingTokens.spacing2)
                        .align(Alignment.TopStart)
                )
            }
            // isFavorite has three states: null shows no icon at all, true shows the selected
            // heart, and false shows the transparent unselected heart.
            if (isFavorite != null) {
                val leadingIcon = if (isFavorite) {
                    Assets.Navigation.Rental.Favorite.selected.drawableResId
                } else {
                    Assets.Navigation.Rental.Favorite.unselectedTransparent.drawableResId
                }
                // clickableOption sits before padding, so the padded area around the icon also
                // counts as part of its tap target. The ripple is unbounded with a 24dp radius, so
                // it can spread beyond the icon bounds.
                Image(
                    painter = painterResource(leadingIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickableOption(null, ripple(bounded = false, radius = 24.dp), onFavoriteStateClicked)
                        .padding(SpacingTokens.spacing2),
                    colorFilter = if (isFavorite) {
                        // Only the selected icon is tinted, in red. The unselected drawable keeps
                        // its own colors because the filter is null.
                        ColorFilter.tint(TalroMexTheme.colors.foregroundRed60)
                    } else {
                        null
                    }
                )
            }
        }

        // Title and price share one line, with a spacing3 gap between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.spacing2),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3)
        ) {
            // The weighted title is measured after the unweighted price, so the price always keeps
            // its full width. A long title shrinks to fit and ends in an ellipsis on a single
            // line.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TalroMexTheme.typography.titleS
            )
            Text(
                text = price,
                style = TalroMexTheme.typography.titleS.copy(textAlign = TextAlign.End)
            )
        }

        // The second line pairs the server-driven row with the optional price unit, using the same
        // weighting as the title line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3)
        ) {
            // The weight lets this box take only the width left over by priceDetails. BodyItemView
            // gets apiScreenServerKeyValuesOf() with no arguments and a three-argument lambda that
            // ignores its input.
            Box(modifier = Modifier.weight(1f)) {
                BodyItemView(
                    leadingSecondRow,
                    apiScreenServerKeyValuesOf(),
                    onAction,
                    { _, _, _ -> }
                )
            }
            if (priceDetails != null) {
                Text(
                    text = priceDetails,
                    style = TalroMexTheme.typography.bodyS.copy(textAlign = TextAlign.End)
                )
            }
        }

        // The row passed as leadingFirstRow is drawn below the one passed as leadingSecondRow and
        // takes the full card width.
        if (leadingFirstRow != null) {
            Box(modifier = Modifier.fillMaxWidth()) {
                BodyItemView(
                    leadingFirstRow,
                    apiScreenServerKeyValuesOf(),
                    onAction,
                    { _, _, _ -> }
                )
            }
        }

        // FlowRow moves the second tag to a new line when both tags do not fit on one line. The
        // pickup tag always comes before the booking tag.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.spacing1)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1)
        ) {
            Tag(Tag.HighlightColor.GRAY, pickupTag)
            Tag(Tag.HighlightColor.GRAY, bookingTag)
        }
    }
}

/**
 * Preview with isFavorite = true and an empty media list. It shows the template image with the red
 * tinted heart, and since priceDetails is null the price line carries no unit text.
 */
@Preview
@Composable
private fun RentalAdCardCellWithFavoriteIndicationPreview() {
    val context = LocalContext.current
    TalroMexThemePreview {
        val iconSize = 16
        // A single-label row with a center distribution, supplied as leadingFirstRow.
        val detailsRow = CellRow.BodyItem.Row(
            CellRow.BodyItem.Row.Distribution.Center,
            listOf(
                CellRow.BodyItem.Row.RowElement(
                    Atom.Label(null, null, null, null, null, TextStyle.BodyS, "106 m away \u00b7 Delivery available"),
                    "eb2c2028"
                )
            ),
            "details-row",
            null,
            null
        )
        // Three elements in a row: a strong label, a 16-unit image, and a label. iconSize fills
        // two positions of ImageStyle and is supplied as leadingSecondRow.
        val ratingRow = CellRow.BodyItem.Row(
            null,
            listOf(
                CellRow.BodyItem.Row.RowElement(
                    Atom.Label(null, null, null, null, null, TextStyle.BodyMStrong, "4.7"),
                    "rating_number"
                ),
                CellRow.BodyItem.Row.RowElement(
                    Atom.Image(
                        ImageStyle(null, null, null, iconSize, null, null, iconSize),
                        URLBuilder("https://placekitten.com/16/16").build()
                    ),
                    "rating_star"
                ),
                CellRow.BodyItem.Row.RowElement(
                    Atom.Label(null, null, null, null, null, TextStyle.BodyS, "55 ratings"),
                    "rating_text"
                )
            ),
            "rating_row",
            null,
            null
        )
        // The click callbacks only show a short toast, so the taps can be checked in interactive
        // preview.
        RentalAdCardCell(
            mediaAttachments = emptyList(),
            leadingFirstRow = detailsRow,
            isFavorite = true,
            price = "DKK 150",
            priceDetails = null,
            leadingSecondRow = ratingRow,
            bookingTag = "Instant booking",
            pickupTag = "Keyless",
            title = "Tesla Model 3",
            informationTag = "Free charging",
            onAction = RentalAdCardCellRentalAdCardCellWithFavoriteIndicationPreviewClosure1x1x1(context),
            onClick = { Toast.makeText(context, "onClick()", Toast.LENGTH_SHORT).show() },
            onFavoriteStateClicked = {
                Toast.makeText(context, "onFavoriteStateClicked()", Toast.LENGTH_SHORT).show()
            }
        )
    }
}

/**
 * Counterpart preview with isFavorite = null, so no heart is drawn. Here priceDetails is set,
 * which puts unit text beside the rating row.
 */
@Preview
@Composable
private fun RentalAdCardCellWithNoFavoriteIndicationPreview() {
    val context = LocalContext.current
    TalroMexThemePreview {
        val iconSize = 16
        // Same shape as the other preview's details row, except the distribution is null.
        val detailsRow = CellRow.BodyItem.Row(
            null,
            listOf(
                CellRow.BodyItem.Row.RowElement(
                    Atom.Label(null, null, null, null, null, TextStyle.BodyS, "1620 K\u00f8benhavn"),
                    "eb2c2028"
                )
            ),
            "details-row",
            null,
            null
        )
        val ratingRow = CellRow.BodyItem.Row(
            null,
            listOf(
                CellRow.BodyItem.Row.RowElement(
                    Atom.Label(null, null, null, null, null, TextStyle.BodyMStrong, "4.7"),
                    "rating_number"
                ),
                CellRow.BodyItem.Row.RowElement(
                    Atom.Image(
                        ImageStyle(null, null, null, iconSize, null, null, iconSize),
                        URLBuilder("https://placekitten.com/16/16").build()
                    ),
                    "rating_star"
                ),
                CellRow.BodyItem.Row.RowElement(
                    Atom.Label(null, null, null, null, null, TextStyle.BodyS, "55 ratings"),
                    "rating_text"
                )
            ),
            "rating_row",
            null,
            null
        )
        // The price and priceDetails are split across two lines here, with the value on the title
        // line and the unit on the line below.
        RentalAdCardCell(
            mediaAttachments = emptyList(),
            leadingFirstRow = detailsRow,
            isFavorite = null,
            price = "1,027",
            priceDetails = "DKK/day",
            leadingSecondRow = ratingRow,
            bookingTag = "Instant booking",
            pickupTag = "Keyless",
            title = "Tesla Model 3",
            informationTag = "Free charging",
            onAction = RentalAdCardCellRentalAdCardCellWithNoFavoriteIndicationPreviewClosure1x1x1(context),
            onClick = { Toast.makeText(context, "onClick()", Toast.LENGTH_SHORT).show() },
            onFavoriteStateClicked = {
                Toast.makeText(context, "onFavoriteStateClicked()", Toast.LENGTH_SHORT).show()
            }
        )
    }
}
