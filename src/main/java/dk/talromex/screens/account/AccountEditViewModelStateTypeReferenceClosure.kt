/*
 * Jackson type token for the generic screen state of account-edit contents, so deserialization
 * keeps the type argument that erasure would drop.
 */
package dk.talromex.screens.account

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class AccountEditViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<AccountEditScreenContents>>()
