/*
 * Jackson TypeReference for reading JSON as RentalsAllEditFilterMultiSelectScreenResult.
 */
package dk.talromex.screens.users

import com.fasterxml.jackson.core.type.TypeReference

class RentalsAllActivityHandleActivityResultInlinedReadValueClosure2 : TypeReference<RentalsAllEditFilterMultiSelectScreenResult>()
