/*
 * Dagger factory that builds a UserManager from a TokenStorage provider; create returns a new
 * factory on each call.
 */
package dk.talromex.mvp.model.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
    private final Provider<TokenStorage> tokenStorageProvider;

    public UserManager_Factory(Provider<TokenStorage> tokenStorageProvider) {
        // These asserts only run when assertions are enabled.
        assert tokenStorageProvider != null;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    @Override
    public UserManager get() {
        // The provider is asked on each get, so whether the same TokenStorage comes back depends
        // on that provider.
        return new UserManager(tokenStorageProvider.get());
    }

    public static Factory<UserManager> create(Provider<TokenStorage> tokenStorageProvider) {
        return new UserManager_Factory(tokenStorageProvider);
    }

    public static UserManager newUserManager(TokenStorage tokenStorage) {
        return new UserManager(tokenStorage);
    }
}
