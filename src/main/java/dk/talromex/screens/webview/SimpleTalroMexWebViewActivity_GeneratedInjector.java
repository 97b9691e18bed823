/*
 * Declares the one call that fills SimpleTalroMexWebViewActivity's injected members.
 */
package dk.talromex.screens.webview;

public interface SimpleTalroMexWebViewActivity_GeneratedInjector {
  void injectSimpleTalroMexWebViewActivity(SimpleTalroMexWebViewActivity simpleTalroMexWebViewActivity);
}
