/*
 * Drives an internal settings screen where the user picks a backend host, sees the current country
 * and toggles feature flags. onCreate syncs the host radio cells from EnvironmentConfig, wires the
 * cell listeners and creates the flag list adapter. The presenter then pushes
 * InternalFeaturesScreenContents through showContents, which fills the country cell and the
 * adapter. User actions flow back the same way: flag toggles go to onFeatureFlagEnabledChanged,
 * host choices to onUpdateBackendHost, and cell taps to the matching presenter methods.
 */
package dk.talromex.screens_mvp.internal

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.backend.model.domain.Country
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityInternalFeaturesInnerContentsBinding
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.view.recycler.adapter.FeatureFlagStatusesAdapter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class InternalFeaturesActivity :
    Hilt_InternalFeaturesActivity<InternalFeaturesScreenArgs, InternalFeaturesScreenContents, ActivityInternalFeaturesInnerContentsBinding, InternalFeaturesPresenter, InternalFeaturesScreenView>(),
    InternalFeaturesScreenView {

    @Inject
    lateinit var environmentConfig: EnvironmentConfig

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    /**
     * Created in setupFeatureFlagStatusesList during onCreate; any use before that throws, because
     * it is lateinit.
     */
    private lateinit var featureFlagStatusesAdapter: FeatureFlagStatusesAdapter

    override val argsClass = InternalFeaturesScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic ScreenState<InternalFeaturesScreenContents>
     * type available at runtime, which a plain class literal would lose to erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<InternalFeaturesScreenContents>>() {}

    /**
     * NONE is handed to the base class, so this screen requests no action button.
     */
    override val screenActionButtonType = ScreenActionButtonType.NONE

    override fun inflateInnerContentsBinding(): ActivityInternalFeaturesInnerContentsBinding {
        // Passing true attaches the inflated layout straight into innerContentsLayoutContainer.
        return ActivityInternalFeaturesInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: InternalFeaturesScreenContents) {
        super.showContents(contents)

        showCountry(country = contents.country)
        showFeatureFlagStatuses(featureFlagStatuses = contents.featureFlagStatuses)
    }

    private fun setupFeatureFlagStatusesList() {
        // Toggling a row calls the presenter directly through the method reference.
        featureFlagStatusesAdapter = FeatureFlagStatusesAdapter(
            featureFlagEnabledChangedListener = presenter::onFeatureFlagEnabledChanged,
            featureFlagProvider = featureFlagProvider
        )

        innerContentsBinding.featureFlagStatusesList.adapter = featureFlagStatusesAdapter
    }

    private fun setupListeners() {

        // Shared by all three host options: it redraws the radio cells from the stored host via
        // setupSource, then hands the chosen host to the presenter.
        val updateBackendHost: (backendHost: BackendHost) -> Unit = {
            setupSource()
            presenter.onUpdateBackendHost(backendHost = it)
        }

        // Picking Manual opens a dialog asking for an IP. Use passes the typed text unchanged,
        // even when it is empty, while Cancel unchecks the cell again.
        innerContentsBinding.manualRadioCell.checkedChangeListener = {
            val editText = EditText(this)

            AlertDialog.Builder(this)
                .setTitle("Server IP")
                .setMessage("Note that restarting the app will not move back to staging")
                .setView(editText)
                .setPositiveButton("Use") { _, _ -> updateBackendHost(BackendHost.Manual(editText.text.toString())) }
                .setNegativeButton("Cancel") { _, _ -> innerContentsBinding.manualRadioCell.setChecked(false, true) }
                .show()
        }
        innerContentsBinding.stagingRadioCell.checkedChangeListener = { updateBackendHost(BackendHost.Staging) }
        innerContentsBinding.productionRadioCell.checkedChangeListener = { updateBackendHost(BackendHost.Production) }
        innerContentsBinding.componentsNewCell.setOnClickListener { presenter.onComponentsNewClicked() }
        innerContentsBinding.componentsOldCell.setOnClickListener { presenter.onComponentsOldClicked() }
        innerContentsBinding.flowsCell.setOnClickListener { presenter.onFlowsClicked() }
        innerContentsBinding.animationsCell.setOnClickListener { presenter.onAnimationsClicked() }
        innerContentsBinding.dateTimesCell.setOnClickListener { presenter.onDateTimesClicked() }
        innerContentsBinding.keylessBluetoothTestingCell.setOnClickListener { presenter.onKeylessBluetoothTestingClicked() }
        innerContentsBinding.crashCell.setOnClickListener { presenter.onCrashClicked() }
    }

    /**
     * Clears all three radio cells and restores the default Manual subtitle, then checks only the
     * cell that matches the stored host. If the host is none of the three, all cells stay
     * unchecked.
     */
    private fun setupSource() {
        val backendHost = runBlocking { environmentConfig.observeBackendHost().first() }
        innerContentsBinding.manualRadioCell.setChecked(false, true)
        innerContentsBinding.manualRadioCell.setSubtitle("Crash it all!")
        innerContentsBinding.stagingRadioCell.setChecked(false, true)
        innerContentsBinding.productionRadioCell.setChecked(false, true)

        if (backendHost is BackendHost.Manual) {
            innerContentsBinding.manualRadioCell.setChecked(true, true)
            innerContentsBinding.manualRadioCell.setSubtitle("Current IP: ${backendHost.ip})")
        } else if (backendHost == BackendHost.Staging) {
            innerContentsBinding.stagingRadioCell.setChecked(true, true)
        } else if (backendHost == BackendHost.Production) {
            innerContentsBinding.productionRadioCell.setChecked(true, true)
        }
    }

    private fun showCountry(country: Country) {
        // An empty language with a country code gives that country's name in the default locale,
        // e.g. DK gives Denmark under an English locale.
        val countryName = Locale("", country.code.isoCode).displayCountry

        innerContentsBinding.countryCell.setSubtitle(countryName)
        // Only six codes map to a flag; any other code passes 0 as the icon resource.
        innerContentsBinding.countryCell.setIcon(
            when (country.code.isoCode) {
                "AT" -> Assets.Other.Flag.AT.drawableResId
                "CH" -> Assets.Other.Flag.CH.drawableResId
                "DK" -> Assets.Other.Flag.DK.drawableResId
                // The Estonian flag asset is named ET
                "EE" -> Assets.Other.Flag.ET.drawableResId
                "ES" -> Assets.Other.Flag.ES.drawableResId
                "SE" -> Assets.Other.Flag.SE.drawableResId
                else -> 0
            }
        )
    }

    private fun showFeatureFlagStatuses(featureFlagStatuses: List<FeatureFlagStatus>) {
        featureFlagStatusesAdapter.items = featureFlagStatuses
    }

    override fun finishApp() {
        // Ends this activity and also removes its task from the recents list.
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupSource runs before setupListeners, so the initial checks are set before any host
        // listener is attached.
        setupSource()
        setupListeners()
        setupFeatureFlagStatusesList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.internal_features, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The clear action resets through the presenter and consumes the event; other items fall
        // through to the default handling.
        if (item.itemId == R.id.action_clear) {
            presenter.onResetButtonClicked()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

}
