/*
 * Declares the one call that fills a PostMessageModalActivity's injected fields.
 */
package dk.talromex.screens_mvp.messages;

public interface PostMessageModalActivity_GeneratedInjector {
  void injectPostMessageModalActivity(
      PostMessageModalActivity postMessageModalActivity);
}
