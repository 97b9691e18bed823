package dk.talromex.screens.web

internal class TalroMexWebScreenViewModelOnUrlRequestedClosure1x2(
    private val viewModel: TalroMexWebScreenViewModel,
) : suspend (TalroMexWebScreenContents) -> TalroMexWebScreenContents {

    /**
     * Clears the pending requested URL, marking the request as consumed.
     */
    override suspend fun invoke(contents: TalroMexWebScreenContents): TalroMexWebScreenContents =
        viewModel.contentsRequestUrlLens.a(contents, null)
}
