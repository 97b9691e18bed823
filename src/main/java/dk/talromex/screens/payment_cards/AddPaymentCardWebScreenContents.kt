package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.domain.payment.RegisterNewCard
import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TalroMexWebScreenContents
import dk.talromex.screens.web.TopBarVisibility
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * Screen state for the card-adding web flow. registerNewCard is its only field beyond
 * TalroMexWebScreenContents, and both Url fields are encoded through UrlSerializer.
 */
@Serializable
data class AddPaymentCardWebScreenContents(
    override val activeFilePickerConfiguration: FilePickerConfiguration?,
    override val captureBackPresses: Boolean,
    @Serializable(with = UrlSerializer::class)
    override val currentUrl: Url?,
    override val launchFilePickerConfigurations: List<FilePickerConfiguration>?,
    override val pageLoadError: Boolean,
    val registerNewCard: RegisterNewCard,
    @Serializable(with = UrlSerializer::class)
    override val requestUrl: Url?,
    override val topBarVisibility: TopBarVisibility,
) : TalroMexWebScreenContents
