package dk.talromex.utils

import dk.talromex.backend.model.api.BackendClientError

/**
 * Error handler for log out; the error value is never inspected.
 */
internal class SessionManagerLogoutClosure2x1 {

  suspend operator fun invoke(error: BackendClientError<kotlin.Unit>) {
    // Nothing to do when log out fails.
  }

}
