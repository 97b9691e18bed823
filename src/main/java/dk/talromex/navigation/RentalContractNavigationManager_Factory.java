/*
 * Supplies RentalContractNavigationManager objects, which need no dependencies. A single lazily
 * created factory is shared by all create() callers, while get() and newInstance() each build a
 * new manager.
 */
package dk.talromex.navigation;

import dagger.internal.Factory;

public final class RentalContractNavigationManager_Factory implements Factory<RentalContractNavigationManager> {
    @java.lang.Override
    public RentalContractNavigationManager get() {
        return newInstance();
    }

    public static RentalContractNavigationManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RentalContractNavigationManager newInstance() {
        return new RentalContractNavigationManager();
    }

    private static final class InstanceHolder {
        /**
         * Initialized once, on first access to InstanceHolder, through Java's class initialization
         * rules.
         */
        private static final RentalContractNavigationManager_Factory INSTANCE = new RentalContractNavigationManager_Factory();
    }
}
