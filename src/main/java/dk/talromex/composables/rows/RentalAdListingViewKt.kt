/*
 * Renders one rental ad as a card built from a RentalAdListing: a picture area, a label-and-price
 * row, a body row with the price detail, optional details and a bottom body row. Tapping the card
 * either stores an actions list in local state, which opens the dropdown anchored in the picture
 * area, or launches the listing's action through the suspend onAction callback in a
 * composition-bound coroutine scope. Picking a dropdown entry clears that state before launching
 * the chosen action. Only the bottom body row passes its value changes up through onValueChanged;
 * the other body rows drop them.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.RentalAdListing
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Tag
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.launch

/**
 * Rental ad listing card: picture pager (or a car placeholder), optional top feature tag,
 * actions menu, label with price and the listing's body rows.
 */
@Composable
fun RentalAdListingView(
    listing: RentalAdListing,
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onValueChanged: (id: String, value: ApiScreenServerValue?, isValid: Boolean) -> Unit
) {
    // Coroutines started in this scope are cancelled when the card leaves the composition, so a
    // long-running onAction call does not outlive the card.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on listing, so a different listing recreates the state as null and any open menu
    // closes; null means the menu is closed.
    val actionsList = remember(listing) { mutableStateOf<Action.UIAction.ActionsList?>(null) }
    val action = listing.action
    // An actions list opens the dropdown menu, any other action is handed to onAction.
    val onClick: (() -> Unit)? = if (action != null) {
        {
            if (action is Action.UIAction.ActionsList) {
                actionsList.value = action
            } else {
                coroutineScope.launch { onAction(action) }
            }
        }
    } else {
        // Without an action the card gets a null click handler, so clickableOption has nothing to
        // run on tap.
        null
    }
    // The first padding lies outside the clip and click modifiers and the second lies inside them,
    // so the clipped, tappable shape includes the inner spacing around the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing2)
            .clip(TalroMexTheme.shapes.outer)
            .clickableOption(onClick)
            .padding(SpacingTokens.spacing2)
    ) {
        // The picture area's height follows its width at 1.6 to 1; a content width of 320 dp gives
        // a picture area 200 dp tall.
        Box(modifier = Modifier.aspectRatio(1.6f)) {
            val pictures = listing.pictures
            if (pictures.isNotEmpty()) {
                // The page count is read through a lambda, and the remembered state keeps the
                // current page across recompositions.
                val pagerState = rememberPagerState(pageCount = { pictures.size })
                // Each page loads pictures[page]. The car template serves as the placeholder while
                // loading, the image on error and the fallback when the data is null, so every
                // page shows an image.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(TalroMexTheme.shapes.default)
                        .border(1.dp, TalroMexTheme.colors.backgroundGray30, TalroMexTheme.shapes.default)
                ) { page ->
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(pictures[page])
                            .placeholder(Assets.Rental.carTemplate.drawableResId)
                            .error(Assets.Rental.carTemplate.drawableResId)
                            .fallback(Assets.Rental.carTemplate.drawableResId)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                }
            } else {
                // With no pictures the same car template is drawn directly, with no pager and no
                // swiping.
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
            // Declared after the picture, so the tag is drawn on top of it in the top-start
            // corner.
            listing.topFeature?.let {
                Tag(
                    color = Tag.HighlightColor.GRAY,
                    text = it,
                    modifier = Modifier
                        .padding(SpacingTokens.spacing2)
                        .align(Alignment.TopStart)
                )
            }
            // The dropdown menu is anchored to the bottom-end corner of the picture area.
            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                // Selecting an entry closes the menu first and only then launches the action, so
                // the menu does not stay open while the suspend call runs.
                ActionsListDropdownMenu(
                    actionsList = actionsList.value,
                    onDismiss = { actionsList.value = null },
                    onAction = { selectedAction ->
                        actionsList.value = null
                        coroutineScope.launch { onAction(selectedAction) }
                    }
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.spacing2),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3)
        ) {
            // The weight gives the label whatever width the price text leaves over, and the
            // one-line limit keeps a long label from making the row taller.
            LabelAtomView(
                label = listing.middle.label,
                modifier = Modifier.weight(1f),
                maxLines = 1
            )
            Text(
                text = listing.middle.price.amount,
                style = TalroMexTheme.typography.titleS.copy(textAlign = TextAlign.End)
            )
        }
        // This row pairs the listing's body row with the price detail, which is right-aligned
        // under the amount.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3)
        ) {
            Box(modifier = Modifier.weight(1f)) {
                BodyItemView(
                    item = listing.middle.row,
                    values = values,
                    onAction = onAction,
                    onUpdate = { _, _, _ ->
                        // Value changes of this row are ignored.
                    }
                )
            }
            Text(
                text = listing.middle.price.detail,
                style = TalroMexTheme.typography.bodyS.copy(textAlign = TextAlign.End)
            )
        }
        listing.middle.details?.let {
            // This weight belongs to the Column, so it shares leftover height among weighted
            // children, unlike the Row weights above, which share width.
            Box(modifier = Modifier.weight(1f)) {
                BodyItemView(
                    item = it,
                    values = values,
                    onAction = onAction,
                    onUpdate = { _, _, _ ->
                        // Value changes of this row are ignored.
                    }
                )
            }
        }
        // This is the only body row whose updates reach onValueChanged, passed on with their id,
        // value and validity unchanged.
        BodyItemView(
            item = listing.bottom.row,
            values = values,
            onAction = onAction,
            onUpdate = onValueChanged,
            modifier = Modifier.padding(top = SpacingTokens.spacing1)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RentalAdListingViewPreview() {
    TalroMexThemePreview {

    }
}
