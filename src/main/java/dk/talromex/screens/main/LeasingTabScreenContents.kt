package dk.talromex.screens.main

import dk.talromex.backend.model.domain.leasing.Leasing
import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TalroMexWebScreenContents
import dk.talromex.screens.web.TopBarVisibility
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * No field has a default, so every instance states the whole web page state; leasing is the only
 * property not required by TalroMexWebScreenContents.
 */
@Serializable
data class LeasingTabScreenContents(
    override val activeFilePickerConfiguration: FilePickerConfiguration?,
    override val captureBackPresses: Boolean,
    @Serializable(with = UrlSerializer::class)
    override val currentUrl: Url?,
    override val launchFilePickerConfigurations: List<FilePickerConfiguration>?,
    val leasing: Leasing,
    override val pageLoadError: Boolean,
    @Serializable(with = UrlSerializer::class)
    override val requestUrl: Url?,
    override val topBarVisibility: TopBarVisibility,
) : TalroMexWebScreenContents
