/*
 * Named TypeReference subclass that keeps the SelectPictureFlowScreenResult type argument at
 * runtime, so Jackson can deserialize it.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class RentalAdEditPicturesActivityHandleActivityResultInlinedReadValueClosure :
    TypeReference<SelectPictureFlowScreenResult>()
