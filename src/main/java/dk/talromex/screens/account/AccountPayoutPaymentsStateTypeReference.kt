/*
 * Keeps the full generic screen state type for Jackson, which type erasure would otherwise lose.
 */
package dk.talromex.screens.account

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class AccountPayoutPaymentsStateTypeReference : TypeReference<ScreenState<AccountPayoutPaymentsScreenContents>>()
