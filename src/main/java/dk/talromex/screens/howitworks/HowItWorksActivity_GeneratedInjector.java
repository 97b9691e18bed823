/*
 * Lets a generated component inject the members of a HowItWorksActivity.
 */
package dk.talromex.screens.howitworks;

public interface HowItWorksActivity_GeneratedInjector {
  void injectHowItWorksActivity(HowItWorksActivity howItWorksActivity);
}
