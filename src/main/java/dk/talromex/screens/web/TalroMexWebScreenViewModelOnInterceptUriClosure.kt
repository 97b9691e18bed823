/*
 * Sends one intercepted URI to a single model action. The checks run in order: the model's close
 * test, an http prefix, a tel: prefix, and then everything else. PDF links are not passed on; the
 * viewer URL takes the place of the request URL.
 */
package dk.talromex.screens.web

import android.net.Uri
import dk.talromex.backend.utils.network.UrlUtils
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import io.ktor.http.URLBuilder
import kotlinx.coroutines.CoroutineScope

/** Routes an intercepted URI: close, web URL (PDFs via the Google Docs viewer), phone call or other. */
internal class TalroMexWebScreenViewModelOnInterceptUriClosure<Contents : TalroMexWebScreenContents>(
    private val uri: Uri,
    private val model: TalroMexWebScreenViewModel<*, Contents>
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<Contents>) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ScreenState.ScreenStateWithContents<Contents>) {
        val contents = state.contents
        val uriStr = uri.toString()

        when {
            // This check comes first, so a close URI is closed even when it is also an http or tel
            // link.
            model.isCloseUri(contents, uri) -> {
                model.onClose()
            }
            // The plain prefix test also matches https and any other string that begins with http.
            uriStr.startsWith("http") -> {
                val url = URLBuilder(uriStr).build()

                if (UrlUtils.checkUrlIsPDF(url)) {
                    val googleDocsPDFViewerUrl = UrlUtils.getGoogleDocsPDFViewerUrl(url)
                    // The first lambda checks whether the viewer URL differs from the current
                    // request URL, and the second stores the viewer URL.
                    model.updateExistingContentsIfNeeded(
                        { current ->
                            googleDocsPDFViewerUrl != model.contentsRequestUrlLens.get(current)
                        },
                        { current ->
                            model.contentsRequestUrlLens.set(current, googleDocsPDFViewerUrl)
                        }
                    )
                } else {
                    model.onInterceptUriUrl(url)
                }
            }
            uriStr.startsWith("tel:") -> {
                // For tel:123, the number passed to the call navigation is 123.
                model.navigate(ScreenNavigation.External.CallPhone(uriStr.removePrefix(prefix = "tel:")))
            }
            else -> {
                // This branch takes every URI the checks above did not match, such as mailto
                // links.
                model.onInterceptUriOther(uri)
            }
        }
    }
}
