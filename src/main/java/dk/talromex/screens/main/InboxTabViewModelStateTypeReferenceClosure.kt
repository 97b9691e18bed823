/*
 * Jackson type token capturing the full ScreenState<InboxTabScreenContents> type, which erasure
 * would otherwise lose.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class InboxTabViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<InboxTabScreenContents>>()
