/*
 * Holds one serializable snapshot of the renter validation web screen's state, satisfying the
 * shared TalroMexWebScreenContents contract and adding an image path and an image completion
 * bridge injection flag.
 */
package dk.talromex.screens.renter_validation

import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TalroMexWebScreenContents
import dk.talromex.screens.web.TopBarVisibility
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * Both Url fields are encoded through UrlSerializer, and every other field's type must itself be
 * serializable for this class to compile.
 */
@Serializable
data class RenterValidationWebScreenContents(
    override val activeFilePickerConfiguration: FilePickerConfiguration?,
    val callImageCompletionBridgeInjection: Boolean,
    override val captureBackPresses: Boolean,
    val currentImagePath: String?,
    @Serializable(UrlSerializer::class)
    override val currentUrl: Url?,
    override val launchFilePickerConfigurations: List<FilePickerConfiguration>?,
    override val pageLoadError: Boolean,
    @Serializable(UrlSerializer::class)
    override val requestUrl: Url?,
    override val topBarVisibility: TopBarVisibility,
) : TalroMexWebScreenContents
