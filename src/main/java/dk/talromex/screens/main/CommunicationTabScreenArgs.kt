/*
 * Serializable navigation arguments for a web screen that shows a URL, with the URL stored through
 * UrlSerializer. A secondary constructor fills in the default screen behaviour, and the identifier
 * is derived from the URL.
 */
package dk.talromex.screens.main

import dk.talromex.backend.utils.network.UrlUtils
import dk.talromex.screens.web.TalroMexWebScreenArgs
import dk.talromex.screens.web.TopBarVisibility
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class CommunicationTabScreenArgs(
    override val captureBackPresses: Boolean,
    override val topBarVisibility: TopBarVisibility,
    @Serializable(with = UrlSerializer::class)
    val url: Url
) : TalroMexWebScreenArgs {
    /**
     * Defaults: back presses are not captured, and the top bar is always visible.
     */
    constructor(url: Url) : this(
        captureBackPresses = false,
        topBarVisibility = TopBarVisibility.ALWAYS,
        url = url
    )

    /**
     * The identifier is computed once, at construction, from the URL through UrlUtils.
     */
    override val identifier: String = with(UrlUtils) { url.toIdentifier() }
}
