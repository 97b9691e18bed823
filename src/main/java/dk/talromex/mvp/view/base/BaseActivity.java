/*
 * Gives activities a shared start-up sequence: on creation it inflates the subclass layout, binds
 * views, sets up an optional toolbar as the action bar, builds and injects the activity component,
 * runs a subclass hook, and only then starts the presenter life cycle. The
 * PresenterLifecycleLinker is the state shared across callbacks: it is initialized once in
 * onCreate, updated on every resume and paused on every pause.
 */
package dk.talromex.mvp.view.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.R;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.utils.TypefaceSpan;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.mvp.dependencyinjection.components.ActivityComponent;
import dk.talromex.mvp.dependencyinjection.components.ApplicationComponent;
import dk.talromex.mvp.dependencyinjection.components.DaggerActivityComponent;
import dk.talromex.mvp.dependencyinjection.modules.ActivityModule;
import dk.talromex.mvp.presenter.BasePresenter;
import dk.talromex.mvp.presenter.PresenterLifecycleLinker;

public abstract class BaseActivity extends AppCompatActivity implements BasePresenter.View {

	/**
	 * One linker per activity instance, so onResume and onPause act on the same presenters that
	 * onCreate initialized.
	 */
	private final PresenterLifecycleLinker presenterLifecycleLinker = new PresenterLifecycleLinker();

	/**
	 * Stays null until injectDependencies runs, so getActivityComponent returns null if called
	 * before onCreate.
	 */
	private ActivityComponent component;

	/**
	 * Optional so layouts without this id still bind; setupActionBar relies on the null check.
	 */
	@Bind(R.id.toolbar)
	@Nullable
	Toolbar toolbar;

	/**
	 * <p>This method returns the layout that should be shown.</p>
	 * However, this implementation will:
	 * <li>Take care of setting the layout for the activity.</li>
	 * <li>Add butter knife annotations.</li>
	 * <li>Trigger {@link #injectDependencies()}</li>
	 * <li>Trigger {@link #onPreparePresenter()}</li>
	 */
	protected abstract int getActivityLayout();

	// --------------------------------------------------------------------------------------------
	// ACTIVITY METHODS
	// --------------------------------------------------------------------------------------------

	public ApplicationComponent getApplicationComponent() {
		// Assumes the application object is a MainApplication; any other application class throws
		// ClassCastException here.
		return ((MainApplication) getApplication()).getApplicationComponent();
	}

	public ActivityComponent getActivityComponent() {
		return component;
	}

	public ActivityModule getActivityModule() {
		// Builds a new module on every call rather than caching one.
		return new ActivityModule(this);
	}

	// --------------------------------------------------------------------------------------------
	// LIFE CYCLE
	// --------------------------------------------------------------------------------------------

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A layout id of 0 means no content view, no view binding and no action bar setup, so the
		// toolbar stays null.
		if (getActivityLayout() != 0) {
			setContentView(getActivityLayout());
			ButterKnife.bind(this);

			setupActionBar();
		}

		// Injection comes before the hook so overrides can use injected fields, and the linker
		// comes last so it sees prepared presenters.
		injectDependencies();
		onPreparePresenter();
		presenterLifecycleLinker.initializeLifeCycle(this, this);
	}

	protected void injectDependencies() {
		component = DaggerActivityComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule()).build();
		component.inject(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		presenterLifecycleLinker.updatePresenters(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		presenterLifecycleLinker.pausePresenters();
	}

	// --------------------------------------------------------------------------------------------
	// VIEW CONFIGURATION
	// --------------------------------------------------------------------------------------------

	/**
	 * <p>Take care of configuring the actionbar to use the toolbar and set the title.</p>
	 * <p><b>NOTE:</b> If no toolbar is found, the setup is skipped.</p>
	 */
	protected void setupActionBar() {
		if (toolbar != null) {
			// The title is set on the toolbar before it becomes the action bar; with the default
			// empty title the span covers zero characters.
			setToolbarTitle(getActivityTitle());

			// Attach the toolbar to the activity as its action bar.
			setSupportActionBar(toolbar);
			if (getSupportActionBar() != null) {
				getSupportActionBar().setDisplayHomeAsUpEnabled(false);
				getSupportActionBar().setDisplayShowTitleEnabled(true);
			}
		}
	}

	private void setToolbarTitle(CharSequence title) {
		// On Lollipop and later the whole title gets the typeface span, e.g. a five-character
		// title spans 0 to 5; older versions get plain text.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			SpannableString spannableTitle = new SpannableString(title);
			spannableTitle.setSpan(new
					TypefaceSpan(this, Localize.t(R.string.font_semibold_proxima_nova).toString()), 0,
					spannableTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			toolbar.setTitle(spannableTitle);
		} else {
			toolbar.setTitle(title);
		}
	}

	/**
	 * <p>Hook called from {@link #onCreate(Bundle)} after the dependencies are injected and
	 * before the presenters' life cycle is initialized.</p>
	 */
	protected void onPreparePresenter() {
	}

	/**
	 * <p>Returns the title to be presented in the actionbar.</p>
	 */
	protected CharSequence getActivityTitle() {
		return "";
	}
}
