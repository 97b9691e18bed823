/*
 * Carries the serializable state of the rental contract signature step: the signature model, an
 * in-progress flag, an optional signature picture path, an optional bottom sheet and an optional
 * support phone blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.mappers.PathSerializer
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path

/**
 * kotlinx-io Path has no built-in serializer, so the picture path uses PathSerializer.
 */
@Serializable
data class RentalContractSignatureScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalContractSignature: RentalContractSignature,
    val signatureInProgress: Boolean,
    @Serializable(with = PathSerializer::class)
    val signaturePictureFilePath: Path?,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * Read through from the signature model on every access.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractSignature.menuActions

    @Serializable
    sealed interface BottomSheetContent {
        /**
         * The SerialName value is the type discriminator for this variant, so renaming the class
         * keeps stored data readable.
         */
        @Serializable
        @SerialName("paragraph_items")
        data class ParagraphItems(val paragraphs: List<Paragraph>) : BottomSheetContent
    }
}
