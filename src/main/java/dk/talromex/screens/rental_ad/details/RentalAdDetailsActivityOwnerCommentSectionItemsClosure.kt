package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.SectionTitle

/**
 * Title row of the owner comment section.
 */
internal class RentalAdDetailsActivityOwnerCommentSectionItemsClosure(private val comment: RentalAdDetails.Owner.Comment) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        SectionTitle(comment.title)
    }
}
