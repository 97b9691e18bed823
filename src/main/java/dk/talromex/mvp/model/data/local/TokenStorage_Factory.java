/*
 * Dagger factory for TokenStorage; it has no dependencies, so create hands out one shared factory,
 * while get and newTokenStorage each build a new TokenStorage.
 */
package dk.talromex.mvp.model.data.local;

import dagger.internal.Factory;

public final class TokenStorage_Factory implements Factory<TokenStorage> {
    private static final TokenStorage_Factory INSTANCE = new TokenStorage_Factory();

    @Override
    public TokenStorage get() {
        return new TokenStorage();
    }

    public static Factory<TokenStorage> create() {
        return INSTANCE;
    }

    public static TokenStorage newTokenStorage() {
        return new TokenStorage();
    }
}
