/*
 * Arguments for creating a rental ad, carrying only the page URL.
 */
package dk.talromex.screens_mvp.rental_ad.create

import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenArgs
import okhttp3.HttpUrl

data class CreateRentalAdScreenArgs(
    override val url: HttpUrl
) : AbstractTalroMexWebViewScreenArgs
