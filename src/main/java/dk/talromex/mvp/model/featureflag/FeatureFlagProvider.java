/*
 * Injectable singleton that reports whether a feature flag is on by reading the flag's current
 * value.
 */
package dk.talromex.mvp.model.featureflag;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeatureFlagProvider {

    @Inject
    public FeatureFlagProvider(){

    }

    public boolean isEnabled(@NonNull FeatureFlag featureFlag){
        return featureFlag.getValue();
    }

}
