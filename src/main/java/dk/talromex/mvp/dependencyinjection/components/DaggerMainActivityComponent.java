/*
 * Wires up the main screen. The Activity, its Context and a NavigationManager come from
 * MainActivityModule, and the analytics Tracker comes from the ApplicationComponent;
 * inject(MainActivity) hands the navigation manager and tracker to the activity. The component
 * also exposes a map from each nested Builder class to a provider of a new builder. Code can look
 * up the search-rides, streams or account builder by class and build a nested component from it.
 * Those nested components are inner classes that ignore their module and inject nothing. build()
 * requires both the module and the ApplicationComponent.
 */
package dk.talromex.mvp.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.MainActivity_MembersInjector;
import dk.talromex.talromex.fragments.main.rides.SearchRidesFragment;
import dk.talromex.talromex.utils.NavigationManager;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.AccountSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SearchRidesSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.StreamsSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SubcomponentBuilder;
import dk.talromex.mvp.dependencyinjection.modules.AccountModule;
import dk.talromex.mvp.dependencyinjection.modules.ActivityModule_ProvideActivityContextFactory;
import dk.talromex.mvp.dependencyinjection.modules.ActivityModule_ProvideActivityFactory;
import dk.talromex.mvp.dependencyinjection.modules.MainActivityModule;
import dk.talromex.mvp.dependencyinjection.modules.MainActivityModule_ProvideNavigationManagerFactory;
import dk.talromex.mvp.dependencyinjection.modules.SearchRidesModule;
import dk.talromex.mvp.dependencyinjection.modules.StreamsModule;
import dk.talromex.mvp.view.fragment.AccountFragment;
import dk.talromex.mvp.view.fragment.StreamsFragment;

import java.util.Map;

import javax.inject.Provider;

/**
 * Every field is assigned once in initialize and then only read.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideActivityContextProvider;

  private Provider<SearchRidesSubcomponent.Builder> searchRidesSubcomponentBuilderProvider;

  /**
   * Same object as searchRidesSubcomponentBuilderProvider, seen through the common
   * SubcomponentBuilder type so it can go into the map; the streams and account pairs below mirror
   * this.
   */
  private Provider<SubcomponentBuilder> searchRideSubcomponentProvider;

  private Provider<StreamsSubcomponent.Builder> streamsSubcomponentBuilderProvider;

  private Provider<SubcomponentBuilder> streamsSubcomponentProvider;

  private Provider<AccountSubcomponent.Builder> accountSubcomponentBuilderProvider;

  private Provider<SubcomponentBuilder> accountSubcomponentProvider;

  /**
   * Built once in initialize from three entries; subcomponentBuidlers() returns whatever this
   * provider yields.
   */
  private Provider<Map<Class<?>, Provider<SubcomponentBuilder>>>
      mapOfClassOfAndProviderOfSubcomponentBuilderProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<Tracker> analyticsTrackerProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the builder factories and their cast aliases must exist before the map is
   * built, and provideActivityProvider must exist before the navigation manager factory, otherwise
   * nulls would be stored.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.mainActivityModule));
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.mainActivityModule));
    // Returns a new builder on every get(), so no two callers share one; the class is non-static,
    // so each builder belongs to this component instance.
    this.searchRidesSubcomponentBuilderProvider =
        new Factory<SearchRidesSubcomponent.Builder>() {
          @Override
          public SearchRidesSubcomponent.Builder get() {
            return new SearchRidesSubcomponentBuilder();
          }
        };
    // The raw cast changes only the static type; the same provider object is stored, and at
    // runtime no element type is checked.
    this.searchRideSubcomponentProvider = (Provider) searchRidesSubcomponentBuilderProvider;
    this.streamsSubcomponentBuilderProvider =
        new Factory<StreamsSubcomponent.Builder>() {
          @Override
          public StreamsSubcomponent.Builder get() {
            return new StreamsSubcomponentBuilder();
          }
        };
    this.streamsSubcomponentProvider = (Provider) streamsSubcomponentBuilderProvider;
    this.accountSubcomponentBuilderProvider =
        new Factory<AccountSubcomponent.Builder>() {
          @Override
          public AccountSubcomponent.Builder get() {
            return new AccountSubcomponentBuilder();
          }
        };
    this.accountSubcomponentProvider = (Provider) accountSubcomponentBuilderProvider;
    // Keys are the Builder interface classes. For example, looking up
    // StreamsSubcomponent.Builder.class gives streamsSubcomponentProvider, whose get() returns a
    // fresh StreamsSubcomponentBuilder. The 3 sizes the builder for these three entries.
    this.mapOfClassOfAndProviderOfSubcomponentBuilderProvider =
        MapProviderFactory.<Class<?>, SubcomponentBuilder>builder(3)
            .put(SearchRidesSubcomponent.Builder.class, searchRideSubcomponentProvider)
            .put(StreamsSubcomponent.Builder.class, streamsSubcomponentProvider)
            .put(AccountSubcomponent.Builder.class, accountSubcomponentProvider)
            .build();
    // DoubleCheck keeps one NavigationManager per component, created on the first get() from the
    // module and the cached Activity.
    this.provideNavigationManagerProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideNavigationManagerFactory.create(
                builder.mainActivityModule, provideActivityProvider));
    // Asks the ApplicationComponent on each get(); a null tracker makes checkNotNull throw a
    // NullPointerException with the message below.
    this.analyticsTrackerProvider =
        new Factory<Tracker>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                applicationComponent.analyticsTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // MainActivity receives the cached navigation manager and the per-call tracker provider.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideNavigationManagerProvider, analyticsTrackerProvider);
  }

  /**
   * Injects nothing. Because Java picks the overload by static type, a MainActivity passed as an
   * AppCompatActivity ends up here instead of in inject(MainActivity).
   */
  @Override
  public void inject(AppCompatActivity activity) {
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

  /**
   * Values are providers, so a builder is only created when a caller calls get() on the entry it
   * looked up.
   */
  @Override
  public Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuidlers() {
    return mapOfClassOfAndProviderOfSubcomponentBuilderProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * fragmentModule returns this without storing the module, and build() makes an implementation
   * whose inject does nothing to SearchRidesFragment; the streams and account pairs below have the
   * same shape.
   */
  private final class SearchRidesSubcomponentBuilder implements SearchRidesSubcomponent.Builder {
    private SearchRidesSubcomponentBuilder() {}

    @Override
    public SearchRidesSubcomponent build() {
      return new SearchRidesSubcomponentImpl(this);
    }

    @Override
    public SearchRidesSubcomponentBuilder fragmentModule(SearchRidesModule searchRidesModule) {
      return this;
    }
  }

  /**
   * Holds no state; the builder argument is only checked by an assert, which runs only when
   * assertions are enabled.
   */
  private final class SearchRidesSubcomponentImpl implements SearchRidesSubcomponent {
    private SearchRidesSubcomponentImpl(SearchRidesSubcomponentBuilder searchRidesSubcomponentBuilder) {
      assert searchRidesSubcomponentBuilder != null;
    }

    @Override
    public void inject(SearchRidesFragment searchRidesFragment) {
      MembersInjectors.<SearchRidesFragment>noOp().injectMembers(searchRidesFragment);
    }
  }

  private final class StreamsSubcomponentBuilder implements StreamsSubcomponent.Builder {
    private StreamsSubcomponentBuilder() {}

    @Override
    public StreamsSubcomponent build() {
      return new StreamsSubcomponentImpl(this);
    }

    @Override
    public StreamsSubcomponentBuilder fragmentModule(StreamsModule streamsModule) {
      return this;
    }
  }

  private final class StreamsSubcomponentImpl implements StreamsSubcomponent {
    private StreamsSubcomponentImpl(StreamsSubcomponentBuilder streamsSubcomponentBuilder) {
      assert streamsSubcomponentBuilder != null;
    }

    @Override
    public void inject(StreamsFragment streamsFragment) {
      MembersInjectors.<StreamsFragment>noOp().injectMembers(streamsFragment);
    }
  }

  private final class AccountSubcomponentBuilder implements AccountSubcomponent.Builder {
    private AccountSubcomponentBuilder() {}

    @Override
    public AccountSubcomponent build() {
      return new AccountSubcomponentImpl(this);
    }

    @Override
    public AccountSubcomponentBuilder fragmentModule(AccountModule accountModule) {
      return this;
    }
  }

  private final class AccountSubcomponentImpl implements AccountSubcomponent {
    private AccountSubcomponentImpl(AccountSubcomponentBuilder accountSubcomponentBuilder) {
      assert accountSubcomponentBuilder != null;
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      MembersInjectors.<AccountFragment>noOp().injectMembers(accountFragment);
    }
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module first;
     * only then is initialize run.
     */
    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    /**
     * A null module is rejected here with a NullPointerException; a second call replaces the
     * first.
     */
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
