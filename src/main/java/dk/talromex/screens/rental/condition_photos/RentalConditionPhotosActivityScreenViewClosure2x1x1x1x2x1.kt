/*
 * Renders a picture group's header in a lazy list item. It shows the group heading as a section
 * title, then a text cell with the description when one is present. The factory returns a
 * composable lambda that forwards the item scope to a body holding the group.
 */
package dk.talromex.screens.rental.condition_photos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell

internal class RentalConditionPhotosActivityScreenViewClosure2x1x1x1x2x1Body(
    private val pictureGroup: RentalConditionPhotos.Section.PictureGroup,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        SectionTitle(title = pictureGroup.heading)

        // A null description emits nothing, so the item shows only the title.
        pictureGroup.description?.let { description ->
            TextCell(text = description)
        }
    }
}

internal fun RentalConditionPhotosActivityScreenViewClosure2x1x1x1x2x1(pictureGroup: RentalConditionPhotos.Section.PictureGroup): @Composable (LazyItemScope) -> Unit {
    val body = RentalConditionPhotosActivityScreenViewClosure2x1x1x1x2x1Body(pictureGroup)
    return { p1 -> body(p1) }
}
