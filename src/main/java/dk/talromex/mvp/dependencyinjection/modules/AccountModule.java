/*
 * Empty Dagger module installed in AccountSubcomponent; it contributes no bindings.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import dagger.Module;

@Module
public class AccountModule {

}
