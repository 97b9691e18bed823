/*
 * Builds the lazy-list item for the header section, drawing the ad's header cell when one is
 * present.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.composables.rows.CellRowView
import dk.talromex.screens.api.LocalActionManager

internal class RentalAdDetailsActivityHeaderSectionItemsClosureBody(private val contents: RentalAdDetailsScreenContents) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A null header cell draws nothing. Actions go to the action manager read from the
        // composition, and the last callback ignores its arguments.
        contents.rentalAdDetails.headerCell?.let { CellRowView(it, ApiScreenServerKeyValues(), LocalActionManager.current::onAction, { _, _, _ -> }) }
    }

}

internal fun RentalAdDetailsActivityHeaderSectionItemsClosure(contents: RentalAdDetailsScreenContents): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityHeaderSectionItemsClosureBody(contents)
    return { p1 -> body(p1) }
}
