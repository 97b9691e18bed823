/*
 * Wraps KeylessPromoView as a main-screen tab view. Every argument is forwarded unchanged, and
 * only the view's second argument is fixed to a shared empty row-scoped slot.
 */
package dk.talromex.screens.main

import android.net.Uri
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.keyless.KeylessPromoView
import dk.talromex.screens.keyless.KeylessPromoViewModel
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

@Composable
public fun GetKeylessTabView(
    scope: ScreenScope,
    content: @Composable RowScope.() -> Unit,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    settingsLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    uriLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    model: KeylessPromoViewModel,
) {
  // The caller's content goes after the fixed empty slot, so the two row slots keep their order.
  KeylessPromoView(scope, `ComposableSingletons$GetKeylessTabViewKt`.`lambda$_1470743445`, content, permissionLauncher,
      permissionManager, settingsLauncher, uriLauncher, uriManager, model)
}
