/*
 * Supplies the lazy-list item that shows an owner comment's title as a section title. The factory
 * wraps the comment in a body object and returns a composable lambda that takes the item scope.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.SectionTitle

internal class RentalAdDetailsActivityOwnerCommentSectionItemsClosureBody(private val comment: RentalAdDetails.Owner.Comment) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only the title is drawn here, and comment.body is rendered by
        // RentalAdDetailsActivityOwnerCommentSectionItemsClosure2. The item scope is not used.
        SectionTitle(comment.title)
    }
}

internal fun RentalAdDetailsActivityOwnerCommentSectionItemsClosure(comment: RentalAdDetails.Owner.Comment): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityOwnerCommentSectionItemsClosureBody(comment)
    return { p1 -> body(p1) }
}
