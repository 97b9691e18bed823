/*
 * Holds the create-rental-ad web screen's state as a data class with read-only properties, which
 * fulfils TalroMexWebScreenContents and can be encoded through kotlinx.serialization.
 */
package dk.talromex.screens.rental_ad.create

import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TalroMexWebScreenContents
import dk.talromex.screens.web.TopBarVisibility
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * The generated serializer needs a serializer for each property's type, and the two nullable Url
 * properties are encoded through UrlSerializer.
 */
@Serializable
data class CreateRentalAdWebScreenContents(
  override val activeFilePickerConfiguration: FilePickerConfiguration?,
  override val captureBackPresses: Boolean,
  @Serializable(UrlSerializer::class)
  override val currentUrl: Url?,
  override val launchFilePickerConfigurations: List<FilePickerConfiguration>?,
  override val pageLoadError: Boolean,
  @Serializable(UrlSerializer::class)
  override val requestUrl: Url?,
  override val topBarVisibility: TopBarVisibility,
) : TalroMexWebScreenContents
