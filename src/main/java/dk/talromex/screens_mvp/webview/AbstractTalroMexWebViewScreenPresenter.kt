/*
 * Drives a web view screen. On creation it sets a Loading state and the first toolbar visibility.
 * On every resume until the contents are Updated, it loads args.url, rewritten by enhanceUrl, into
 * the view. Subclasses report results through onPageLoadFinished and onPageLoadFailed. In
 * ONLY_WHEN_FAILED mode a failure reveals the toolbar, and the next load hides it again.
 */
package dk.talromex.screens_mvp.webview

import androidx.lifecycle.LifecycleOwner

import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.SessionManager
import dk.talromex.utils.functions.checkUrlIsPDF
import dk.talromex.utils.functions.getGoogleDocsPDFViewerUrl
import dk.talromex.utils.functions.withTalroMexQueryParameters

import okhttp3.HttpUrl

abstract class AbstractTalroMexWebViewScreenPresenter<Args : AbstractTalroMexWebViewScreenArgs, Contents : Any, View : AbstractTalroMexWebViewScreenView<Args, Contents>> : ScreenPresenter<Args, Contents, View>() {

  protected abstract val talroMexWebViewScreenToolbarVisibilityMode: TalroMexWebViewScreenToolbarVisibilityMode

  protected abstract val localeProvider: LocaleProvider

  protected abstract val sessionManager: SessionManager

  override fun onActionButtonClicked() = Unit

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    state = ScreenState.Loading()
    view?.updateToolbarVisibility(
      when (talroMexWebViewScreenToolbarVisibilityMode) {
        TalroMexWebViewScreenToolbarVisibilityMode.ALWAYS -> true
        TalroMexWebViewScreenToolbarVisibilityMode.ONLY_WHEN_FAILED -> false
      }
    )
  }

  /**
   * This is open so subclasses can add handling, but overriders should call super to keep the
   * UPDATE_FAILED event and the toolbar reveal.
   */
  open fun onPageLoadFailed() {
    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    if (talroMexWebViewScreenToolbarVisibilityMode == TalroMexWebViewScreenToolbarVisibilityMode.ONLY_WHEN_FAILED) {
      view?.updateToolbarVisibility(true)
    }
  }

  abstract fun onPageLoadFinished()

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Any state that is not Updated triggers a load on resume. That covers the first resume after
    // onCreate and also a return to the screen after a failed load, which therefore retries.
    if (state !is ScreenState.ScreenStateWithContents.Updated) {
      load()
    }
  }

  // PDFs are shown through the Google Docs viewer, other pages get the app's query parameters.
  private fun enhanceUrl(url: HttpUrl): HttpUrl =
    if (url.checkUrlIsPDF()) {
      url.getGoogleDocsPDFViewerUrl()
    } else {
      url.withTalroMexQueryParameters(localeProvider, sessionManager)
    }

  private fun load() {
    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
    if (talroMexWebViewScreenToolbarVisibilityMode == TalroMexWebViewScreenToolbarVisibilityMode.ONLY_WHEN_FAILED) {
      this@AbstractTalroMexWebViewScreenPresenter.view?.updateToolbarVisibility(false)
    }
    view?.loadUrl(enhanceUrl(url = args.url))
  }
}
