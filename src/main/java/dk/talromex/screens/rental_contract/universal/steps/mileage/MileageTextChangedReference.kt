package dk.talromex.screens.rental_contract.universal.steps.mileage

// Forwards every text change of the mileage field to the view model.
internal class MileageTextChangedReference(private val viewModel: RentalContractMileageViewModel) : (String) -> Unit {
    /**
     * Passes the raw field text through unchanged; any parsing or validation happens in the view
     * model.
     */
    override fun invoke(text: String) {
        viewModel.onMileageTextChanged(text)
    }
}
