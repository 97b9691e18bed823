package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dk.talromex.databinding.ItemSectionTitleBinding
import dk.talromex.utils.L10n

internal class RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x2(
    private val activity: RentalAdEditExtraEquipmentActivity,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, c: Composer, i: Int) {
        if (i and 0x51 == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-919522279, i, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity.ScreenView.<anonymous>.<anonymous>.<anonymous> (RentalAdEditExtraEquipmentActivity.kt:120)")
            }
            // The view is inflated once by the factory; the update block runs again on
            // recomposition and sets the text and listener again.
            AndroidViewBinding(
                factory = ItemSectionTitleBinding::inflate,
                update = {
                    val view: ItemSectionTitleBinding = this
                    val root = view.root
                    root.text = L10n.RentalAd.Owner.ExtraEquipment.HowItWorks.sectionTitle
                    view.root.setQuestionMarkClickListener {
                        // Opens the how-it-works explanation through the view model rather than
                        // directly from the view.
                        activity.viewModel.onHowItWorksClicked()
                    }
                },
                c = c,
                changed = 0,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

}
