/*
 * Logs exceptions to logcat in every build except release. It also sends them to Crashlytics
 * unless the throwable or its direct cause is one of the listed network and connectivity types.
 * Custom keys and user ids are passed straight to Crashlytics.
 */
package dk.talromex.utils

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.ConnectException

import dk.talromex.core.logger.Logger

import io.ktor.client.plugins.HttpRequestTimeoutException

import javax.inject.Inject
import javax.net.ssl.SSLException

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.reflect.KClass

class CrashlyticsLogger @Inject constructor(
  private val environmentConfig: EnvironmentConfig
) : Logger {

  companion object {
    /**
     * Matching compares exact classes, so a subclass of a listed type is still recorded. Only the
     * throwable and its immediate cause are checked.
     */
    private val LOCAL_REPORT_ONLY_THROWABLE_CLASSES: List<KClass<out Throwable>> = listOf(
      SSLException::class,
      SocketException::class,
      SocketTimeoutException::class,
      UnknownHostException::class,
      HttpRequestTimeoutException::class,
      ConnectException::class
    )
  }

  private val crashlyticsCore: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

  override fun logException(throwable: Throwable) {
    val matchesLocalReportOnlyList: Boolean = LOCAL_REPORT_ONLY_THROWABLE_CLASSES.any { kClass ->
      throwable::class == kClass || throwable.cause?.run { this::class } == kClass
    }
    if (environmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
      // Falls back from the localized message to the plain message to fixed text, so the log line
      // always has text.
      val logMessage: String = throwable.localizedMessage
        ?: throwable.message
        ?: "Exception with no message"
      Log.e("Tripshare", logMessage, throwable)
    }
    if (!matchesLocalReportOnlyList) {
      crashlyticsCore.recordException(throwable)
    }
  }

  override fun setCustomKey(key: String, value: Int) {
    crashlyticsCore.setCustomKey(key, value)
  }

  override fun setUserId(userId: String) {
    crashlyticsCore.setUserId(userId)
  }
}
