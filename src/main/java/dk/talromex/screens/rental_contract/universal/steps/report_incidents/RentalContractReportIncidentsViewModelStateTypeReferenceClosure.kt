/*
 * Captures the full generic screen-state type for Jackson, so that deserialisation keeps the
 * contents type parameter.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractReportIncidentsViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractReportIncidentsScreenContents>>()
