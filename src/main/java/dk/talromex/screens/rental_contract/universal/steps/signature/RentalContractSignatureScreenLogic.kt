package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.screens.ScreenState

/**
 * Holds decisions derived from screen state, kept apart from state changes.
 */
object RentalContractSignatureScreenLogic {
    /**
     * The signature can be sent only from up-to-date contents, once a finished signature has been
     * saved to a file and no new stroke is in progress.
     */
    val ScreenState<RentalContractSignatureScreenContents>.canProceed: Boolean
        get() =
            this is ScreenState.ScreenStateWithContents.Updated &&
                !contents.signatureInProgress &&
                contents.signaturePictureFilePath != null
}
