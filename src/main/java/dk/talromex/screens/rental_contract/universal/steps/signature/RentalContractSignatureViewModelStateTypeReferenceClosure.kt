/*
 * Captures the full generic type ScreenState<RentalContractSignatureScreenContents> for Jackson,
 * which a plain class literal would lose to erasure.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractSignatureViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractSignatureScreenContents>>()
