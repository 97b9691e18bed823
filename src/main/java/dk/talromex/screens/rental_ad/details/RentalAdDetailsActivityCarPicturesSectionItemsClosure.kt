/*
 * Renders the header item of the rental ad details list. It is a fixed-height box showing the
 * car's pictures in a horizontal pager, or a template car image when there are none, with a wobble
 * edge drawn last on top. The factory binds the screen contents and activity to a body and returns
 * a LazyItemScope lambda that delegates to it. Tapping a page reports its index to the activity's
 * view model.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Holds the screen contents, read for the picture list on each composition, and the activity,
 * whose view model receives page clicks.
 */
internal class RentalAdDetailsActivityCarPicturesSectionItemsClosureBody(
    private val contents: RentalAdDetailsScreenContents,
    private val activity: RentalAdDetailsActivity,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val carPictures = contents.rentalAdDetails.car.pictures
        // Every layer uses the same header height, so the pager, the fallback image and the wobble
        // overlay line up. Box stacks children in order, so the wobble drawn last covers the
        // bottom edge.
        Box(Modifier.fillMaxWidth().height(RentalAdDetailsScreenConstants.headerViewHeightInDp)) {
            when {
                carPictures.isNotEmpty() -> {
                    // The page count is given as a lambda, so the pager reads carPictures.size on
                    // demand. With three pictures, it has pages 0 to 2.
                    val pagerState = rememberPagerState { carPictures.size }
                    // Each page loads carPictures[page], showing the car template while loading,
                    // on error and when the data is null. A tap passes that page index, for
                    // example 1 for the second picture, to onCarPicturePageClicked.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth().height(RentalAdDetailsScreenConstants.headerViewHeightInDp),
                        pageSpacing = SpacingTokens.spacing2,
                    ) { page ->
                        AsyncImage(
                            model =
                                ImageRequest.Builder(
                                    LocalContext.current,
                                ).data(carPictures[page])
                                    .placeholder(Assets.Rental.carTemplate.drawableResId)
                                    .error(Assets.Rental.carTemplate.drawableResId)
                                    .fallback(Assets.Rental.carTemplate.drawableResId).build(),
                            modifier =
                                Modifier.fillMaxWidth().height(RentalAdDetailsScreenConstants.headerViewHeightInDp)
                                    .clickable { activity.viewModel.onCarPicturePageClicked(carPicturePage = page) },
                            contentScale = ContentScale.Crop,
                            contentDescription = null,
                        )
                    }
                    // With a single picture there is nothing to page through, so the indicator is
                    // left out. It sits at the bottom centre, inset from the sides and bottom,
                    // with inactive dots at 30% alpha of the active colour.
                    if (carPictures.size > 1) {
                        HorizontalPagerIndicator(
                            state = pagerState,
                            pageCount = carPictures.size,
                            modifier =
                                Modifier.align(Alignment.BottomCenter)
                                    .padding(
                                        start = SpacingTokens.spacing4,
                                        end = SpacingTokens.spacing4,
                                        bottom = SpacingTokens.spacing3,
                                    ),
                            activeColor = TalroMexTheme.colors.foregroundGray0,
                            inactiveColor = TalroMexTheme.colors.foregroundGray0.copy(.3f),
                        )
                    }
                }
                else -> {
                    // An empty picture list shows the bundled template image at full header size
                    // instead of a pager, and it has no click handler.
                    Image(
                        painter = painterResource(id = Assets.Rental.carTemplate.drawableResId),
                        modifier =
                            Modifier.fillMaxWidth().height(RentalAdDetailsScreenConstants.headerViewHeightInDp),
                        contentScale = ContentScale.Crop,
                        contentDescription = null,
                    )
                }
            }
            // Wobble edge drawn over the bottom of the header, tinted with the background colour
            Image(
                painter = painterResource(id = Assets.UI.Wobble.bottom.drawableResId),
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart),
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.backgroundPlain),
            )
        }
    }
}

/**
 * Each call creates a new body from the given contents and activity; the returned lambda forwards
 * its LazyItemScope to that body.
 */
internal fun RentalAdDetailsActivityCarPicturesSectionItemsClosure(contents: RentalAdDetailsScreenContents, activity: RentalAdDetailsActivity): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityCarPicturesSectionItemsClosureBody(contents, activity)
    return { p1 -> body(p1) }
}
