/*
 * Builds the per-index item composable for a lazy list of extra equipment. ScreenViewItemContent
 * wraps the items, activity and category in a body object and returns a lambda that passes the
 * item scope and index on to it. The body looks up the item at that index and draws it with the
 * activity's ExtraEquipmentCell under the given category.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras

/** Renders the extra equipment cell for the item at the given lazy list index. */
class ScreenViewItemContentBody(
    private val items: List<Any?>,
    private val activity: RentalAdEditBookableExtrasActivity,
    private val category: String,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every item reached here must be an ExtraEquipment, because the cast throws for any other
        // type or for null.
        val item = items[index] as RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment

        activity.ExtraEquipmentCell(
            category = category,
            model = item,
        )
    }
}

fun ScreenViewItemContent(items: List<Any?>, activity: RentalAdEditBookableExtrasActivity, category: String): @Composable (LazyItemScope, Int) -> Unit {
    val body = ScreenViewItemContentBody(items, activity, category)
    return { p1, p2 -> body(p1, p2) }
}
