/*
 * Captures the generic screen state type so Jackson can deserialize it despite type erasure.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalAdKeylessBluetoothActivityStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdKeylessBluetoothScreenContents>>()
