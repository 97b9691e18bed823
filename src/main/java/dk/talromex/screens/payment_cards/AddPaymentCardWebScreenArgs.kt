package dk.talromex.screens.payment_cards

import dk.talromex.screens.web.TalroMexWebScreenArgs
import dk.talromex.screens.web.TopBarVisibility
import kotlinx.serialization.Serializable

/**
 * Opens the web page that registers a new payment card; callers use the defaults.
 */
@Serializable
data class AddPaymentCardWebScreenArgs(
    override val captureBackPresses: Boolean = true,
    override val topBarVisibility: TopBarVisibility = TopBarVisibility.ALWAYS,
) : TalroMexWebScreenArgs {
    // The same for every instance: there is one add payment card page.
    override val identifier: String = "payment_cards/add"
}
