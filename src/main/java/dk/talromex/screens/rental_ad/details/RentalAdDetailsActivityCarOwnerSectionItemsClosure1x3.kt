/*
 * Builds the owner cell's text slot: a row with an "owned by" title and an optional gray tag,
 * followed by an optional details line. The factory binds the owner to a body object and returns a
 * ColumnScope lambda that delegates to it.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Tag
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

internal class RentalAdDetailsActivityCarOwnerSectionItemsClosure1x3Body(
    private val owner: RentalAdDetails.Owner,
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Title(text = L10n.RentalAd.Details.Owner.ownedBy(name = owner.name))
            // The tag appears only when owner.tag is non-null; otherwise the title stands alone in
            // the row.
            owner.tag?.let { Tag(Tag.HighlightColor.GRAY, text = it) }
        }
        // Details sit below the row in the column, in bodyS style, and are skipped entirely when
        // null.
        owner.details?.let { details ->
            Text(text = details, style = TalroMexTheme.typography.bodyS)
        }
    }
}

internal fun RentalAdDetailsActivityCarOwnerSectionItemsClosure1x3(owner: RentalAdDetails.Owner): @Composable (ColumnScope) -> Unit {
    val body = RentalAdDetailsActivityCarOwnerSectionItemsClosure1x3Body(owner)
    return { p1 -> body(p1) }
}
