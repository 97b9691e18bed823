package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

// Jackson type token for reading a SelectPictureFlowScreenResult.
class RentalContractDamageActivityOnActivityResultInlinedReadValueClosure : TypeReference<SelectPictureFlowScreenResult>()
