/*
 * Tests the camera screen as the picture flow opens it, with only the camera action offered.
 * `addBackCamera` registers one back camera with the host's camera manager before the flow opens,
 * so CameraX finds a camera to bind. In the first test the permission is granted up front. The
 * flow starts the camera for a result, and the test toggles the flash through the icons' content
 * descriptions, backs out, and hands the camera's result code back to the flow by hand. In the
 * second test the permission is left ungranted and the flow's request is answered as denied: a
 * message shows, the flow ends cancelled, and no camera is started. The semantics helpers at the
 * end walk the Compose tree of an activity's own window.
 */
package dk.talromex.screens.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.talromex.HostTestRunner
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * The camera screen as the picture flow opens it (camera only, as a contract step's picture does).
 * The host's camera (Robolectric's camera manager, given one back camera here) opens and binds, but
 * it never hands CameraX a preview surface or a frame, so a photo can't be taken under this host.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CameraJobsTest {

    /**
     * The list passed positionally replaces the default actions, leaving the camera as the only
     * way to get a picture.
     */
    private val cameraOnly = SelectPictureFlowScreenArgs.DEFAULT.copy(listOf(PictureAction.CAMERA))

    @Test
    fun thePictureFlowOpensTheBackCameraAndBackingOutCancelsTheFlow() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // The camera must exist before the flow opens, because the flow goes straight to it.
        addBackCamera()
        // With the permission granted beforehand, the flow can start the camera without the
        // request that the second test answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val flow = program.open(cameraOnly) as SelectPictureFlowActivity
        // The started-for-result record is kept so that its intent can be paired with the camera's
        // result later.
        val started = shadowOf(flow).nextStartedActivityForResult
        val camera = program.next() as CameraActivity
        assertEquals(CameraActivity::class.java.name, started.intent.component?.className)
        val file = camera.viewModel.args.pictureFilePath.toString()
        // The picture file path is set by the flow and must end in "-camera.jpeg".
        assertTrue("the flow's own file: $file", file.endsWith("-camera.jpeg"))

        // The camera is bound: the flash button shows the new capture's flash (on); one camera, so no switch.
        assertEquals(listOf(L10n.Shared.Camera.takePhoto, L10n.Shared.Camera.turnFlashOff), descriptions(camera))
        // Tapping the flash icon turns the flash off, so the second description flips to the
        // turn-on label.
        program.tapDescribed(camera, L10n.Shared.Camera.turnFlashOff)
        assertEquals(L10n.Shared.Camera.turnFlashOn, descriptions(camera)[1])

        camera.onBackPressedDispatcher.onBackPressed()
        program.settle()
        assertTrue(camera.isFinishing)
        // The host doesn't pass the finished camera's result back on its own, so the camera's
        // result code, with no data, is delivered to the flow here.
        shadowOf(flow).receiveResult(started.intent, shadowOf(camera).resultCode, null)
        program.settle()
        assertTrue("the flow ends cancelled", flow.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(flow).resultCode)
    }

    @Test
    fun aCameraRefusedByTheUserIsSaidAndEndsTheFlowWithoutTheCamera() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        addBackCamera()
        val flow = program.open(cameraOnly) as SelectPictureFlowActivity
        // The flow's permission request is read from the shadow so that it can be answered with
        // the same request code and permissions.
        val asked = shadowOf(flow).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        // The activity's `onRequestPermissionsResult` is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        flow.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        program.settle()
        // The permission message is formatted with the app's name.
        val message = L10n.Error.Permission.Camera.shortMessage(L10n.App.name)
        assertTrue(program.texts().toString(), message in program.texts())
        // Two more settles let the message run its course before the flow finishes.
        repeat(2) { program.settle() }
        assertTrue("the flow ends after the message", flow.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(flow).resultCode)
        // Reading started-for-result records until none are left collects every activity the flow
        // launched; none of them may be the camera.
        val opened = generateSequence { shadowOf(flow).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
        assertFalse("no camera opened: $opened", CameraActivity::class.java.name in opened)
    }

    /** The device's back camera, as Robolectric's camera manager reports it to CameraX's camera2 implementation. */
    private fun addBackCamera() {
        // A blank characteristics object is created, and its values are set through its shadow.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            // Four sizes times three formats give twelve output configurations.
            val streams = StreamConfigurationMapBuilder.newBuilder()
            // Output formats by their HAL values: BLOB (JPEG), YUV_420_888, IMPLEMENTATION_DEFINED (preview).
            for (size in listOf(Size(1920, 1080), Size(1280, 720), Size(640, 480), Size(320, 240)))
                for (format in listOf(0x21, ImageFormat.YUV_420_888, 0x22)) streams.addOutputSize(format, size)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
        }
        // The camera is registered under id "0".
        val cameras = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(cameras).addCamera("0", characteristics)
    }

    /**
     * Collects every Compose root found under the activity's decor view and flattens each root's
     * unmerged semantics tree. Using the unmerged tree keeps each icon's own content description
     * visible.
     */
    private fun nodes(screen: Activity): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Depth first, each parent before its children, so the list follows the order of the tree.
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
        return roots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The camera's controls are icons: what each says to accessibility. */
    private fun descriptions(screen: Activity) = nodes(screen).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /**
     * Finds the first node whose description list contains [description], then climbs from it to
     * the nearest node (itself included) that has a click action. It invokes that action and
     * settles the looper so the change shows.
     */
    private fun Program.tapDescribed(screen: Activity, description: String) {
        val node = nodes(screen).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
