/*
 * Captures the full generic type ScreenState<ProfileScreenContents> so that Jackson keeps its type
 * argument when reading.
 */
package dk.talromex.screens.users.profile

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class ProfileViewModelStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<ProfileScreenContents>>()
