package dk.talromex.screens.keyless;

/**
 * The activity's component is cast to this type in inject, so it must implement it.
 */
public interface KeylessPromoActivity_GeneratedInjector {
  void injectKeylessPromoActivity(KeylessPromoActivity keylessPromoActivity);
}
