/*
 * Renders the body of the rental condition photos screen as a composable lambda for a scaffold.
 * The factory function builds one body object that holds the caller's list state and activity, and
 * returns a lambda that passes the scaffold scope, padding and screen state to it. The body reads
 * the loaded contents and fills a padded, themed column with a lazy list. The list walks sections,
 * then picture groups, then pictures, and emits a title item, a header item and one clickable cell
 * per picture. Each cell shows a thumbnail loaded through Coil at the theme's car image size, plus
 * a title and an optional subtitle.
 */
package dk.talromex.screens.rental.condition_photos

import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

import coil.compose.AsyncImage
import coil.request.ImageRequest

import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.functions.buildCropFitUrl

/**
 * Screen body: a lazy list with a title item per section, a header item per picture group
 * and one cell per picture.
 */
internal class RentalConditionPhotosActivityScreenViewClosure2Body(
    private val lazyListState: LazyListState,
    private val activity: RentalConditionPhotosActivity,
) {
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalConditionPhotosScreenContents>
    ) {
        // The parameter type only admits screen states that carry contents, so this body never
        // renders a loading or empty state itself.
        val contents = screenStateWithContents.contents
        // Background comes before padding, so the theme colour also fills the inset area that the
        // scaffold padding reserves. Swapping the two would leave the padded edges uncoloured.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
        ) {
            // The caller owns lazyListState, so the scroll position lives outside this body and
            // the caller can read or drive it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = lazyListState
            ) {
                // map is used only for its side effect of adding items, and the mapped result is
                // discarded. Section, group and picture keys all share one lazy list key space, so
                // they must not collide across the whole list.
                contents.rentalConditionPhotos.sections.map { section ->
                    item(
                        key = section.identifier,
                        contentType = "section_title",
                        content = RentalConditionPhotosActivityScreenViewClosure2x1x1x1x1(section)
                    )
                    // Each group adds a header item followed by its pictures, in place under its
                    // section. For example, a section with 2 groups of 3 pictures yields 1 + 2 + 6
                    // = 9 list items.
                    section.pictureGroups.map { pictureGroup ->
                        item(
                            key = pictureGroup.identifier,
                            contentType = "picture_group",
                            content = RentalConditionPhotosActivityScreenViewClosure2x1x1x1x2x1(pictureGroup)
                        )
                        // A shared content type for picture cells lets the lazy list reuse their
                        // compositions among one another, separately from the title and header
                        // items.
                        items(
                            items = pictureGroup.pictures,
                            key = RentalConditionPhotosActivityScreenViewClosure2x1x1x1x2x2,
                            contentType = RentalConditionPhotosActivityScreenViewClosure2x1x1x1x2x3,
                            itemContent = { picture: RentalConditionPhotos.Section.PictureGroup.Picture ->
                                Cell(
                                    style = Cell.Style.Regular(),
                                    onClick = RentalConditionPhotosActivityScreenViewClosure2x1x1x1x2x4x1(
                                        activity,
                                        section,
                                        pictureGroup,
                                        picture
                                    ),
                                    leadingContent = {
                                        val height = with(LocalDensity.current) {
                                            // roundToPx converts the themed dp size to whole
                                            // pixels at the current density. For example, 60dp at
                                            // density 2.5 gives 150.
                                            TalroMexTheme.sizes.carImage.height.roundToPx()
                                        }
                                        val width = with(LocalDensity.current) {
                                            // The pixel width and height go to buildCropFitUrl
                                            // together with the picture URL. In the Coil request,
                                            // the template drawable shows while loading and on
                                            // error, and the plain background colour shows when
                                            // the data is null.
                                            TalroMexTheme.sizes.carImage.width.roundToPx()
                                        }
                                        AsyncImage(
                                            model = ImageRequest
                                                .Builder(LocalContext.current)
                                                .data(data = buildCropFitUrl(picture.imageUrl, width, height))
                                                .placeholder(Assets.Rental.carTemplate.drawableResId)
                                                .error(Assets.Rental.carTemplate.drawableResId)
                                                .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                                                .build(),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(TalroMexTheme.sizes.carImage)
                                                .clip(shape = TalroMexTheme.shapes.inner),
                                            contentScale = ContentScale.Crop
                                        )
                                    },
                                    content = {
                                        Title(text = picture.title)
                                        picture.description?.let { description ->
                                            Subtitle(text = description)
                                        }
                                    }
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The return type matches the scaffold's content slot. Each call creates one body, which the
 * returned lambda captures.
 */
internal fun RentalConditionPhotosActivityScreenViewClosure2(lazyListState: LazyListState, activity: RentalConditionPhotosActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalConditionPhotosScreenContents>) -> Unit {
    val body = RentalConditionPhotosActivityScreenViewClosure2Body(lazyListState, activity)
    // The lambda forwards all three arguments unchanged to the body's invoke.
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
