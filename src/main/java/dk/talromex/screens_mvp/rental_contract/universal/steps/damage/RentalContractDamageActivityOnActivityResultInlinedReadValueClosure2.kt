package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

// Jackson type token for reading a DateAndTimePickerScreenResult.
class RentalContractDamageActivityOnActivityResultInlinedReadValueClosure2 : TypeReference<DateAndTimePickerScreenResult>()
