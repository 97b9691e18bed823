/*
 * Wraps SelectPictureFlowScreenResult in a TypeReference so Jackson keeps the full type when it
 * reads a value into it.
 */
package dk.talromex.screens.renter_validation

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class HandleActivityResultReadValue : TypeReference<SelectPictureFlowScreenResult>()
