package dk.talromex.screens.users.phone

// Condition that always allows the contents update.
internal class VerifyPhoneConfirmationViewModelOnActionButtonClickedClosure1x1x1 :
    suspend (VerifyPhoneConfirmationScreenContents) -> Boolean {

    /**
     * Returning true means the paired update runs whatever the current contents are.
     */
    override suspend fun invoke(contents: VerifyPhoneConfirmationScreenContents): Boolean = true
}
