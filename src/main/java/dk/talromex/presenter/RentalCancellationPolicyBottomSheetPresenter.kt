/*
 * Loads a cancellation policy for either a rental booking or a rental ad, chosen by kind, and
 * shows its description and fee rates in the bottom sheet. Loading starts on resume and repeats on
 * each later resume until one request succeeds, so a failed request is tried again when the sheet
 * resumes. Failures hide the loading state and show a generic error. The kind must be set before
 * the first resume.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.utils.L10n
import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalCancellationPolicyBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<RentalCancellationPolicyBottomSheetPresenter.View>() {

    lateinit var kind: RentalCancellationPolicyBottomSheet.Kind

    /**
     * Set only after a successful load, so later resumes skip the request. A failed request leaves
     * it false.
     */
    private var renterFeeRatesLoaded = false

    private fun load() {
        // Copying kind into a local val lets the smart cast to each subtype, and its id, be used
        // inside the launched coroutines.
        when (val it = kind) {
            is RentalCancellationPolicyBottomSheet.Kind.Rental -> {
                presenterCoroutineScope.launch {
                    val apiResult = with(RentalBookingEndpoints) { backendClient.getRentalCancellationPolicy(rentalBookingId = it.id) }
                    // The first lambda handles a failed result and the second receives the policy.
                    // Each fee rate becomes a label and value pair.
                    apiResult.fold(
                        { showMessageErrorUnknown() }
                    ) { policy ->
                        view?.showContents(
                            description = policy.description,
                            rates = policy.feeRates.map { Pair(it.label, it.value) }
                        )
                        renterFeeRatesLoaded = true
                    }
                }
            }
            is RentalCancellationPolicyBottomSheet.Kind.RentalAd -> {
                presenterCoroutineScope.launch {
                    val apiResult = with(RentalAdEndpoints) { backendClient.getRentalAdCancellationPolicy(rentalAdId = it.id) }
                    apiResult.fold(
                        { showMessageErrorUnknown() }
                    ) { policy ->
                        view?.showContents(
                            description = L10n.RentalAd.Details.CancellationPolicy.text,
                            rates = policy.feeRates.map { Pair(it.label, it.value) }
                        )
                        renterFeeRatesLoaded = true
                    }
                }
            }
        }
    }

    private fun showMessageErrorUnknown() {
        view?.let {
            it.hideLoading()
            it.showMessageErrorUnknown()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Without this guard, every resume would fetch the policy again.
        if (!renterFeeRatesLoaded) load()
    }

    fun onActionClicked() {
        view?.dismiss()
    }

    interface View : BottomSheetPresenter.View {

        fun dismiss()

        fun showContents(description: String, rates: List<Pair<String, String>>)

        fun showMessageErrorUnknown()
    }
}
