/*
 * Chooses whether the web screen toolbar always shows or shows only after a failed load.
 */
package dk.talromex.screens_mvp.webview

enum class TalroMexWebViewScreenToolbarVisibilityMode {
  ALWAYS,
  ONLY_WHEN_FAILED;
}
