/*
 * Lets Hilt_StreamActivity inject a StreamActivity after casting its component to this type.
 */
package dk.talromex.screens.stream;

public interface StreamActivity_GeneratedInjector {
  void injectStreamActivity(StreamActivity streamActivity);
}
