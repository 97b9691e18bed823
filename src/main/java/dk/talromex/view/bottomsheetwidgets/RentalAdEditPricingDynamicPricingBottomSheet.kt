/*
 * A bottom sheet that inflates a fixed layout and takes its title, action text and action style
 * through the base prepareArgs. The action callback is the only thing it passes outside the
 * arguments.
 */
package dk.talromex.view.bottomsheetwidgets

import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetRentalAdEditPricingDynamicPricingInnerContentsBinding
import dk.talromex.presenter.RentalAdEditPricingDynamicPricingBottomSheetPresenter
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.ButtonCell

@AndroidEntryPoint
class RentalAdEditPricingDynamicPricingBottomSheet :
    Hilt_RentalAdEditPricingDynamicPricingBottomSheet<BottomSheetRentalAdEditPricingDynamicPricingInnerContentsBinding, RentalAdEditPricingDynamicPricingBottomSheetPresenter, RentalAdEditPricingDynamicPricingBottomSheetPresenter.View>(),
    RentalAdEditPricingDynamicPricingBottomSheetPresenter.View {

    companion object {
        fun newInstance(title: String, actionText: String, actionStyle: ButtonCell.Style, actionListener: (() -> Unit)?) =
            RentalAdEditPricingDynamicPricingBottomSheet()
                .apply {
                    // Only the title, action text and style go into the Bundle.
                    arguments = prepareArgs(
                        title = title,
                        actionText = actionText,
                        actionStyle = actionStyle,
                    )
                    // The listener is a plain property on this instance rather than part of the
                    // Bundle. Passing null leaves the action with no listener.
                    this.actionListener = actionListener
                }
    }

    override fun inflateInnerContentsBinding() =
        BottomSheetRentalAdEditPricingDynamicPricingInnerContentsBinding
            .inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)
}
