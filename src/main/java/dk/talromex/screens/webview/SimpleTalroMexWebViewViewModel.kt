/*
 * Backs a web view screen whose contents are built from the screen args' URL. PDF links go through
 * a Google Docs viewer URL, and other pages get locale and session query parameters. State starts
 * as Updating, becomes Updated when a page finishes loading, or is changed by the UPDATE_FAILED
 * event when loading fails. Links the web view reports update the stored URL only when it changes,
 * and links that don't start with "http" go to an external viewer.
 */
package dk.talromex.screens.webview

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.SessionManager
import dk.talromex.utils.functions.checkUrlIsPDF
import dk.talromex.utils.functions.getGoogleDocsPDFViewerUrl
import dk.talromex.utils.functions.withTalroMexQueryParameters
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class SimpleTalroMexWebViewViewModel @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val sessionManager: SessionManager
) : ScreenViewModel<SimpleTalroMexWebViewScreenArgs, SimpleTalroMexWebViewScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type, ScreenState of these contents, so
     * Jackson can rebuild it despite type erasure.
     */
    override val stateTypeReference:
            TypeReference<ScreenState<SimpleTalroMexWebViewScreenContents>> =
        object : TypeReference<ScreenState<SimpleTalroMexWebViewScreenContents>>() {}

    /**
     * initialUrl and url start equal; only url follows later navigation, so initialUrl keeps the
     * starting page.
     */
    private fun createInitialContents(): SimpleTalroMexWebViewScreenContents {
        val enhancedUrl = args.url.enhanceUrl()
        return SimpleTalroMexWebViewScreenContents(
            initialUrl = enhancedUrl,
            title = args.title,
            url = enhancedUrl
        )
    }

    // PDFs are shown through the Google Docs viewer, other pages get the TalroMex query parameters.
    private fun HttpUrl.enhanceUrl(): HttpUrl {
        return when {
            checkUrlIsPDF() -> getGoogleDocsPDFViewerUrl()
            else -> withTalroMexQueryParameters(localeProvider, sessionManager)
        }
    }

    override suspend fun createInitialState(): ScreenState<SimpleTalroMexWebViewScreenContents> {
        // Starting in Updating keeps the screen in its loading state until onPageLoadFinished
        // moves it to Updated.
        return ScreenState.ScreenStateWithContents.Updating(createInitialContents())
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the state saved under screenKey once this view model is cleared.
        statePersistence.deleteScreenState(screenKey)
    }

    fun onFileUploadError() {
        emitMessageErrorUnknown()
    }

    fun onPageLoadFailed() {
        viewModelScope.launchWithStateSnapshot {
            val newState = it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            updateState(newState)
        }
    }

    fun onPageLoadFinished() {
        viewModelScope.launchWithStateSnapshot {
            // A Failed state is left alone, so a finish callback that arrives after an error does
            // not hide the failure.
            if (it !is ScreenState.Failed) {
                val contents =
                    it.contentsOrNull()
                        ?: createInitialContents()

                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = contents
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            // Existing contents are kept, so resuming does not reset the current URL; only a state
            // without contents is rebuilt.
            if (it !is ScreenState.ScreenStateWithContents) {
                updateState(createInitialState())
            }
        }
    }

    fun onUrlLoading(urlString: String) {
        viewModelScope.launch {
            when {
                // The PDF check runs first, so an http PDF link is stored as its viewer URL rather
                // than as itself.
                urlString.checkUrlIsPDF() -> {
                    val googleDocsPdfViewerUrl = urlString.getGoogleDocsPDFViewerUrl()
                    // The string check skips an update when the reported URL already equals the
                    // stored one, such as the viewer URL loading again.
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { contents ->
                            googleDocsPdfViewerUrl != contents.url.toString()
                        },
                        newContentsProducer = { contents ->
                            contents.copy(
                                url = googleDocsPdfViewerUrl.toHttpUrl()
                            )
                        }
                    )
                }

                // The prefix also matches "https"; a link like "mailto:a" falls through to the
                // external viewer.
                urlString.startsWith("http") -> {
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { contents ->
                            urlString != contents.url.toString()
                        },
                        newContentsProducer = { contents ->
                            contents.copy(
                                url = urlString.toHttpUrl()
                            )
                        }
                    )
                }

                else -> navigate(ScreenNavigation.External.Viewer(Uri.parse(urlString)))
            }
        }
    }
}
