/*
 * Holds a JavaScript alert waiting for an answer: its message, its JsResult and the page URL.
 */
package dk.talromex.screens.web

import android.webkit.JsResult

internal data class JsAlertState(
    val message: String,
    val result: JsResult,
    val urlString: String,
)
