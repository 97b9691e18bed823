/*
 * Holds one rental contract step as a kotlinx-serializable value: a description, a done flag, an
 * integer progress, a poll interval and the next step, plus an optional confirmation dialog and an
 * optional error. SerialName maps each snake_case key to its property.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every non-null key present.
 */
@Serializable
data class RentalContractWait(
    @SerialName("confirmation_dialog")
    val confirmationDialog: ConfirmationDialog?,
    @SerialName("description")
    val description: String,
    @SerialName("done")
    val done: Boolean,
    @SerialName("error")
    val error: Error?,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    @SerialName("poll_interval")
    val pollIntervalInMillis: Long,
    @SerialName("progress")
    val progress: Int
) {

    /**
     * All four dialog strings are required whenever this object is decoded.
     */
    @Serializable
    data class ConfirmationDialog(
        @SerialName("back_cta")
        val backCta: String,
        @SerialName("description")
        val description: String,
        @SerialName("next_cta")
        val nextCta: String,
        @SerialName("title")
        val title: String
    )

    /**
     * Both the button caption and the text must be present when an error is decoded.
     */
    @Serializable
    data class Error(
        @SerialName("button_caption")
        val buttonCaption: String,
        @SerialName("text")
        val text: String
    )

}
