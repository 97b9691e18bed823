package dk.talromex.utils

import android.content.pm.PackageManager
import dev.zacsweers.metro.Inject
import arrow.core.NonFatalKt as ErrorClassifier
import kotlin.Result as VersionResult

@Inject
class GooglePlayServicesUtils(
    private val packageManager: PackageManager
) {
    /**
     * Reads the installed version of the Play services package; longVersionCode holds the full
     * 64-bit code.
     */
    fun getGooglePlayServicesVersionCode(): VersionResult<PackageManager.NameNotFoundException, Long> = runCatching {
        packageManager.getPackageInfo("com.google.android.gms", 0).longVersionCode
    }
        .fold(
        onSuccess = { VersionResult.Success(it) },
        onFailure = {
            // Only a missing package becomes a failure; anything else is rethrown
            if (!ErrorClassifier.isNonFatal(it) || it !is PackageManager.NameNotFoundException) throw it
            VersionResult.Failure(it)
        }
    )
}
