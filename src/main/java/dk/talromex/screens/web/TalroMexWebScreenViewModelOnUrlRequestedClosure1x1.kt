package dk.talromex.screens.web

internal class TalroMexWebScreenViewModelOnUrlRequestedClosure1x1(
    private val viewModel: TalroMexWebScreenViewModel,
) : suspend (TalroMexWebScreenContents) -> Boolean {

    /**
     * True while a requested URL is pending, so the paired update runs only then.
     */
    override suspend fun invoke(contents: TalroMexWebScreenContents): Boolean =
        viewModel.contentsRequestUrlLens.get(contents) != null
}
