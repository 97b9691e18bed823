/*
 * Shows one category's name as a section title in a lazy list item. The wrapper function stores
 * the category in a body object and returns a composable lambda that passes the item scope to that
 * body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.components.composables.SectionTitle

internal class RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x4x1Body(
    private val extraEquipmentCategory: RentalAdEditExtraEquipment.ExtraEquipmentCategory,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        SectionTitle(
            title = this.extraEquipmentCategory.name,
        )
    }
}

internal fun RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x4x1(extraEquipmentCategory: RentalAdEditExtraEquipment.ExtraEquipmentCategory): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x4x1Body(extraEquipmentCategory)
    return { p1 -> body(p1) }
}
