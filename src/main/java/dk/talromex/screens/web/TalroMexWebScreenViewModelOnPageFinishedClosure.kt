/*
 * A suspend callback that runs when a page finishes loading. It parses the page address into a
 * ktor Url and passes a condition closure and an update closure, both built from that Url, to the
 * view model's updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.web

import kotlinx.coroutines.CoroutineScope
import io.ktor.http.Url

internal class TalroMexWebScreenViewModelOnPageFinishedClosure<Contents : TalroMexWebScreenContents>(
    private val uriString: String,
    private val viewModel: TalroMexWebScreenViewModel<*, Contents>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Addresses without this prefix, such as "about:blank", make no call at all; "https"
        // addresses also match.
        if (uriString.startsWith("http")) {
            val uri = Url(uriString)
            viewModel.updateExistingContentsIfNeeded(
                TalroMexWebScreenViewModelOnPageFinishedClosure1x1(uri, viewModel),
                TalroMexWebScreenViewModelOnPageFinishedClosure1x2(viewModel, uri),
            )
        }
    }
}
