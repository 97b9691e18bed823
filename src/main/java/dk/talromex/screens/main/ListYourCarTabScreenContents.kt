/*
 * Defines a serializable snapshot of a web screen's state that implements
 * TalroMexWebScreenContents and adds one RentalAdsListYourCar value to the shared web fields.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TalroMexWebScreenContents
import dk.talromex.screens.web.TopBarVisibility
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * Both Url fields are encoded with UrlSerializer, and either may be null. RentalAdsListYourCar,
 * FilePickerConfiguration and TopBarVisibility must also be serializable for this class to
 * compile.
 */
@Serializable
data class ListYourCarTabScreenContents(
    override val activeFilePickerConfiguration: FilePickerConfiguration?,
    override val captureBackPresses: Boolean,
    @Serializable(with = UrlSerializer::class)
    override val currentUrl: Url?,
    override val launchFilePickerConfigurations: List<FilePickerConfiguration>?,
    override val pageLoadError: Boolean,
    val rentalAdsListYourCar: RentalAdsListYourCar,
    @Serializable(with = UrlSerializer::class)
    override val requestUrl: Url?,
    override val topBarVisibility: TopBarVisibility,
) : TalroMexWebScreenContents
