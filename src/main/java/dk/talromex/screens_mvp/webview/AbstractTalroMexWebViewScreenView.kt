/*
 * The calls a presenter makes on a web screen: load a URL and show or hide the toolbar.
 */
package dk.talromex.screens_mvp.webview

import dk.talromex.screens_mvp.ScreenView

import okhttp3.HttpUrl

interface AbstractTalroMexWebViewScreenView<Args : AbstractTalroMexWebViewScreenArgs, Contents : Any> : ScreenView<Args, Contents> {
  /**
   * Updates the web view.
   */
  fun loadUrl(url: HttpUrl)

  fun updateToolbarVisibility(visible: Boolean)
}
