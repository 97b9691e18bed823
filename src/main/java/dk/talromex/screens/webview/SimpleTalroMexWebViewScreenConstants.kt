/*
 * Offset added to the file chooser count to form request codes, so the first request code is 100.
 */
package dk.talromex.screens.webview

object SimpleTalroMexWebViewScreenConstants {
  const val REQUEST_CODE_FILE_CHOOSER_BASE = 100
}
