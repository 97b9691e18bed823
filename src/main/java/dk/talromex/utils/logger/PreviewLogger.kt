package dk.talromex.utils.logger

import android.util.Log
import dk.talromex.core.logger.Logger

/**
 * Logger for previews: writes to the system log instead of reporting anywhere.
 */
object PreviewLogger : Logger {
    private const val TAG = "PreviewLogger"

    override fun logException(exception: Throwable) {
        Log.e(TAG, "Exception", exception)
    }

    override fun setCustomKey(key: String, value: Int) {
        Log.d(TAG, "Custom key $key = $value")
    }

    override fun setUserId(userId: String) {
        Log.d(TAG, "User id $userId")
    }
}
