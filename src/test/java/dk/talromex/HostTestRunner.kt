package dk.talromex

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric as the app's host, as a device starts it: the content providers of the manifest
 * (Firebase's init provider among them) are installed before the application's onCreate.
 */
class HostTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(HostTestEnvironment::class.java)).build(),
)

class HostTestEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
    }
}

/**
 * What a user who picked this machine's backend in the app's internal settings on an earlier run
 * leaves behind: the host in the app's internal configuration (file "internal_configuration", key
 * "backend_host"), which the app reads once as it starts. Called before the application is created
 * (the test class runs with @LazyApplication(LazyApplication.LazyLoad.ON)).
 */
fun storeBackendHost(address: String) {
    val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("dk.talromex-dataDir").toFile()
    val scope = CoroutineScope(Dispatchers.IO + Job())
    val store = PreferenceDataStoreFactory.create(scope = scope) { File(dataDir, "files/datastore/internal_configuration.preferences_pb") }
    runBlocking {
        store.edit { it[stringPreferencesKey("backend_host")] = address }
        scope.coroutineContext.job.cancelAndJoin()
    }
}

/**
 * [application] starts screens as a device does: only those that the manifest declares, and the
 * system's own, of which the app starts one: the permission controller that asks the user for a
 * permission (in the package that Robolectric gives it).
 */
fun checkActivities(application: Application) {
    shadowOf(application).checkActivities(true)
    installApp(ComponentName("org.robolectric.permissioncontroller", "org.robolectric.permissioncontroller.GrantPermissionsActivity"),
        IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS"))
}

/** Another app on the device, whose screen [screen] takes what [filter] matches (and the default category). */
fun installApp(screen: ComponentName, filter: IntentFilter) {
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packageManager.addActivityIfNotPresent(screen)
    packageManager.addIntentFilterForActivity(screen, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
}
