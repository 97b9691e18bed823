/*
 * Declares the one call that inject() in Hilt_SimpleTalroMexWebActivity makes on its component.
 */
package dk.talromex.screens.web;

public interface SimpleTalroMexWebActivity_GeneratedInjector {
  void injectSimpleTalroMexWebActivity(SimpleTalroMexWebActivity simpleTalroMexWebActivity);
}
