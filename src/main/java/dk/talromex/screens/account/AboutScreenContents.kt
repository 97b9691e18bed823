package dk.talromex.screens.account

import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The account details whose environment holds the links the about screen lists.
 */
@Serializable
data class AboutScreenContents(
    val accountDetails: AccountDetails,
) : ScreenContents
