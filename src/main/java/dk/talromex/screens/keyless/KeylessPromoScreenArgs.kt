package dk.talromex.screens.keyless

import dk.talromex.screens.api.ApiScreenArgs
import kotlinx.serialization.Serializable

/**
 * The keyless promotion screen takes no arguments; its contents load from a fixed endpoint.
 */
@Serializable
data object KeylessPromoScreenArgs : ApiScreenArgs {
    override val endpointPath: String = "keyless/promo"
}
