package dk.talromex.screens.webview

import dk.talromex.backend.data.mappers.HttpUrlKSerializer
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The URL is kept as a parsed HttpUrl, not a raw string.
 */
@Serializable
data class SimpleTalroMexWebViewScreenArgs(
  val title: String,
  @Serializable(with = HttpUrlKSerializer::class) val url: HttpUrl
) : ScreenArgs {
  /**
   * For URLs that come from the backend models as Ktor Urls.
   */
  constructor(title: String, url: io.ktor.http.Url) : this(title, url.toString().toHttpUrl())
}
