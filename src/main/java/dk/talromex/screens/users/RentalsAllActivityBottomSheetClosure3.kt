/*
 * Forwards the confirmed phone string unchanged to the view model's
 * onSupportPhoneBlockerConfirmed.
 */
package dk.talromex.screens.users

internal class RentalsAllActivityBottomSheetClosure3(private val viewModel: RentalsAllViewModel) : (String) -> Unit {
    override fun invoke(phone: String) {
        viewModel.onSupportPhoneBlockerConfirmed(phone)
    }
}
