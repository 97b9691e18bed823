package dk.talromex.utils

import android.content.pm.PackageManager
import arrow.core.NonFatal
import dk.talromex.core.logger.Logger
import javax.inject.Inject
import arrow.core.Either

class GooglePlayServicesUtils @Inject constructor(
    private val logger: Logger,
    private val packageManager: PackageManager
) {
    /** The installed Play services version code, 0 (logged) when the package is missing. */
    val googlePlayServicesVersionCode: Long
        get() = getGooglePlayServicesVersionCode().fold({ logger.logException(it); 0L }, { it })

    /**
     * Reads the installed version of the Play services package; longVersionCode holds the full
     * 64-bit code.
     */
    fun getGooglePlayServicesVersionCode(): Either<PackageManager.NameNotFoundException, Long> = runCatching {
        packageManager.getPackageInfo("com.google.android.gms", 0).longVersionCode
    }
        .fold(
        onSuccess = { Either.Right(it) },
        onFailure = {
            // Only a missing package becomes a failure; anything else is rethrown
            if (!NonFatal(it) || it !is PackageManager.NameNotFoundException) throw it
            Either.Left(it)
        }
    )
}
