package dk.talromex.screens.web

import kotlinx.coroutines.CoroutineScope
import unnamed.pod

internal class TalroMexWebScreenViewModelOnPageFinishedClosure(
    private val uriString: String,
    private val viewModel: TalroMexWebScreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only URIs starting with "http" update contents; other finished pages, such as data or
        // about URLs, leave contents untouched.
        if (uriString.startsWith("http")) {
            val uri = pod.c(uriString)
            viewModel.updateExistingContentsIfNeeded(
                TalroMexWebScreenViewModelOnPageFinishedClosure1x1(uri, viewModel),
                TalroMexWebScreenViewModelOnPageFinishedClosure1x2(viewModel, uri),
            )
        }
    }
}
