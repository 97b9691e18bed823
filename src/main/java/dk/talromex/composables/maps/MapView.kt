package dk.talromex.composables.maps

import android.view.MotionEvent
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MapView(
    interactive: Boolean,
    lockUserScroll: (Boolean) -> Unit,
    visibility: UserLocationVisibility,
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    contentPadding: PaddingValues = MapDefaults.MAP_CONTENT_PADDING,
    content: @Composable (size: IntSize) -> Unit = {},
) {
    val locationManager = LocalLocationManager.current
    val permissionManager = LocalPermissionManager.current
    val permission by permissionManager.observePermission(permissionType = PermissionType.Location)
        .collectAsStateWithLifecycle()
    // Starts at zero, so map content stays hidden until onSizeChanged reports a real size.
    var contentSize by remember { mutableStateOf(IntSize.Zero) }
    val mapModifier = modifier
        .onSizeChanged { contentSize = it }
        .run {
            // Without the filter, a non-interactive map never calls lockUserScroll(true), so only
            // the camera-stop effect can call it.
            if (interactive) {
                pointerInteropFilter(onTouchEvent = { onMapTouch(lockUserScroll, it) })
                    .pointerInput(cameraPositionState) {
                        // A touch that never moves the camera never reruns the camera effect, so
                        // the lock is also released when the last finger lifts off a still camera.
                        awaitEachGesture {
                            awaitFirstDown(requireUnconsumed = false)
                            do { val event = awaitPointerEvent() } while (event.changes.any { it.pressed })
                            if (!cameraPositionState.isMoving) lockUserScroll(false)
                        }
                    }
            } else {
                this
            }
        }
    // Hidden never shows the location dot. Both visible modes show it only while the location
    // permission is granted.
    val isMyLocationEnabled = when (visibility) {
        UserLocationVisibility.Hidden -> false
        UserLocationVisibility.VisibleAskAccess,
        UserLocationVisibility.VisibleExistingAccess,
        -> permission.isGranted
    }
    GoogleMap(
        modifier = mapModifier,
        cameraPositionState = cameraPositionState,
        properties = MapProperties(isMyLocationEnabled = isMyLocationEnabled),
        uiSettings = if (interactive) MapDefaults.MAP_UI_SETTINGS_INTERACTIVE else MapDefaults.MAP_UI_SETTINGS_NOT_INTERACTIVE,
        contentPadding = contentPadding,
        mapColorScheme = if (isSystemInDarkTheme()) ComposeMapColorScheme.DARK else ComposeMapColorScheme.LIGHT,
        content = {
            // Content is only shown once the map has a measured size
            if (contentSize.width > 0 && contentSize.height > 0) content(contentSize)
        },
    )
    // Keyed on isMoving, so this runs again each time the camera starts or stops. On stop it
    // unlocks the outer scroll that onMapTouch locked.
    LaunchedEffect(cameraPositionState.isMoving, key2 = lockUserScroll) {
        if (!cameraPositionState.isMoving) {
            lockUserScroll(false)
        }
    }

    // Asks for location access only in VisibleAskAccess, and again only when visibility changes.
    // VisibleExistingAccess never prompts.
    LaunchedEffect(key1 = visibility) {
        if (visibility == UserLocationVisibility.VisibleAskAccess) {
            locationManager.requestLocationAccessIfNeeded(PermissionRequestLevel.InApp)
        }
    }
}

/**
 * Touch filter for an interactive map: the first finger down locks the surrounding scroll through
 * lockUserScroll(true), and the lock is released once the camera stops moving, or when the touch
 * ends on a still camera.
 */
private fun onMapTouch(
    lockUserScroll: (Boolean) -> Unit,
    event: MotionEvent,
): Boolean {
    // Only ACTION_DOWN is passed on to the map. Every other action is reported as consumed to the
    // interop filter.
    return when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            lockUserScroll(true)
            false /* return false means the click event is not consumed */
        }
        else -> {
            true /* return true means the click event is consumed, thus preventing it from happening */
        }
    }
}
