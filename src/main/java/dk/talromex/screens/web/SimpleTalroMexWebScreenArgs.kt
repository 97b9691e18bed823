/*
 * Serializable arguments for a web screen that shows one URL, with the Url encoded by
 * UrlSerializer and the back-press and top-bar settings exposed through TalroMexWebScreenArgs.
 */
package dk.talromex.screens.web

import dk.talromex.backend.utils.network.UrlUtils
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class SimpleTalroMexWebScreenArgs(
    override val captureBackPresses: Boolean,
    override val topBarVisibility: TopBarVisibility,
    @Serializable(with = UrlSerializer::class) val url: Url,
) : TalroMexWebScreenArgs {

    // Derived from the url; serialized only when it differs from the derived value.
    override val identifier: String = with(UrlUtils) { url.toIdentifier() }

    /**
     * The URL-only form captures back presses and always shows the top bar.
     */
    constructor(
        url: Url
    ) : this(
        captureBackPresses = true,
        topBarVisibility = TopBarVisibility.ALWAYS,
        url = url,
    )
}
