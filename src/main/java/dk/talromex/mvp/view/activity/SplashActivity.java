/*
 * Shows the splash layout and, each time it resumes, asks SplashActivityPresenter to authenticate
 * the user; the presenter closes the screen through finishView. Its Dagger component is built in
 * injectDependencies and exposed by getActivityComponent.
 */
package dk.talromex.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.mvp.dependencyinjection.components.DaggerSplashActivityComponent;
import dk.talromex.mvp.dependencyinjection.components.SplashActivityComponent;
import dk.talromex.mvp.dependencyinjection.modules.SplashActivityModule;
import dk.talromex.mvp.presenter.SplashActivityPresenter;
import dk.talromex.mvp.presenter.internal.Presenter;
import dk.talromex.mvp.view.base.BaseActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashActivityPresenter.View {

    // presenter
    @Presenter
    @Inject
    SplashActivityPresenter presenter;
    // end presenter

    private SplashActivityComponent splashActivityComponent;

    @Override
    protected void injectDependencies() {
        splashActivityComponent = DaggerSplashActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .splashActivityModule(new SplashActivityModule(SplashActivity.this))
                .build();
        // inject assigns the presenter field, and the component is kept for getActivityComponent.
        splashActivityComponent.inject(SplashActivity.this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume rather than onCreate repeats the check whenever the activity returns
        // to the foreground.
        presenter.authenticateUser();
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public SplashActivityComponent getActivityComponent() {
        // Null until injectDependencies has run, since only that method assigns the field.
        return this.splashActivityComponent;
    }

}
