/*
 * Argument singleton for the button showcase. Its overrides keep the default ScreenArgs behaviour
 * but add Jackson annotations, so rootScreenRelaunch is left out of serialized args.
 */
package dk.talromex.screens_mvp.internal.components

import com.fasterxml.jackson.annotation.JsonIgnore

import dk.talromex.screens.ScreenArgs

data object ButtonComponentsScreenArgs : ScreenArgs {

  @get:JsonIgnore
  override val rootScreenRelaunch: Boolean
    get() = super<ScreenArgs>.rootScreenRelaunch
  override val isFlowRoot: Boolean
    get() = super<ScreenArgs>.isFlowRoot

  @JsonIgnore
  override fun isSameScreenThan(args: ScreenArgs) = super<ScreenArgs>.isSameScreenThan(args)
}
