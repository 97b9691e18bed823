/*
 * Shows three MapRowView examples, each with one marker, that differ in user-location visibility
 * and in how actions are handled. One scroll state drives both DividerOnScrollTop and the inner
 * scrolling column. Map touches from every row are passed to onToggle. The first two rows send
 * actions straight to the action manager. The third row's action list turns a Submit into a
 * location permission request.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.backend.model.domain.rows.MapRow
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.MapRowView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType

/**
 * The visible flag only switches scrolling on or off. Nothing here changes it, so the caller must
 * feed back whatever onToggle reports.
 */
@Composable
fun MapRowExamplesView(visible: Boolean, onToggle: (visible: Boolean) -> Unit, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier.fillMaxWidth(),
  ) {
    // This state is created in the outer column so the divider and the scrolling column below read
    // the same scroll position.
    val scrollState = rememberScrollState()

    DividerOnScrollTop(scrollState)

    val actionManager = LocalActionManager.current

    // With visible false the column still lays out all three rows but ignores scroll gestures.
    Column(
      modifier = Modifier.fillMaxWidth().verticalScroll(scrollState, enabled = visible),
      verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // This row shows the user location as VisibleAskAccess, so the permission prompt, if any, is
      // left to MapRowView rather than this screen.
      MapRowView(
        row = MapRow(
          null,
          null,
          markers = listOf(
            Marker(
              coordinates = Coordinates(
                latitude = 55.6770624,
                longitude = 12.5725631
              ),
              image = Marker.Image.SMILE,
              null,
            )
          ),
        ),
        visibility = UserLocationVisibility.VisibleAskAccess,
        onMapTouch = onToggle,
        onAction = actionManager::onAction
      )

      // Read here in composable scope because the third row's action lambda is not composable and
      // cannot access the composition local itself.
      val permissionManager = LocalPermissionManager.current

      // This row uses the same map content pattern but hides the user location entirely.
      MapRowView(
        row = MapRow(
          null,
          null,
          markers = listOf(
            Marker(
              coordinates = Coordinates(
                latitude = 40.42089834,
                longitude = -3.6930095
              ),
              image = Marker.Image.PARKING_PRECISE,
              null,
            )
          ),
        ),
        visibility = UserLocationVisibility.Hidden,
        onMapTouch = onToggle,
        onAction = actionManager::onAction
      )

      // This row supplies an action list with a Copy entry and a Submit entry. It assumes existing
      // location access, and the lambda below intercepts the Submit.
      MapRowView(
        row = MapRow(
          action = Action.UIAction.ActionsList(
            actions = listOf(
              Action.UIAction.ActionsList.ListAction(
                action = Action.UIAction.Copy("Amovens HQ (40.42089834, -3.6930095)", null),
                false,
                title = "Copy"
              ),
              Action.UIAction.ActionsList.ListAction(
                action = Action.Submit(null, null),
                false,
                title = "Request location permission"
              )
            ),
            null
          ),
          null,
          markers = listOf(
            Marker(
              coordinates = Coordinates(
                latitude = 40.42089834,
                longitude = -3.6930095
              ),
              image = Marker.Image.PARKING_PRECISE,
              null,
            )
          ),
        ),
        visibility = UserLocationVisibility.VisibleExistingAccess,
        onMapTouch = onToggle,
        onAction = { action ->
          // A submit action asks for the location permission; anything else goes to the action manager.
          if (action is Action.Submit) {
            // The level allows an in-app prompt or a trip to application settings, so two
            // rationales are given. They share a title and body and differ only in the confirm
            // button, which reads continue for the in-app prompt and open settings for the
            // settings route.
            permissionManager.requestPermission(
              permissionRequest = PermissionRequest(
                permissionRequestLevel = PermissionRequestLevel.InAppOrApplicationSettings,
                permissionType = PermissionType.Location,
              ),
              permissionRationaleForInApp = PermissionRationale(
                title = L10n.LocationServices.Disabled.dialogTitle,
                body = L10n.LocationServicesDisabled.permissionJustification,
                confirmButton = L10n.Shared.`continue`,
                dismissButton = L10n.Shared.cancel
              ),
              permissionRationaleForSystemSettings = PermissionRationale(
                title = L10n.LocationServices.Disabled.dialogTitle,
                body = L10n.LocationServicesDisabled.permissionJustification,
                confirmButton = L10n.Shared.Permission.openSettings,
                dismissButton = L10n.Shared.cancel
              )
            )
          } else {
            // Here the Copy entry, or any other non-Submit action, is handled the same way as in
            // the first two rows.
            actionManager.onAction(action)
          }
        },
      )
    }
  }
}

@Preview
@Composable
private fun MapRowExamplesViewPreview() {
  TalroMexThemePreview {
    // The preview passes visible true so the column can scroll, and onToggle does nothing.
    MapRowExamplesView(visible = true, onToggle = {})
  }
}
