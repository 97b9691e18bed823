package dk.talromex.utils

/**
 * Success handler for log out; it changes no state.
 */
internal class SessionManagerLogoutClosure2x2  {

  suspend operator fun invoke(unit: kotlin.Unit) {
    // Nothing to do after a successful log out.
  }

}
