/*
 * Gives Jackson the full generic type of the account email screen state.
 */
package dk.talromex.screens.account

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

/**
 * Subclassing keeps the type argument readable at runtime despite erasure.
 */
class AccountEmailViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<AccountEmailScreenContents>>()
