package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.components.composables.SectionTitle

internal class RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x4x1(
    private val extraEquipmentCategory: RentalAdEditExtraEquipment.ExtraEquipmentCategory,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, c: Composer, i: Int) {
        if (i and 0x51 == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1355894706, i, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditExtraEquipmentActivity.kt:141)")
            }
            // Each category's heading uses the category's own name, one heading per category.
            SectionTitle(
                title = this.extraEquipmentCategory.name,
                c = c,
                changed = 0,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

}
