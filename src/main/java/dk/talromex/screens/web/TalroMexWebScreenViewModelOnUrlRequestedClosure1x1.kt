/*
 * A condition closure that returns true while the contents, read through the view model's lens,
 * still hold a requested URL.
 */
package dk.talromex.screens.web

internal class TalroMexWebScreenViewModelOnUrlRequestedClosure1x1<Contents : TalroMexWebScreenContents>(
    private val viewModel: TalroMexWebScreenViewModel<*, Contents>,
) : suspend (Contents) -> Boolean {

    override suspend fun invoke(contents: Contents): Boolean =
        viewModel.contentsRequestUrlLens.get(contents) != null
}
