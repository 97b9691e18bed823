/*
 * Keeps the full generic type of the screen state, so Jackson can handle it with its contents type
 * intact.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractManualExtraCostsViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractManualExtraCostsScreenContents>>()
