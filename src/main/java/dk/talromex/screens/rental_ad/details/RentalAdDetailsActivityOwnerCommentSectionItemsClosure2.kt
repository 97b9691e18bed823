/*
 * Supplies the lazy-list item that shows an owner comment's body text in an expandable cell. The
 * factory wraps the comment in a body object and returns a composable lambda that takes the item
 * scope.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.ExpandableTextCell
import dk.talromex.utils.L10n

internal class RentalAdDetailsActivityOwnerCommentSectionItemsClosure2Body(private val comment: RentalAdDetails.Owner.Comment) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The cell's expand label is the shared localized see-more string, and itemScope is not
        // used.
        ExpandableTextCell(
            text = comment.body,
            expandText = L10n.Shared.seeMore
        )
    }
}

internal fun RentalAdDetailsActivityOwnerCommentSectionItemsClosure2(comment: RentalAdDetails.Owner.Comment): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityOwnerCommentSectionItemsClosure2Body(comment)
    return { p1 -> body(p1) }
}
