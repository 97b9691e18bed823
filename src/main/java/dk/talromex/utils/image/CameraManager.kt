/*
 * Records when the internal camera was last reported failing or malfunctioning, using
 * SystemClock.elapsedRealtime, and reports it usable only when neither report is under ten minutes
 * old. Callers record problems through the two mark methods, and canUseInternalCamera compares
 * both timestamps against the current time.
 */
package dk.talromex.utils.image

import android.os.SystemClock
import dev.zacsweers.metro.Inject
import javax.inject.Inject as JavaxInject

@Inject
internal class CameraManager @JavaxInject constructor() {
  /**
   * Starting one threshold in the past makes the camera usable right after construction:
   * elapsedRealtime is at least 0, so 0 - (-600000) = 600000, which is not below the threshold.
   */
  private var internalCameraFailureElapsedRealtimeInMillis: Long = -ELAPSED_REAL_TIME_IN_MILLIS_THRESHOLD
  private var internalCameraMalfunctionElapsedRealtimeInMillis: Long = -ELAPSED_REAL_TIME_IN_MILLIS_THRESHOLD

  /**
   * Example: marked at 1,000,000 ms and checked at 1,500,000 ms gives 500,000 < 600,000, so the
   * failure still counts as recent.
   */
  private fun wasInternalCameraRecentlyFailing() =
      SystemClock.elapsedRealtime() - internalCameraFailureElapsedRealtimeInMillis < ELAPSED_REAL_TIME_IN_MILLIS_THRESHOLD

  private fun wasInternalCameraRecentlyMalfunctioning() =
      SystemClock.elapsedRealtime() - internalCameraMalfunctionElapsedRealtimeInMillis < ELAPSED_REAL_TIME_IN_MILLIS_THRESHOLD

  fun canUseInternalCamera() = !wasInternalCameraRecentlyFailing() && !wasInternalCameraRecentlyMalfunctioning()

  fun markInternalCameraFailing() {
    internalCameraFailureElapsedRealtimeInMillis = SystemClock.elapsedRealtime()
  }

  fun markInternalCameraMalfunctioning() {
    internalCameraMalfunctionElapsedRealtimeInMillis = SystemClock.elapsedRealtime()
  }

  companion object {
    private const val ELAPSED_REAL_TIME_IN_MILLIS_THRESHOLD = 600_000L // == 10 minutes
  }
}
