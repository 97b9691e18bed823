/*
 * Declares the one method a component uses to inject a StreamComponentsActivity.
 */
package dk.talromex.screens_mvp.internal.components;

public interface StreamComponentsActivity_GeneratedInjector {
  void injectStreamComponentsActivity(StreamComponentsActivity streamComponentsActivity);
}
