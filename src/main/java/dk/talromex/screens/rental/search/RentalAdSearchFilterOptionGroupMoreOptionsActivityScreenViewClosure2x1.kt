/*
 * A no-argument callback that calls the view model's onActionButtonClicked each time it is
 * invoked.
 */
package dk.talromex.screens.rental.search


internal class RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure2x1(private val activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity) :
    Function0<Unit> {

    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
