package dk.talromex.screens.legal;

/**
 * The activity's component is cast to this type in inject, so it must implement it.
 */
public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
