/*
 * Fragment-scoped child component that injects an AccountFragment from AccountModule plus every
 * binding of its parent; it is created through its Builder, which both binders modules place in
 * the SubcomponentBuilder map.
 */
package dk.talromex.mvp.dependencyinjection.components.subcomponents;

import dagger.Subcomponent;

import dk.talromex.mvp.dependencyinjection.modules.AccountModule;
import dk.talromex.mvp.dependencyinjection.scopes.FragmentScope;
import dk.talromex.mvp.view.fragment.AccountFragment;

@FragmentScope
@Subcomponent(
        modules = {AccountModule.class}
)
public interface AccountSubcomponent {

    void inject(AccountFragment accountFragment);

    @Subcomponent.Builder
    interface Builder extends SubcomponentBuilder<AccountSubcomponent> {

        Builder fragmentModule(AccountModule accountModule);
    }
}
