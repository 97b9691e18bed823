/*
 * Injector contract that Hilt_SelectLocationActivity.inject casts its component to and then calls.
 */
package dk.talromex.screens_mvp.selectlocation;

public interface SelectLocationActivity_GeneratedInjector {
    void injectSelectLocationActivity(SelectLocationActivity selectLocationActivity);
}
