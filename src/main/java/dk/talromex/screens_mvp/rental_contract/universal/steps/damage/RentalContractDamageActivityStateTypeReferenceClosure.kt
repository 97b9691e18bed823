package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

// Jackson type token for reading the screen state of the damage step.
class RentalContractDamageActivityStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractDamageScreenContents>>()
