/*
 * Maps one JSON object to an immutable tree of Kotlin data classes and back, for a delivery
 * setting made of an on/off flag and the text of its dialogs, help and instructions. Each property
 * has the same snake_case key on its constructor parameter, used when reading, and on its getter,
 * used when writing. A value that is read in is therefore written out under the same key.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only feedback and newDeliveryAnnouncement are nullable, so only those two sections can be null.
 * Every other nested section must be given to build an instance.
 */
data class RentalAdEditDelivery(
    @param:JsonProperty("disable_dialog") @get:JsonProperty("disable_dialog") val disableDialog: DisableDialog,
    @param:JsonProperty("enabled") @get:JsonProperty("enabled") val enabled: Boolean,
    @param:JsonProperty("feedback") @get:JsonProperty("feedback") val feedback: Feedback?,
    @param:JsonProperty("how_it_works") @get:JsonProperty("how_it_works") val howItWorks: HowItWorks,
    @param:JsonProperty("illustration") @get:JsonProperty("illustration") val illustration: Illustration,
    @param:JsonProperty("instructions") @get:JsonProperty("instructions") val instructions: Instructions,
    @param:JsonProperty("new_delivery_announcement") @get:JsonProperty("new_delivery_announcement") val newDeliveryAnnouncement: NewDeliveryAnnouncement?,
) {
    /**
     * DisableDialog and Feedback.Dialog have the same three keys but are separate types, so
     * changing one leaves the other as it is.
     */
    data class DisableDialog(
        @param:JsonProperty("cta") @get:JsonProperty("cta") val cta: String,
        @param:JsonProperty("placeholder") @get:JsonProperty("placeholder") val placeholder: String,
        @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
    )

    data class Feedback(
        @param:JsonProperty("cta") @get:JsonProperty("cta") val cta: String,
        @param:JsonProperty("dialog") @get:JsonProperty("dialog") val dialog: Dialog,
        @param:JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String,
        @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
    ) {
        data class Dialog(
            @param:JsonProperty("cta") @get:JsonProperty("cta") val cta: String,
            @param:JsonProperty("placeholder") @get:JsonProperty("placeholder") val placeholder: String,
            @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
        )
    }

    /**
     * bodyParagraphs keeps the order of the JSON array, and an empty array gives an empty list.
     */
    data class HowItWorks(
        @param:JsonProperty("body_paragraphs") @get:JsonProperty("body_paragraphs") val bodyParagraphs: List<String>,
        @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
    )

    data class Illustration(
        @param:JsonProperty("body") @get:JsonProperty("body") val body: String,
        @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
    )

    data class Instructions(
        @param:JsonProperty("body") @get:JsonProperty("body") val body: String,
        @param:JsonProperty("placeholder") @get:JsonProperty("placeholder") val placeholder: String,
        @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
        @param:JsonProperty("value") @get:JsonProperty("value") val value: String,
    )

    data class NewDeliveryAnnouncement(
        @param:JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
        @param:JsonProperty("explanation") @get:JsonProperty("explanation") val explanation: String,
        @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
    )

    /**
     * The empty companion lets extension functions be declared on RentalAdEditDelivery.Companion,
     * and the suppression silences the unused warning.
     */
    @Suppress("UNUSED")
    companion object
}
