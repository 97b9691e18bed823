/*
 * Base activity that adds a styled toolbar, a bus listener for offline toasts and logout, and a
 * runtime-permission helper. handlePermissionAccess stores a listener by request code. It then
 * either reports that all permissions are held or starts a request, whose outcome
 * onRequestPermissionsResult routes to that listener. The bus listener is built in onCreate and
 * registered only between onResume and onPause, so only a foreground activity reacts to events.
 * The image chooser helper builds on the permission helper and opens a pick intent, adding camera
 * options when the camera permission is held.
 */
package dk.talromex.talromex.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import dk.talromex.talromex.R;
import dk.talromex.talromex.fragments.dialogs.MissingPermissionDialog;
import dk.talromex.talromex.fragments.dialogs.MissingPermissionDialog_;
import dk.talromex.talromex.utils.CameraUtils;
import dk.talromex.talromex.utils.Constants;
import dk.talromex.talromex.utils.DataBusProvider;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.SessionUtils;
import dk.talromex.talromex.utils.TypefaceSpan;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.utils.events.LogoutEvent;
import dk.talromex.talromex.utils.events.OfflineRequestEvent;
import dk.talromex.mvp.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalroMexAppCompatActivity extends BaseActivity {
    /**
     * Fragment manager tag under which the rationale dialog is shown.
     */
    private static final String PERMISSION_DIALOG_TAG = "permissionDialogTag";
    /**
     * Request codes key permissionListenerMap, so reusing a code replaces the listener saved for
     * it earlier.
     */
    public static final int EXTERNAL_STORAGE_REQUEST_CODE = 1;
    public static final int ACCESS_FINE_LOCATION_REQUEST_CODE = 2;
    /**
     * Seconds added to the current time to get the throttle threshold: an offline toast shows only
     * if the previous one is older than 10 seconds.
     */
    private static final int OFFLINE_TOAST_THROTTLE_TIME_SHIFT = -10;
    private Object busEventListener;

    /**
     * Listeners stay in the map after their result is delivered, so a later result for the same
     * code reaches the same listener until it is replaced.
     */
    private Map<Integer, PermissionListener> permissionListenerMap = new HashMap<>();

    /**
     * Looks up R.id.toolbar, so it must be called after setContentView. A failure in
     * setSupportActionBar is only logged, and the null check below then skips the action bar
     * setup.
     */
    protected void prepareActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbarTitle(toolbar, getTitle());
        try {
            setSupportActionBar(toolbar);
        } catch (Throwable t) {
            ErrorLogger.logException(t);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0.0f);
        }
    }

    private void setToolbarTitle(Toolbar toolbar, CharSequence title) {
        // From API 21, the title is wrapped in a span using the font named by a string resource;
        // older versions get the plain title.
        if (Build.VERSION.SDK_INT >= 21) {
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(buildProximaNovaSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            toolbar.setTitle(spannableString);
        } else {
            toolbar.setTitle(title);
        }
    }

    @NonNull
    private TypefaceSpan buildProximaNovaSpan() {
        return new TypefaceSpan(this, Localize.t(R.string.font_semibold_proxima_nova).toString());
    }

    @Override
    protected int getActivityLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        busEventListener = new Object() {
            @Subscribe
            public void onOfflineRequestEvent(OfflineRequestEvent event) {
                try {
                    // For example, if the last toast was at second 100 and an event arrives at
                    // 105, the threshold is 95 and the toast is skipped. At 111 the threshold is
                    // 101, and the toast shows.
                    Calendar throttleTime = Calendar.getInstance();
                    throttleTime.add(Calendar.SECOND, OFFLINE_TOAST_THROTTLE_TIME_SHIFT);

                    Long lastNotificationSendTimeMillis = Preferences.getLastNotificationSentAt();
                    Calendar lastNotificationSendDate = Calendar.getInstance();
                    // With no stored time the calendar keeps the current time, but the null check
                    // below shows the toast anyway.
                    if (lastNotificationSendTimeMillis != null) {
                        lastNotificationSendDate.setTimeInMillis(lastNotificationSendTimeMillis);
                    }

                    if (lastNotificationSendTimeMillis == null || lastNotificationSendDate.before(throttleTime)) {
                        Toast toaster = Toast.makeText(getApplicationContext(), Localize.t(R.string.error_network_unavailable).toString(), Toast.LENGTH_SHORT);
                        toaster.show();
                        // The time is stored only when a toast is shown, so suppressed events do
                        // not extend the quiet period.
                        Preferences.setLastNotificationSentAt(Calendar.getInstance().getTimeInMillis());
                    }
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }

            @Subscribe
            public void onLogoutEvent(LogoutEvent event) {
                // Logs out on any logout event received while this activity is in the foreground.
                SessionUtils.logoutCurrentUser(null);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MainApplication) getApplication()).onActivityResume();
        DataBusProvider.getInstance().register(busEventListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the register in onResume, so events stop while the
        // activity is paused.
        DataBusProvider.getInstance().unregister(busEventListener);
    }

    /**
     * Returns true and opens the chooser at once when both storage-read and camera permissions are
     * already held. Otherwise it returns false and leaves opening to the grant callback, while a
     * denial shows deniedMessage as a toast.
     */
    protected boolean dispatchImageChooser(final String outputFileUri, final int requestCode, String permissionRationale, final String deniedMessage) {
        boolean accepted = handlePermissionAccess(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionListener() {

            @Override
            public void onPermissionGranted(String[] permission) {
                openImageChooser(outputFileUri, requestCode);
            }

            @Override
            public void onPermissionDenied(String[] permission) {
                Toast.makeText(getApplicationContext(), deniedMessage, Toast.LENGTH_SHORT).show();
            }
        }, EXTERNAL_STORAGE_REQUEST_CODE, permissionRationale);

        if (accepted) {
            openImageChooser(outputFileUri, requestCode);
        }
        return accepted;
    }

    private void openImageChooser(String outputFileName, int requestCode) {
        Intent pickImagesIntent = new Intent();
        // Any image type may be picked; the builder wraps this intent and can add camera capture
        // entries.
        pickImagesIntent.setType("image/*");
        pickImagesIntent.setAction(Intent.ACTION_PICK);
        CameraUtils.IntentBuilder builder = CameraUtils.IntentBuilder.newInstance(pickImagesIntent);
        // Camera entries are offered only while the camera permission is held.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            builder.withCameraOptions(getApplicationContext(), outputFileName);
        }
        startActivityForResult(builder.build(), requestCode);
    }

    /**
     * Saves the listener first, so onRequestPermissionsResult can find it by requestCode. Returns
     * true without calling the listener when the OS needs no runtime grant or nothing is missing;
     * an empty array counts as nothing missing. Returns false whenever a request or a rationale
     * dialog has been started.
     */
    protected boolean handlePermissionAccess(final String[] permissions, final PermissionListener permissionListener, final int requestCode, final String permissionDeniedMessage) {
        savePermissionListener(permissionListener, requestCode);
        if (Constants.osRequiresRuntimePermission()) {
            final String[] notAcceptedPermission = getNotAcceptedPermissions(permissions);
            if (notAcceptedPermission.length > 0) {
                boolean shouldShowRied = shouldShowRequestPermissionRationale(notAcceptedPermission);

                // If any missing permission needs a rationale, the dialog shows the message first.
                // Accepting issues the request, and dismissing reports denial for the full
                // permission list.
                if (shouldShowRied) {
                    MissingPermissionDialog missingPermissionDialog = MissingPermissionDialog_.builder().build();
                    missingPermissionDialog.setMessage(permissionDeniedMessage);
                    missingPermissionDialog.setOnAcceptListener(view -> ActivityCompat.requestPermissions(TalroMexAppCompatActivity.this, notAcceptedPermission, requestCode));
                    missingPermissionDialog.setOnDismissListener(dialogInterface -> permissionListener.onPermissionDenied(permissions));
                    missingPermissionDialog.show(getSupportFragmentManager(), PERMISSION_DIALOG_TAG);
                } else {
                    // Only the missing permissions are requested.
                    ActivityCompat.requestPermissions(TalroMexAppCompatActivity.this, notAcceptedPermission, requestCode);
                }

                return false;
            }
        }
        return true;
    }

    /**
     * Returns true as soon as one missing permission warrants a rationale.
     */
    private boolean shouldShowRequestPermissionRationale(final String[] notAcceptedPermission) {
        for (String permission : notAcceptedPermission) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(TalroMexAppCompatActivity.this, permission)) {
                return true;
            }
        }
        return false;
    }

    private void savePermissionListener(final PermissionListener permissionListener, final int requestCode) {
        permissionListenerMap.put(requestCode, permissionListener);
    }

    /**
     * Returns the permissions not yet granted, in input order, or an empty array when all are
     * granted.
     */
    public String[] getNotAcceptedPermissions(final String[] permissions) {
        final List<String> notAcceptedList = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            int permissionStatus = ContextCompat.checkSelfPermission(getApplicationContext(), permission);
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                notAcceptedList.add(permission);
            }
        }
        final String[] notAcceptedArray = new String[notAcceptedList.size()];
        return notAcceptedList.toArray(notAcceptedArray);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes with no saved listener fall through to the default handling.
        PermissionListener permissionListener = permissionListenerMap.get(requestCode);
        if (permissionListener != null) {
            // The outcome is taken from the first result entry only; an empty result, which
            // Android delivers when the request is interrupted, counts as denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionListener.onPermissionGranted(permissions);
            } else {
                permissionListener.onPermissionDenied(permissions);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Callback pair for handlePermissionAccess; one of the two runs for each result delivered to a
     * code with a saved listener.
     */
    public interface PermissionListener {
        void onPermissionGranted(String[] permissions);

        void onPermissionDenied(String[] permissions);
    }
}
