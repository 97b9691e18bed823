/*
 * Renders the how-it-works section title as an inflated view-binding layout inside a lazy list
 * item. The wrapper function places the activity in a body object and returns a composable lambda
 * that passes the item scope on to it. On each update the title text is set, and the question-mark
 * tap is routed to the view model's how-it-works handler.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dk.talromex.databinding.ItemSectionTitleBinding
import dk.talromex.utils.L10n

internal class RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x2Body(
    private val activity: RentalAdEditExtraEquipmentActivity,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        AndroidViewBinding(
            factory = ItemSectionTitleBinding::inflate,
            update = {
                val view: ItemSectionTitleBinding = this
                val root = view.root
                root.setText(L10n.RentalAd.Owner.ExtraEquipment.HowItWorks.sectionTitle)
                view.root.setQuestionMarkClickListener {
                    activity.viewModel.onHowItWorksClicked()
                }
            },
        )
    }
}

internal fun RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x2(activity: RentalAdEditExtraEquipmentActivity): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x2Body(activity)
    return { p1 -> body(p1) }
}
