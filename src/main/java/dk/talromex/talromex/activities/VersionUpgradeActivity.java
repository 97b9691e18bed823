/*
 * Tells the user that the installed app version is outdated and offers a link to the store.
 * AppVersionUpgradeUtil chooses between a hard requirement, where only the update button shows and
 * back is blocked, and a soft one, where the user may also continue. When neither applies, or
 * settings aren't loaded, the screen finishes itself right away.
 */
package dk.talromex.talromex.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.AppVersionUpgradeUtil;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_version_upgrade)
public class VersionUpgradeActivity extends Activity {

    @ViewById(R.id.info_text)
    FontTextView mInfoText;

    @ViewById(R.id.update_app)
    FontTextView mUpdateApp;

    @ViewById(R.id.app_continue)
    FontTextView mAppContinue;

    @AfterViews
    void afterViews() {
        // Without loaded general settings there are no version rules to show, so the activity is
        // finished.
        if(Preferences.settings() == null || Preferences.settings().general == null)
            finish();
        // The hard requirement is checked first and takes priority. It hides the continue button,
        // so updating is the only way forward.
        if (AppVersionUpgradeUtil.shouldShowHardVersionRequirement()) {
            mInfoText.setText(getHardVersionRequirementText());
            mUpdateApp.setVisibility(View.VISIBLE);
            mAppContinue.setVisibility(View.GONE);
        } else if(AppVersionUpgradeUtil.shouldShowSoftVersionRequirement()){
            mInfoText.setText(getSoftVersionRequirementText());
            mUpdateApp.setVisibility(View.VISIBLE);
            mAppContinue.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @NonNull
    private String getHardVersionRequirementText() {
        // Fills the app name and the store name into the localized message; the soft text needs
        // only the app name.
        return Localize.t(R.string.error_hard_deprecated)
                .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                .with(LocKey.store, Localize.t(R.string.account_review_app_store).toString()).toString();
    }

    @NonNull
    private String getSoftVersionRequirementText() {
        return Localize.t(R.string.error_soft_deprecated)
                .with(LocKey.company_name, Localize.t(R.string.app_name).toString()).toString();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a hard requirement applies, so this screen can't be left by going
        // back.
        if(! AppVersionUpgradeUtil.shouldShowHardVersionRequirement()) {
            super.onBackPressed();
        }
    }

    @Click(R.id.update_app)
    void onClickUpdate(){
        String packageName = "com.example.app";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A market: URI lets the device's app store open the listing for the given package.
        intent.setData(Uri.parse("market://details?id=" + packageName));
        startActivity(intent);
    }

    @Click(R.id.app_continue)
    void onClickContinue(){
        finish();
    }
}
