/*
 * Screen arguments that every web screen needs, namely the URL the presenter loads.
 */
package dk.talromex.screens_mvp.webview

import dk.talromex.screens.ScreenArgs

import okhttp3.HttpUrl

interface AbstractTalroMexWebViewScreenArgs : ScreenArgs {
  /**
   * The URL that is loaded into the web view.
   */
  val url: HttpUrl
}
