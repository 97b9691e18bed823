package dk.talromex.screens.web

import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * A serializable [TalroMexWebScreenContents] implementation backed by a `data class`.
 */
@Serializable
data class SimpleTalroMexWebScreenContents(
    override val activeFilePickerConfiguration: FilePickerConfiguration?,
    override val captureBackPresses: Boolean,
    @Serializable(UrlSerializer::class)
    override val currentUrl: Url?,
    override val launchFilePickerConfigurations: List<FilePickerConfiguration>?,
    override val pageLoadError: Boolean,
    @Serializable(UrlSerializer::class)
    override val requestUrl: Url?,
    override val topBarVisibility: TopBarVisibility,
) : TalroMexWebScreenContents {
    companion object
}
