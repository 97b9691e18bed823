/*
 * A value provider that pairs a reference with its parameters. get resolves the ProviderRef to an
 * AppContext, reads composeContext from the ProviderParams, and wraps both in a new
 * ContextualizedValue on each call. get needs the ProviderParams constructor, since it casts both
 * fields.
 */
package unnamed;

import java.util.Set;

public final class ProviderBinding implements ValueProvider {
    public final Object provider;
    public final Object config;

    public ProviderBinding(ProviderParams providerParams, ProviderRef providerRef) {
        this.provider = providerRef;
        this.config = providerParams;
    }

    public ProviderBinding(String str, Set set) {
        this.provider = str;
        this.config = set;
    }

    @Override
    public Object get() {
        AppContext appContext = (AppContext) ((ProviderRef) this.provider).get();
        ComposeContext composeContext = (ComposeContext) ((ProviderParams) this.config).composeContext;
        return new ContextualizedValue(appContext, composeContext);
    }
}
