/*
 * Passes a clicked ktor Url to the view model as an OkHttp HttpUrl, which throws for URLs that are
 * not http or https.
 */
package dk.talromex.screens.main

import io.ktor.http.Url
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class SearchRentalTabViewSearchRentalTabViewClosure2x1x3x2x1(
    private val receiver: Any?
) : Function1<Url, Unit> {
    override operator fun invoke(url: Url) {
        (receiver as SearchRentalTabViewModel).onLinkClicked(url.toString().toHttpUrl())
    }
}
