package dk.talromex.screens.internal

import dk.talromex.backend.configuration.BackendHost
import dk.talromex.backend.model.domain.Country
import dk.talromex.domain.featureflag.FeatureFlag

// Builds the screen contents, falling back to the default country when there is no session.
internal class InternalFeaturesViewModelOnResumeClosure1x3(
    private val viewModel: InternalFeaturesViewModel,
) : suspend (BackendHost, List<FeatureFlag>) -> InternalFeaturesScreenContents {

    override suspend fun invoke(
        backendHost: BackendHost,
        features: List<FeatureFlag>,
    ): InternalFeaturesScreenContents {
        // A missing session, or a session without a country, both fall back to
        // Country.fallbackCountry.
        val country = viewModel.sessionManager.getSession()?.country ?: Country.fallbackCountry
        // The last argument is null, so the manual host dialog starts with no IP each time the
        // contents are rebuilt.
        return InternalFeaturesScreenContents(backendHost, country, features, null)
    }
}
