/*
 * Describes registering a card through a web page, with serial name "webview" as its type tag in
 * polymorphic serialization, and the page data under the "webview" key.
 */
package dk.talromex.backend.model.domain.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
@SerialName("webview")
data class RegisterNewCardWithWebView(
    @SerialName("webview")
    val webView: WebView,
) : RegisterNewCard() {
    /**
     * Holds the page URL and the "close_url" value; both Url fields are encoded and decoded by
     * UrlSerializer.
     */
    @Serializable
    data class WebView(
        @SerialName("close_url")
        val closeUrl: @Serializable(with = UrlSerializer::class) Url,
        val url: @Serializable(with = UrlSerializer::class) Url,
    )
}
