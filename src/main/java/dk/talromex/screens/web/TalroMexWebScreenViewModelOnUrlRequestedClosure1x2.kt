/*
 * An update closure that returns the contents produced by setting the requested URL to null
 * through the view model's lens.
 */
package dk.talromex.screens.web

internal class TalroMexWebScreenViewModelOnUrlRequestedClosure1x2<Contents : TalroMexWebScreenContents>(
    private val viewModel: TalroMexWebScreenViewModel<*, Contents>,
) : suspend (Contents) -> Contents {

    override suspend fun invoke(contents: Contents): Contents =
        viewModel.contentsRequestUrlLens.set(contents, null)
}
