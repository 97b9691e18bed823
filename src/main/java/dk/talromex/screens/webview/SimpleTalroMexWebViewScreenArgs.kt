package dk.talromex.screens.webview

import dk.talromex.screens.ScreenArgs

import okhttp3.HttpUrl

/**
 * The URL is kept as a parsed HttpUrl, not a raw string.
 */
data class SimpleTalroMexWebViewScreenArgs(
  val title: String,
  val url: HttpUrl
) : ScreenArgs
