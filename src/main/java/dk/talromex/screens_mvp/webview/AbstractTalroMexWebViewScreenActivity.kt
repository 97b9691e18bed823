/*
 * Hosts the web view for a web screen: the presenter decides which URL to load and when the
 * toolbar shows, and this activity applies those calls to the inflated binding. The web view is
 * set up in onCreate after super.onCreate returns. Hardware back moves through the page history
 * before it closes the screen. The screen has no action button and uses a modal toolbar.
 */
package dk.talromex.screens_mvp.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent

import androidx.core.view.isVisible

import dk.talromex.databinding.ActivityAbstractTalromexWebViewInnerContentsBinding
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens_mvp.ScreenToolbarType

import okhttp3.HttpUrl

abstract class AbstractTalroMexWebViewScreenActivity<Args : AbstractTalroMexWebViewScreenArgs, Contents : Any, Presenter : AbstractTalroMexWebViewScreenPresenter<Args, Contents, View>, View : AbstractTalroMexWebViewScreenView<Args, Contents>> : ScreenActivity<Args, Contents, ActivityAbstractTalromexWebViewInnerContentsBinding, Presenter, View>(), AbstractTalroMexWebViewScreenView<Args, Contents> {
  override val screenActionButtonType = ScreenActionButtonType.NONE

  override val screenToolbarType = ScreenToolbarType.MODAL

  override fun inflateInnerContentsBinding(): ActivityAbstractTalromexWebViewInnerContentsBinding =
    ActivityAbstractTalromexWebViewInnerContentsBinding
      .inflate(layoutInflater, innerContentsLayoutContainer, true)

  override fun loadUrl(url: HttpUrl) {
    innerContentsBinding.webView.loadUrl(url.toString())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupWebView()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    // This consumes the back key by returning true, so the default back handling never runs.
    // goBack steps one history entry, and finish runs only once there is nothing left to go back
    // to.
    if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
      if (innerContentsBinding.webView.canGoBack()) {
        innerContentsBinding.webView.goBack()
      } else {
        finish()
      }
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  /**
   * Subclasses may override this to add settings, but they must call super, or JavaScript, DOM
   * storage and database support stay off.
   */
  @SuppressLint("SetJavaScriptEnabled")
  open fun setupWebView() {
    innerContentsBinding.webView.settings.javaScriptEnabled = true
    innerContentsBinding.webView.settings.domStorageEnabled = true
    innerContentsBinding.webView.settings.databaseEnabled = true
  }

  override fun updateToolbarVisibility(visible: Boolean) {
    toolbar.isVisible = visible
  }
}
