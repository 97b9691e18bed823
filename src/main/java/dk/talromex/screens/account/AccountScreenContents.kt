/*
 * Serializable account screen state: account details, an optional help bottom sheet, optional tab
 * mode and an internal-features flag.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountScreenContents(
    val accountDetails: AccountDetails,
    val bottomSheetContent: BottomSheetContent?,
    val mode: UserTabsMode?,
    val showInternalFeatures: Boolean,
) : ScreenContents {
    /**
     * Sealed, so variants serialize polymorphically with a type discriminator.
     */
    @Serializable
    sealed interface BottomSheetContent {
        /**
         * Discriminator value is "help", not the qualified class name.
         */
        @Serializable
        @SerialName("help")
        data class Help(
            val help: List<AccountDetails.Help>,
            val environment: AccountDetails.Environment,
        ) : BottomSheetContent
    }
}
