/*
 * Serializable arguments for a web screen that loads a URL, with back-press capture and top-bar
 * visibility as settings.
 */
package dk.talromex.screens.rental_ad.create

import dk.talromex.backend.utils.network.UrlUtils
import dk.talromex.screens.web.TalroMexWebScreenArgs
import dk.talromex.screens.web.TopBarVisibility
import io.ktor.http.Url
import kotlinx.serialization.Serializable
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class CreateRentalAdWebScreenArgs(
    override val captureBackPresses: Boolean,
    override val topBarVisibility: TopBarVisibility,
    @Serializable(with = UrlSerializer::class) val url: Url,
) : TalroMexWebScreenArgs {

    /**
     * Derived from url once, when the object is constructed, via UrlUtils.
     */
    override val identifier: String = UrlUtils.run { url.toIdentifier() }

    /**
     * Defaults: back presses are not captured, and top-bar visibility is ON_FAILURES.
     */
    constructor(url: Url) : this(captureBackPresses = false, topBarVisibility = TopBarVisibility.ON_FAILURES, url = url)
}
