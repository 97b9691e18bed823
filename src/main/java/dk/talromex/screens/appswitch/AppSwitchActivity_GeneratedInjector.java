package dk.talromex.screens.appswitch;

/**
 * Generated entry point for an activity.
 */
public interface AppSwitchActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; Hilt_AppSwitchActivity.inject casts to this type.
   */
  void injectAppSwitchActivity(AppSwitchActivity appSwitchActivity);
}
