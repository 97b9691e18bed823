/*
 * Provides a location search screen that sends typed queries to its presenter and renders whatever
 * contents the presenter sends back. Text edits pass through a debounced watcher to the presenter,
 * and showContents draws the query field and the result list. The list holds autocomplete results,
 * or else the current location followed by cached locations. The presenter can call openMapStep to
 * layer a RefineLocationFragment over the list, and tapping the read-only search field removes
 * that fragment again. Current location comes from a permission check, then a location-services
 * check, then a single GPS update, and the chosen result is returned to the caller as a JSON
 * intent extra.
 */
package dk.talromex.screens_mvp.selectlocation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.databinding.ActivitySelectLocationInnerContentsBinding
import dk.talromex.legacy.utils.GPSLocationUtils
import dk.talromex.provider.MapProvider
import dk.talromex.provider.MapProviderType
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.hideKeyboard
import dk.talromex.utils.extensions.openKeyboard
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher

@AndroidEntryPoint
class SelectLocationActivity :
    Hilt_SelectLocationActivity<SelectLocationScreenArgs,
            SelectLocationScreenContents,
            ActivitySelectLocationInnerContentsBinding,
            SelectLocationPresenter,
            SelectLocationScreenView>(), SelectLocationScreenView {

    override val argsClass = SelectLocationScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type ScreenState<SelectLocationScreenContents>
     * at runtime so Jackson can deserialize saved state into the right contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<SelectLocationScreenContents>> =
        object : TypeReference<ScreenState<SelectLocationScreenContents>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE

    private lateinit var adapter: LocationSearchResultItemsAdapter

    /**
     * Maps a permission request code to the listener registered for it; saving again under the
     * same code replaces the earlier listener.
     */
    private val permissionListenerMap = mutableMapOf<Int, PermissionListener>()

    /**
     * Makes requestUserLocation prompt for permission only on its first call; it is cleared before
     * the prompt runs.
     */
    private var isFirstTime = true

    /**
     * Detached and reattached around programmatic setText in showLocationSearchQuery, so that text
     * pushed by the presenter is not sent back to it as a new query.
     */
    private val locationQueryDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            textChangedDelayInMs = 500,
            editionStartedListener = {
                presenter.onTextInputStarted()
            },
            textChangedListener = {
                presenter.onLocationSearchQueryChanged(it)
            }
        )

    private lateinit var locationUtils: GPSLocationUtils

    /**
     * Lazy, so the same listener instance is stored for every request; a denial reports failure to
     * the presenter, and a grant continues to the location-services check.
     */
    private val permissionListener: PermissionListener by lazy {
        object : PermissionListener {
            override fun onPermissionDenied(permission: Array<String>) {
                presenter.onCurrentUserCoordinatesFailure()
            }

            override fun onPermissionGranted(permission: Array<String>) {
                checkLocationServicesEnabled()
            }
        }
    }

    override fun inflateInnerContentsBinding(): ActivitySelectLocationInnerContentsBinding =
        ActivitySelectLocationInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: SelectLocationScreenContents) {
        super.showContents(contents)

        showLocationSearchQuery(contents)
        showLocationSearchResultItems(contents)
    }

    /**
     * Only fine location is checked, so coarse-only access counts as not accepted.
     */
    private fun allPermissionsAccepted(): Boolean {
        val permissions: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        val notAcceptedPermissions = getNotAcceptedPermissions(permissions)

        return notAcceptedPermissions.isEmpty()
    }

    /**
     * When location services are off, the system settings screen is opened and failure is reported
     * at once, without waiting for the user to come back. Otherwise the listener unsubscribes
     * after the first fix, so each call yields at most one coordinate update. onPause also
     * unsubscribes.
     */
    private fun checkLocationServicesEnabled() {
        if (!locationUtils.checkLocationServicesEnabled()) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            presenter.onCurrentUserCoordinatesFailure()
            return
        }

        locationUtils.subscribeToLocationUpdates(object : GPSLocationUtils.OnLocationUpdatedListener {
            override fun onLocationChanged(location: Location) {
                presenter.onCurrentUserCoordinatesUpdated(Coordinates(location.latitude, location.longitude))

                locationUtils.unsubscribeFromLocationUpdates()
            }
        })
    }

    /**
     * Looks up the fragment by the same tag openMapStep uses; does nothing when no map fragment is
     * showing.
     */
    private fun closeMapFragment() {
        supportFragmentManager.findFragmentByTag(RefineLocationFragment::class.simpleName)?.let {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.fast_fade_in, R.anim.fast_fade_out)
                remove(it)
            }.commit()
        }
    }

    /**
     * Keeps only the permissions whose check is not PERMISSION_GRANTED, in input order.
     */
    private fun getNotAcceptedPermissions(permissions: Array<String>): Array<String> {
        return permissions.filter {
            ContextCompat.checkSelfPermission(applicationContext, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
    }

    /**
     * Returns true only when every permission is already granted. Otherwise it starts a system
     * request, first behind a rationale dialog if any permission needs one, and returns false
     * immediately. The listener is saved before the check, so it is stored even when everything is
     * already granted. The dialog's cancel button only closes it.
     */
    private fun handlePermissionAccess(
        permission: Array<String>,
        permissionListener: PermissionListener,
        requestCode: Int,
        title: String,
        message: String,
    ): Boolean {

        savePermissionListener(permissionListener, requestCode)
        val notAcceptedPermissions = getNotAcceptedPermissions(permission)

        return if (notAcceptedPermissions.isNotEmpty()) {
            if (shouldShowRequestPermissionRationale(notAcceptedPermissions)) {
                AlertDialog.Builder(
                    this,
                    R.style.TalromexTheme_AlertDialog
                )
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(L10n.Error.Permission.Dialog.Button.title) { dialog, which ->
                        ActivityCompat.requestPermissions(this, notAcceptedPermissions, requestCode)
                    }
                    .setNegativeButton(R.string.dialog_cancel) { dialog, which -> }
                    .create()
                    .show()
            } else {
                ActivityCompat.requestPermissions(this, notAcceptedPermissions, requestCode)
            }
            false
        } else true
    }

    private fun savePermissionListener(permissionListener: PermissionListener, requestCode: Int) {
        permissionListenerMap[requestCode] = permissionListener
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val listener = permissionListenerMap[requestCode] ?: return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionGranted(arrayOf(*permissions))
        } else {
            listener.onPermissionDenied(arrayOf(*permissions))
        }
    }

    private fun setupLocationSearchInput() {
        innerContentsBinding.locationSearchInputField.addTextChangedListener(locationQueryDelayedTextWatcher)
        // Tapping the field while the map step has made it read-only drops the map and returns to
        // text editing.
        innerContentsBinding.locationSearchInputField.setOnReadOnlyTextClickListener {
            closeMapFragment()
            innerContentsBinding.locationSearchInputField.enableEditionMode()
        }
    }

    private fun setupLocationSearchResultsList() {
        // A click on a result goes straight to the presenter, which decides whether to fetch
        // details or open the map step.
        adapter = LocationSearchResultItemsAdapter(
            onLocationSearchResultItemClicked = presenter::onLocationSearchResultItemClicked
        )

        innerContentsBinding.locationSearchResultItemsListView.adapter = adapter
    }

    private fun setupMapProviderAttribution() {
        // The gradient and the Google attribution image are shown only when the map provider is
        // Google.
        if (MapProvider.mapProviderType == MapProviderType.GOOGLE) {
            innerContentsBinding.locationsListGradientView.visibility = View.VISIBLE
            innerContentsBinding.pbGoogleImageView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.locationsListGradientView.visibility = View.GONE
            innerContentsBinding.pbGoogleImageView.visibility = View.GONE
        }
    }

    /**
     * True if at least one pending permission should show a rationale.
     */
    private fun shouldShowRequestPermissionRationale(notAcceptedPermission: Array<String>): Boolean {
        return notAcceptedPermission.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
    }

    private fun showLocationSearchQuery(contents: SelectLocationScreenContents) {
        // Overwrites the field only when the user is not typing and the text differs, so presenter
        // updates never clobber an edit in progress. The cursor and selection are restored
        // afterwards.
        if (
            !contents.textInputEditionInProgress &&
            contents.locationSearchQuery != innerContentsBinding.locationSearchInputField.getText().toString()
        ) {
            innerContentsBinding.locationSearchInputField.removeTextChangedListener(locationQueryDelayedTextWatcher)

            val previousSelectionStart = innerContentsBinding.locationSearchInputField.getSelectionStart()
            val previousSelectionEnd = innerContentsBinding.locationSearchInputField.getSelectionEnd()

            innerContentsBinding.locationSearchInputField.setText(contents.locationSearchQuery)
            innerContentsBinding.locationSearchInputField.setSelection(
                previousSelectionStart,
                previousSelectionEnd
            )

            innerContentsBinding.locationSearchInputField.addTextChangedListener(locationQueryDelayedTextWatcher)
        }

        // The spinner shows while autocomplete runs, or while editing once the query is at least 4
        // characters long. For example, "Oslo" shows it during editing and "Osl" does not, unless
        // autocomplete is already in progress.
        if (contents.autocompleteInProgress || (contents.textInputEditionInProgress && contents.locationSearchQuery.length >= SelectLocationScreenConstants.MINIMUM_LOCATION_SEARCH_QUERY_LENGTH)) {
            innerContentsBinding.locationSearchInputField.startLoading()
        } else {
            innerContentsBinding.locationSearchInputField.stopLoading()
        }
    }

    private fun showLocationSearchResultItems(contents: SelectLocationScreenContents) {
        // Without autocomplete results, show the current location followed by the cached locations
        val locationSearchResultItems = (
                contents.autocompleteResults.map {
                    // Only the autocomplete result whose details are being fetched shows a loading
                    // state.
                    LocationSearchResultItem(
                        loading = it == contents.fetchingDetailsAutocompleteResult,
                        LocationSearchResult.PlaceResult(it)
                    )
                })
            .ifEmpty {
                // Example: no autocomplete results, showCachedLocations on and two cached
                // locations gives three items, with the current location first. A null
                // cachedLocations, or the flag off, leaves only the current-location item.
                listOf(
                    LocationSearchResultItem(
                        loading = contents.fetchingCurrentUserCoordinates,
                        LocationSearchResult.CurrentLocationResult(contents.currentUserCoordinatesCopy)
                    )
                ) + (
                        (if (presenter.args.showCachedLocations) {
                            contents.cachedLocations
                        } else {
                            null
                        }) ?: emptyList()).map {
                    LocationSearchResultItem(
                        loading = false,
                        LocationSearchResult.CachedResult(
                            it,
                            if (presenter.args.showCachedPeriods) {
                                // A cached period is attached only when showCachedPeriods is on
                                // and the location has a placeId that has an entry in
                                // cachedPeriods; any other case gives null.
                                it.placeId?.let {
                                    contents.cachedPeriods?.get(it)
                                }
                            } else {
                                null
                            }
                        )
                    )
                }
            }

        adapter.items = locationSearchResultItems
    }

    fun blockSearchInput() {
        innerContentsBinding.locationSearchInputField.enableGrayMode()
    }

    override fun finishWithResult(resultCode: Int, result: SelectLocationScreenResult?) {
        // A null result sets the result code with no data Intent. Otherwise the result is
        // serialized with the shared objectMapper into the "EXTRA_RESULT" extra.
        setResult(resultCode, result?.let {
            Intent().apply {
                this.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
            }
        })

        finish()
    }

    /**
     * Requires both location services to be enabled and location permission to be allowed. It uses
     * its own GPSLocationUtils instance, obtained with the activity context, instead of the field.
     */
    override fun isUserLocationAvailable(): Boolean {
        val locationUtils = GPSLocationUtils.getInstance(this)

        return locationUtils.checkLocationServicesEnabled() && locationUtils.checkLocationPermissionAllowed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title follows the selection style: pick-up, drop-off or a generic search title.
        supportActionBar?.let {
            it.setTitle(
                when (presenter.args.locationSelectionStyle) {
                    LocationSelectionStyle.PICK_UP -> {
                        L10n.Ride.Create.whereFrom
                    }

                    LocationSelectionStyle.DROP_OFF -> {
                        L10n.Ride.Create.whereTo
                    }

                    LocationSelectionStyle.GENERIC -> {
                        L10n.SelectLocation.searchLocationTitle
                    }
                }
            )
        }

        setupLocationSearchInput()
        setupLocationSearchResultsList()
        setupMapProviderAttribution()

        // Assigned last in onCreate. onPause and checkLocationServicesEnabled rely on this
        // lateinit field being set.
        locationUtils = GPSLocationUtils.getInstance(applicationContext)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The clear action is inflated only when the arguments allow clearing, so action_clear can
        // be selected only in that case.
        if (presenter.args.allowClear) {
            menuInflater.inflate(R.menu.clear, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear -> {
                presenter.onClearClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        locationUtils.unsubscribeFromLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Reopens the keyboard on every resume, including a return from the location settings
        // screen.
        openKeyboard(innerContentsBinding.locationSearchInputField)
    }

    override fun openMapStep(geocodedWaypoint: GeocodedWaypoint) {
        // Editing is switched off while the map is shown. The read-only click listener from
        // setupLocationSearchInput brings editing back.
        innerContentsBinding.locationSearchInputField.disableEditionMode()

        hideKeyboard(innerContentsBinding.locationSearchInputField)

        // Uses add rather than replace, so the map fragment sits on top of the list. Its simple
        // class name is the tag that closeMapFragment searches for.
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            add(
                R.id.mapFragmentContainer,
                RefineLocationFragment.newInstance(
                    args = RefineLocationScreenArgs(
                        geocodedWaypoint = geocodedWaypoint,
                        locationSelectionStyle = presenter.args.locationSelectionStyle
                    ),
                    objectMapper = objectMapper
                ),
                RefineLocationFragment::class.simpleName
            )
        }.commit()
    }

    /**
     * Trace: on the first call with permission already granted, services are checked. On the first
     * call without permission, a request is started, handlePermissionAccess returns false and
     * failure is reported right away. On later calls there is never a prompt: granted leads to the
     * services check, and anything else reports failure.
     */
    override fun requestUserLocation() {
        val firstTime = isFirstTime
        isFirstTime = false

        // Permission is only requested on the first call; later calls just check it
        if (firstTime && handlePermissionAccess(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                permissionListener,
                SelectLocationScreenConstants.REQUEST_CODE_ACCESS_FINE_LOCATION,
                L10n.LocationServices.Disabled.dialogTitle,
                L10n.LocationServicesDisabled.permissionJustification
            )
        ) {
            checkLocationServicesEnabled()
        } else if (!firstTime && allPermissionsAccepted()) {
            checkLocationServicesEnabled()
        } else {
            presenter.onCurrentUserCoordinatesFailure()
        }
    }

    fun startFetching() {
        // Forwards to the search field's own fetching indicator, which is separate from the
        // loading spinner driven by showLocationSearchQuery.
        innerContentsBinding.locationSearchInputField.startFetching()
    }

    fun stopFetching() {
        innerContentsBinding.locationSearchInputField.stopFetching()
    }

    fun unblockSearchInput() {
        innerContentsBinding.locationSearchInputField.disableGrayMode()
    }

    fun updateRefinedLocationSearchQuery(refinedLocationSearchQuery: String) {
        // Hands refined query text to the presenter. The presenter is then expected to push new
        // contents through showContents.
        presenter.onLocationSearchQueryRefined(refinedLocationSearchQuery)
    }

    /**
     * Callback pair for the outcome of a permission request; both receive the permissions
     * involved.
     */
    interface PermissionListener {
        fun onPermissionDenied(permission: Array<String>)

        fun onPermissionGranted(permission: Array<String>)
    }
}
