/*
 * Subclassing TypeReference keeps the full generic type ScreenState<AccountPasswordScreenContents>
 * for Jackson deserialization despite erasure.
 */
package dk.talromex.screens.account

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class AccountPasswordViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<AccountPasswordScreenContents>>()
