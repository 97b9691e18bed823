/*
 * Shows a section's heading as a section title in a lazy list item. The factory stores the section
 * in a body object and returns a composable lambda that passes the item scope on to that body.
 */
package dk.talromex.screens.rental.condition_photos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import dk.talromex.components.composables.SectionTitle

internal class RentalConditionPhotosActivityScreenViewClosure2x1x1x1x1Body(
    private val section: RentalConditionPhotos.Section,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        SectionTitle(title = section.heading)
    }
}

internal fun RentalConditionPhotosActivityScreenViewClosure2x1x1x1x1(section: RentalConditionPhotos.Section): @Composable (LazyItemScope) -> Unit {
    val body = RentalConditionPhotosActivityScreenViewClosure2x1x1x1x1Body(section)
    return { p1 -> body(p1) }
}
