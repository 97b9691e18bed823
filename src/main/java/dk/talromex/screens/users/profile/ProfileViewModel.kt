/*
 * Connects the profile screen to the generic API screen view model. The endpoint comes from
 * ProfileViewModelEndpointClosure2x1 built with this view model, and the state type reference
 * comes from ProfileViewModelStateTypeReferenceClosure. recreateContents wraps each UserProfile
 * unchanged as the screen contents.
 */
package dk.talromex.screens.users.profile

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenViewModel
import arrow.core.raise.Raise
import javax.inject.Inject

class ProfileViewModel @Inject constructor() : ApiScreenViewModel<ProfileScreenArgs, ProfileScreenContents, UserProfile>() {
  /**
   * lazy defers building the closure until first access, so it never receives a partly constructed
   * view model.
   */
  override val endpoint: (ApiScreenServerKeyValues, UserProfile?) -> (suspend Raise<BackendClientError<Unit>>.() -> UserProfile) by lazy {
    ProfileViewModelEndpointClosure2x1(this)
  }
  override val stateTypeReference: TypeReference<ScreenState<ProfileScreenContents>> =
    ProfileViewModelStateTypeReferenceClosure()

  override suspend fun recreateContents(model: UserProfile) = ProfileScreenContents(
    model = model,
  )
}
