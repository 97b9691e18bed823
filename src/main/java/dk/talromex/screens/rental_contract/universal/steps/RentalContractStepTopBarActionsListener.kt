package dk.talromex.screens.rental_contract.universal.steps

/**
 * Receives the actions of a rental contract step's top bar menu.
 */
interface RentalContractStepTopBarActionsListener {
    fun onCallOwnerAction()

    fun onCallSupportAction()

    fun onReadFaqAction()

    fun onSkipAction()
}
