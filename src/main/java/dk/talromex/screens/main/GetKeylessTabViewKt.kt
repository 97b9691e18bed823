package dk.talromex.screens.main

import android.net.Uri
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.keyless.KeylessPromoView
import dk.talromex.screens.keyless.KeylessPromoViewModel
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import unnamed.LaunchRequest
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.updateChangedFlags

/**
 * Thin wrapper that forwards to KeylessPromoView, supplying the shared empty slot as its second
 * argument.
 */
public fun GetKeylessTabView(
    scope: ScreenScope,
    content: Function3<RowScope, Composer, Int, Unit>,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    settingsLauncher: ActivityResultLauncher<LaunchRequest>,
    uriLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    model: KeylessPromoViewModel,
    composer: Composer,
    changed: Int,
) {
  var changedFlags = changed
  val restartComposer: ComposerImpl = composer.startRestartGroup(1336943994)
  // Each argument has a 3-bit changed field; a zero field means unknown, so it is compared here.
  // Stable types use changed and unstable ones use changedInstance.
  if (changed and 6 == 0) {
    changedFlags = (if (if (changed and 8 == 0) restartComposer.changed(scope)
        else restartComposer.changedInstance(scope)) 4 else 2) or changed
  }
  if (changed and 0x30 == 0) {
    changedFlags = changedFlags or (if (restartComposer.changedInstance(content)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    changedFlags = changedFlags or (if (restartComposer.changedInstance(permissionLauncher)) 256 else 128)
  }
  if (changed and 0xc00 == 0) {
    changedFlags = changedFlags or (if (if (changed and 0x1000 == 0) restartComposer.changed(permissionManager)
        else restartComposer.changedInstance(permissionManager)) 2048 else 1024)
  }
  if (changed and 0x6000 == 0) {
    changedFlags = changedFlags or (if (restartComposer.changedInstance(settingsLauncher)) 16384 else 8192)
  }
  if (changed and 0x30000 == 0) {
    changedFlags = changedFlags or (if (restartComposer.changedInstance(uriLauncher)) 131072 else 65536)
  }
  if (changed and 0x180000 == 0) {
    changedFlags = changedFlags or (if (if (changed and 0x200000 == 0) restartComposer.changed(uriManager)
        else restartComposer.changedInstance(uriManager)) 1048576 else 524288)
  }
  if (changed and 0xc00000 == 0) {
    changedFlags = changedFlags or (if (if (changed and 0x1000000 == 0) restartComposer.changed(model)
        else restartComposer.changedInstance(model)) 8388608 else 4194304)
  }
  // Skips only when every field reports same, and the mask 0x492493 ignores the other bits.
  if (restartComposer.shouldExecute(changedFlags and 1, changedFlags and 0x492493 != 4793490)) {
    val previewSlot: Function3<RowScope, Composer, Int, Unit> =
        `ComposableSingletons$GetKeylessTabViewKt`.`lambda$_1470743445`
    // Changed flags shifted by one argument slot for the extra preview slot
    val shifted = changedFlags shl 3
    KeylessPromoView(scope, previewSlot, content, permissionLauncher, permissionManager, settingsLauncher,
        uriLauncher, uriManager, model, restartComposer,
        (changedFlags and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
            or (shifted and 0x70000) or (shifted and 0x380000) or (UriManager.`$stable` shl 21)
            or (shifted and 0x1c00000) or (KeylessPromoViewModel.`$stable` shl 24) or (shifted and 0xe000000))
  } else {
    restartComposer.skipToGroupEnd()
  }
  val recomposeScope: RecomposeScopeImpl? = restartComposer.endRestartGroup()
  if (recomposeScope != null) {
    // Restarting re-invokes with the original flags plus the force bit so this scope can recompose
    // on its own.
    recomposeScope.block = { nextComposer: Composer, _: Int ->
      GetKeylessTabView(scope, content, permissionLauncher, permissionManager, settingsLauncher, uriLauncher,
          uriManager, model, nextComposer, updateChangedFlags(changed or 1))
    }
  }
}
