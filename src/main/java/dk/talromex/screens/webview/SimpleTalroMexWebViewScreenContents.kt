/*
 * Holds a web view screen's title and URLs; initialUrl is compared against failing requests.
 */
package dk.talromex.screens.webview

import dk.talromex.screens.ScreenContents

import okhttp3.HttpUrl

data class SimpleTalroMexWebViewScreenContents(
  val initialUrl: HttpUrl,
  val title: String,
  val url: HttpUrl
) : ScreenContents
