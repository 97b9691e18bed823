/*
 * Forwards a click to the view model's search handler, once per invocation.
 */
package dk.talromex.screens.main

internal class SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x7(private val viewModel: SearchRidesharingTabViewModel): ()->Unit {
    override fun invoke() {
        viewModel.onSearchClicked()
    }
}
