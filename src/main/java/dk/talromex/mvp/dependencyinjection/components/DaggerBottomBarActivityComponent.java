/*
 * Implements BottomBarActivityComponent. initialize wires cached Activity and Context providers
 * from BottomBarActivityModule, then one builder factory for each of the four fragment
 * subcomponents, and finally a map keyed by each subcomponent's Builder class. Callers fetch the
 * map through subcomponentBuidlers, pick a provider by builder class, get a fresh builder and call
 * build. The subcomponent they obtain has an inject method that leaves the fragment unchanged. The
 * Builder requires both the activity module and an ApplicationComponent before build succeeds. The
 * inject methods on this component likewise leave the activity's fields untouched.
 */
package dk.talromex.mvp.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import dk.talromex.mvp.dependencyinjection.components.subcomponents.AccountSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.RentalsSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.RidesSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.StreamsSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SubcomponentBuilder;
import dk.talromex.mvp.dependencyinjection.modules.AccountModule;
import dk.talromex.mvp.dependencyinjection.modules.ActivityModule_ProvideActivityContextFactory;
import dk.talromex.mvp.dependencyinjection.modules.ActivityModule_ProvideActivityFactory;
import dk.talromex.mvp.dependencyinjection.modules.BottomBarActivityModule;
import dk.talromex.mvp.dependencyinjection.modules.RentalsModule;
import dk.talromex.mvp.dependencyinjection.modules.RidesModule;
import dk.talromex.mvp.dependencyinjection.modules.StreamsModule;
import dk.talromex.mvp.view.activity.BottomBarActivity;
import dk.talromex.mvp.view.fragment.AccountFragment;
import dk.talromex.mvp.view.fragment.RentalsFragment;
import dk.talromex.mvp.view.fragment.RidesFragment;
import dk.talromex.mvp.view.fragment.StreamsFragment;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerBottomBarActivityComponent implements BottomBarActivityComponent {
  /**
   * Scoped to this component instance: DoubleCheck returns the same Activity for every call.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideActivityContextProvider;

  /**
   * Unscoped factory: each get creates a new RidesSubcomponentBuilder, so builders are never
   * shared between callers.
   */
  private Provider<RidesSubcomponent.Builder> ridesSubcomponentBuilderProvider;

  /**
   * Same object as ridesSubcomponentBuilderProvider, seen through the SubcomponentBuilder type so
   * it fits the map's value type.
   */
  private Provider<SubcomponentBuilder> ridesSubcomponentProvider;

  private Provider<RentalsSubcomponent.Builder> rentalsSubcomponentBuilderProvider;

  private Provider<SubcomponentBuilder> rentalsSubcomponentProvider;

  private Provider<StreamsSubcomponent.Builder> streamsSubcomponentBuilderProvider;

  private Provider<SubcomponentBuilder> messagesSubcomponentProvider;

  private Provider<AccountSubcomponent.Builder> accountSubcomponentBuilderProvider;

  private Provider<SubcomponentBuilder> accountSubcomponentProvider;

  /**
   * Holds the four-entry map returned by subcomponentBuidlers; its keys are the subcomponent
   * Builder classes.
   */
  private Provider<Map<Class<?>, Provider<SubcomponentBuilder>>>
      mapOfClassOfAndProviderOfSubcomponentBuilderProvider;

  private DaggerBottomBarActivityComponent(Builder builder) {
    // Only Builder.build constructs this class, after checking its required inputs, so the builder
    // is non-null; the assert runs only with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both activity providers read the same module passed to the Builder, so the module must be
    // set before build, which build enforces.
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.bottomBarActivityModule));

    // Like the Activity provider, cached per component.
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(
                builder.bottomBarActivityModule));

    this.ridesSubcomponentBuilderProvider =
        new Factory<RidesSubcomponent.Builder>() {
          @Override
          public RidesSubcomponent.Builder get() {
            return new RidesSubcomponentBuilder();
          }
        };

    // Raw cast: generics are erased, so no runtime check happens here, and the same factory
    // instance now serves as a Provider of SubcomponentBuilder. The unchecked warning is
    // suppressed on initialize.
    this.ridesSubcomponentProvider =
        (Provider) ridesSubcomponentBuilderProvider;

    this.rentalsSubcomponentBuilderProvider =
        new Factory<RentalsSubcomponent.Builder>() {
          @Override
          public RentalsSubcomponent.Builder get() {
            return new RentalsSubcomponentBuilder();
          }
        };

    this.rentalsSubcomponentProvider =
        (Provider) rentalsSubcomponentBuilderProvider;

    this.streamsSubcomponentBuilderProvider =
        new Factory<StreamsSubcomponent.Builder>() {
          @Override
          public StreamsSubcomponent.Builder get() {
            return new StreamsSubcomponentBuilder();
          }
        };

    // The streams factory is stored under this name and registered below with the
    // StreamsSubcomponent.Builder key.
    this.messagesSubcomponentProvider =
        (Provider) streamsSubcomponentBuilderProvider;

    this.accountSubcomponentBuilderProvider =
        new Factory<AccountSubcomponent.Builder>() {
          @Override
          public AccountSubcomponent.Builder get() {
            return new AccountSubcomponentBuilder();
          }
        };

    this.accountSubcomponentProvider =
        (Provider) accountSubcomponentBuilderProvider;

    // Sized for four entries, one per subcomponent. Looking up StreamsSubcomponent.Builder.class,
    // for example, yields the streams factory, and its get returns a new
    // StreamsSubcomponentBuilder.
    this.mapOfClassOfAndProviderOfSubcomponentBuilderProvider =
        MapProviderFactory
            .<Class<?>, SubcomponentBuilder>builder(4)
            .put(RidesSubcomponent.Builder.class, ridesSubcomponentProvider)
            .put(RentalsSubcomponent.Builder.class, rentalsSubcomponentProvider)
            .put(StreamsSubcomponent.Builder.class, messagesSubcomponentProvider)
            .put(AccountSubcomponent.Builder.class, accountSubcomponentProvider)
            .build();
  }

  @Override
  public void inject(AppCompatActivity activity) {
    // No-op injector: the activity is passed through and none of its fields are set.
    MembersInjectors.<AppCompatActivity>noOp().injectMembers(activity);
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuidlers() {
    // Returns the provider map. As with any Map, a lookup with a class that is not among the four
    // keys yields null.
    return mapOfClassOfAndProviderOfSubcomponentBuilderProvider.get();
  }

  @Override
  public void inject(BottomBarActivity bottomBarActivity) {
    MembersInjectors.<BottomBarActivity>noOp().injectMembers(bottomBarActivity);
  }

  private final class RidesSubcomponentBuilder implements RidesSubcomponent.Builder {
    @Override
    public RidesSubcomponent build() {
      // Each build call makes a new, independent RidesSubcomponentImpl; nothing is cached between
      // calls.
      return new RidesSubcomponentImpl(this);
    }

    @Override
    public RidesSubcomponentBuilder fragmentModule(RidesModule fragmentModule) {
      return this;
    }
  }

  private final class RentalsSubcomponentBuilder implements RentalsSubcomponent.Builder {
    @Override
    public RentalsSubcomponent build() {
      return new RentalsSubcomponentImpl(this);
    }

    @Override
    public RentalsSubcomponentBuilder fragmentModule(RentalsModule fragmentModule) {
      return this;
    }
  }

  private final class StreamsSubcomponentBuilder implements StreamsSubcomponent.Builder {
    @Override
    public StreamsSubcomponent build() {
      return new StreamsSubcomponentImpl(this);
    }

    @Override
    public StreamsSubcomponentBuilder fragmentModule(StreamsModule fragmentModule) {
      return this;
    }
  }

  /**
   * The account builder follows the same pattern: build always returns a new
   * AccountSubcomponentImpl.
   */
  private final class AccountSubcomponentBuilder implements AccountSubcomponent.Builder {
    @Override
    public AccountSubcomponent build() {
      return new AccountSubcomponentImpl(this);
    }

    @Override
    public AccountSubcomponentBuilder fragmentModule(AccountModule fragmentModule) {
      return this;
    }
  }

  private final class RidesSubcomponentImpl implements RidesSubcomponent {
    /**
     * The constructor keeps no state from the builder; it only asserts that the builder is
     * present.
     */
    private RidesSubcomponentImpl(RidesSubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(RidesFragment ridesFragment) {
      // Leaves the fragment unchanged; no members are injected.
      MembersInjectors.<RidesFragment>noOp().injectMembers(ridesFragment);
    }
  }

  private final class RentalsSubcomponentImpl implements RentalsSubcomponent {
    private RentalsSubcomponentImpl(RentalsSubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(RentalsFragment rentalsFragment) {
      MembersInjectors.<RentalsFragment>noOp().injectMembers(rentalsFragment);
    }
  }

  private final class StreamsSubcomponentImpl implements StreamsSubcomponent {
    private StreamsSubcomponentImpl(StreamsSubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(StreamsFragment streamsFragment) {
      MembersInjectors.<StreamsFragment>noOp().injectMembers(streamsFragment);
    }
  }

  private final class AccountSubcomponentImpl implements AccountSubcomponent {
    private AccountSubcomponentImpl(AccountSubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      MembersInjectors.<AccountFragment>noOp().injectMembers(accountFragment);
    }
  }

  public static final class Builder {
    private BottomBarActivityModule bottomBarActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public BottomBarActivityComponent build() {
      // Fails with IllegalStateException naming the missing type. The activity module is checked
      // before the application component, so with neither set the message names
      // BottomBarActivityModule.
      if (bottomBarActivityModule == null) {
        throw new IllegalStateException(
            BottomBarActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBottomBarActivityComponent(this);
    }

    public Builder bottomBarActivityModule(BottomBarActivityModule bottomBarActivityModule) {
      // Passing null throws at once from checkNotNull rather than later in build.
      this.bottomBarActivityModule = Preconditions.checkNotNull(bottomBarActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Stored so build can verify the dependency was supplied; null is rejected immediately.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
