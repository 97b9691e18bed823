package dk.talromex.screens.webview

import dk.talromex.screens.ScreenArgs

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The URL is kept as a parsed HttpUrl, not a raw string.
 */
data class SimpleTalroMexWebViewScreenArgs(
  val title: String,
  val url: HttpUrl
) : ScreenArgs {
  /**
   * For URLs that come from the backend models as Ktor Urls.
   */
  constructor(title: String, url: io.ktor.http.Url) : this(title, url.toString().toHttpUrl())
}
