/*
 * Context extensions that hide or show the soft keyboard through InputMethodManager, doing nothing
 * when that service is unavailable.
 */
package dk.talromex.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.hideKeyboard(currentFocus: View) {
    val inputMethodManager: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.let {
        it.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        // Focus is cleared only after hiding is requested.
        currentFocus.clearFocus()
    }
}

fun Context.openKeyboard(nextFocus: View) {
    val inputMethodManager: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.let {
        // Focus is requested first so showSoftInput targets a focused view; SHOW_IMPLICIT marks
        // the request as not explicit.
        nextFocus.requestFocus()
        nextFocus.let { view -> it.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
    }
}
