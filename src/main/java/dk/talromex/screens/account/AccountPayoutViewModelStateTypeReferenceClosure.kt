/*
 * Subclassing Jackson's TypeReference keeps the full generic type
 * ScreenState<AccountPayoutScreenContents> for deserialization.
 */
package dk.talromex.screens.account

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class AccountPayoutViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<AccountPayoutScreenContents>>()
