package dk.talromex.screens_mvp.cars;

/**
 * Declares the one method a component calls to inject a KeylessCarsActivity.
 */
public interface KeylessCarsActivity_GeneratedInjector {
  void injectKeylessCarsActivity(KeylessCarsActivity unsafeCasted);
}
