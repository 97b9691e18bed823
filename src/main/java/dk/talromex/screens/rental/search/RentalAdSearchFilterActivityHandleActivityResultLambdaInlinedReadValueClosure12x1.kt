/*
 * Subclassing TypeReference captures RentalAdSearchFilterOptionGroupMoreOptionsResult as a full
 * generic type that Jackson can deserialize into.
 */
package dk.talromex.screens.rental.search

import com.fasterxml.jackson.core.type.TypeReference

class RentalAdSearchFilterActivityHandleActivityResultLambdaInlinedReadValueClosure12x1 : TypeReference<RentalAdSearchFilterOptionGroupMoreOptionsResult>()
