/*
 * Keeps the full generic ScreenState type at runtime, which Jackson needs despite erasure.
 */
package dk.talromex.screens.account

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class AccountViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<AccountScreenContents>>()
