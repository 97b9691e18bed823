/*
 * Declares the call the activity's component uses to inject fields into a
 * PostMessageModalActivity.
 */
package dk.talromex.screens.messages;

public interface PostMessageModalActivity_GeneratedInjector {
  void injectPostMessageModalActivity(PostMessageModalActivity postMessageModalActivity);
}
