package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.ExpandableTextCell
import dk.talromex.utils.L10n

/**
 * Body of the owner comment, collapsed behind a localized "see more" label.
 */
internal class RentalAdDetailsActivityOwnerCommentSectionItemsClosure2(private val comment: RentalAdDetails.Owner.Comment) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        ExpandableTextCell(
            text = comment.body,
            expandText = L10n.Shared.seeMore
        )
    }
}
