/*
 * Describes the serializable state of an account-editing screen: the AccountEdit shown and, if not
 * null, the bottom sheet open over it.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountEditScreenContents(
    val accountEdit: AccountEdit,
    val bottomSheetContent: BottomSheetContent?
) : ScreenContents {

    /**
     * Each SerialName is the variant's type tag when serialized, so renaming one stops data
     * written under the old tag from decoding.
     */
    @Serializable
    sealed interface BottomSheetContent {
        @Serializable
        @SerialName("confirm_close_account")
        data class ConfirmCloseAccount(val email: String) : BottomSheetContent
        @Serializable
        @SerialName("cannot_close_account")
        data class CannotCloseAccount(val unfinishedDetails: List<String>) : BottomSheetContent
    }
}
