package dk.talromex.screens.keyless

import dk.talromex.backend.model.domain.KeylessPromo
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.serialization.Serializable

/**
 * Wraps the keyless promo model so the shared API screen can serialize and restore the loaded
 * contents.
 */
@Serializable
data class KeylessPromoScreenContents(
    override val model: KeylessPromo,
) : ApiScreenContents<KeylessPromo>
