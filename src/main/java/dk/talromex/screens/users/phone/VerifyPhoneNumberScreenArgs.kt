package dk.talromex.screens.users.phone

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires Action to be serializable as well, being a property.
 */
@Serializable
data class VerifyPhoneNumberScreenArgs(
    val afterAction: Action?,
    override val isFlowRoot: Boolean,
    val explanation: String? = null,
) : ScreenArgs {
    // Most callers open the screen with only the explanation of why a verified number is needed.
    constructor(explanation: String) : this(afterAction = null, isFlowRoot = false, explanation = explanation)
}
