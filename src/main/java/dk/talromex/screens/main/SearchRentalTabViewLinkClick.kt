/*
 * Passes each clicked link url unchanged to receiver.onLinkClicked.
 */
package dk.talromex.screens.main

import io.ktor.http.Url
import okhttp3.HttpUrl.Companion.toHttpUrl

class SearchRentalTabViewLinkClick(
    private val receiver: SearchRentalTabViewModel,
) {
    operator fun invoke(url: Url) {
        receiver.onLinkClicked(url.toString().toHttpUrl())
    }
}
