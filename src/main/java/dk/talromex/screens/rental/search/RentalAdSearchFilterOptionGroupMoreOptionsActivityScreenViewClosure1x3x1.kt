package dk.talromex.screens.rental.search

/**
 * Click handler of the top bar's reset action; reads the view model when tapped.
 */
internal class RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure1x3x1(
    private val activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onReset()
    }
}
