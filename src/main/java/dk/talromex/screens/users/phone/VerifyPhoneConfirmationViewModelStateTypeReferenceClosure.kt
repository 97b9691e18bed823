/*
 * Jackson type token for ScreenState<VerifyPhoneConfirmationScreenContents>; subclassing
 * TypeReference keeps this full generic type available at runtime.
 */
package dk.talromex.screens.users.phone

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class VerifyPhoneConfirmationViewModelStateTypeReferenceClosure internal constructor() :
	TypeReference<ScreenState<VerifyPhoneConfirmationScreenContents>>()
