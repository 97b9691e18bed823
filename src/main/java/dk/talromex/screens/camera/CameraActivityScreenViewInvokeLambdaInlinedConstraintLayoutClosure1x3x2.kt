/*
 * Composes the camera screen's ConstraintLayout content: a close button, a shutter button and a
 * switch-camera button, placed with references taken from the layout scope. Their taps go to the
 * activity or its view model. The shutter is centered horizontally, and the close and switch
 * buttons sit on either side of it, vertically centered on it. scope.d() is read before and after
 * the children are composed, and onHelpersChanged runs when the two values differ.
 */
package dk.talromex.screens.camera

import androidx.compose.ui.Modifier

import dk.talromex.composables.camera.CloseButton
import dk.talromex.composables.camera.ShutterButton
import dk.talromex.composables.camera.SwitchCameraButton
import dk.talromex.utils.L10n

import androidx.compose.runtime.Composer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

class CameraActivityScreenViewInvokeLambdaInlinedConstraintLayoutClosure1x3x2(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val contentsInlined: CameraScreenContents,
    private val activity: CameraActivity
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        if (((changedFlags and 11) xor 2) == 0 && composer.s()) {
            composer.B()
        } else {
            // This value is read before scope.e() and the children, so the comparison at the end
            // covers anything this pass changes.
            val previousHelpersHashCode = scope.d()
            scope.e()
            val constraintScope = scope
            composer.e(-1965081153)
            val refs = constraintScope.i()
            val closeButtonRef = refs.a()
            val shutterButtonRef = refs.b()
            val cameraSwitchRef = refs.c()
            val onCloseClick = CloseClick(activity)
            val closeDescription = L10n.Shared.close
            val modifier = Modifier.a_5
            composer.e(-1965080854)
            // A new ShutterRefConstraints is built when composer.R(shutterButtonRef) returns true
            // or composer.f() yields Composer.a.a(). Otherwise the earlier instance is passed on.
            val closeInvalid = composer.R(shutterButtonRef)
            var closeConstraints = composer.f()
            if (closeInvalid || closeConstraints == Composer.a.a()) {
                closeConstraints = ShutterRefConstraints(shutterButtonRef)
                composer.I(closeConstraints)
            }
            val closeConstrainBlock = closeConstraints as (ConstrainScope) -> Unit
            composer.N()
            CloseButton(onCloseClick, closeDescription, constraintScope.g(modifier, closeButtonRef, closeConstrainBlock), false, composer, 0, 8)
            val onShutterClick = ShutterClick(activity)
            val camera = L10n.Shared.Camera
            // The button is shown as loading while a take-photo configuration exists, and is
            // enabled only while none exists.
            ShutterButton(onShutterClick, camera.takePhoto, constraintScope.g(modifier, shutterButtonRef, CenterConstraints), contentsInlined.takePhotoConfiguration == null, contentsInlined.takePhotoConfiguration != null, composer, 0, 0)
            val onSwitchCameraClick = SwitchCameraClick(activity)
            val switchCameraDescription = camera.switchCamera
            composer.e(-1965079961)
            // The non-short-circuit or makes both composer.R calls run on every pass. The block
            // depends on contentsInlined because SwitchCameraConstraints reads
            // showSwitchCameraButton from it.
            val switchInvalid = composer.R(shutterButtonRef) or composer.R(contentsInlined)
            var switchConstraints = composer.f()
            if (switchInvalid || switchConstraints == Composer.a.a()) {
                switchConstraints = SwitchCameraConstraints(shutterButtonRef, contentsInlined)
                composer.I(switchConstraints)
            }
            val switchConstrainBlock = switchConstraints as (ConstrainScope) -> Unit
            composer.N()
            SwitchCameraButton(onSwitchCameraClick, switchCameraDescription, constraintScope.g(modifier, cameraSwitchRef, switchConstrainBlock), composer, 0, 0)
            // This matches composer.e(-1965081153) above, just as each inner composer.e is
            // followed by its own composer.N().
            composer.N()
            // Notify the layout when the set of constraint helpers changed during composition
            if (scope.d() != previousHelpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
