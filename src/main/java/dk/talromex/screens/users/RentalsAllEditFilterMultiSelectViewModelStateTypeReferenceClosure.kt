/*
 * Captures the full generic state type so Jackson can deserialize it.
 */
package dk.talromex.screens.users

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalsAllEditFilterMultiSelectViewModelStateTypeReferenceClosure : TypeReference<ScreenState<RentalsAllEditFilterMultiSelectScreenContents>>()
