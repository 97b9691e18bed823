/*
 * Wraps RenterValidationWebActivity.RenterValidationWebAction in a TypeReference so Jackson can
 * read JSON into that nested type.
 */
package dk.talromex.screens.renter_validation

import com.fasterxml.jackson.core.type.TypeReference

class RenterValidationWebJavascriptInterfacePerformReadValue : TypeReference<RenterValidationWebActivity.RenterValidationWebAction>()
