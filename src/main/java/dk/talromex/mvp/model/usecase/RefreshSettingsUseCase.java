/*
 * Use case that starts a settings refresh through Preferences and itself reports nothing to the
 * callback.
 */
package dk.talromex.mvp.model.usecase;

import dk.talromex.talromex.utils.Preferences;

import javax.inject.Inject;

public class RefreshSettingsUseCase extends UseCase<Void> {

    @Inject
    RefreshSettingsUseCase() {
    }

    @Override
    protected void execute() {
        Preferences.refreshSettings(null, true);
    }

}
