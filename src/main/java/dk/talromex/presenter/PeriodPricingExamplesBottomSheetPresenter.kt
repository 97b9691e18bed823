/*
 * Presenter for a bottom sheet listing period pricing examples: the caller assigns the list, and
 * each resume pushes it to the attached view.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import javax.inject.Inject

class PeriodPricingExamplesBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<PeriodPricingExamplesBottomSheetPresenter.View>() {

    /**
     * Must be assigned before the first onResume, since reading an unset lateinit property throws.
     */
    lateinit var periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        showContents()
    }

    private fun showContents() {
        view?.showContents(periodPricingExamples = periodPricingExamples)
    }

    interface View : BottomSheetPresenter.View {

        fun dismiss()

        fun showContents(periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>)
    }
}
