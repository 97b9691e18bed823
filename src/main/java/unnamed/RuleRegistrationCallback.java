/*
 * Reacts to a successful settings load by registering seventeen callbacks with
 * FeatureGate.whenEnabled, each paired with the FeatureGate.Kind of the matching name, from AAM
 * through VVP. The method only hands the callbacks over; whether and when each one runs is decided
 * inside FeatureGate. The calls are made in the listed order and each constructs a fresh callback
 * instance, so calling onSuccess again registers new instances rather than reusing earlier ones.
 */
package unnamed;

public final class RuleRegistrationCallback implements SettingsLoader.Callback {
    @Override
    public final void onSuccess() {
        FeatureGate.whenEnabled(new AamCallback(), FeatureGate.Kind.AAM);
        FeatureGate.whenEnabled(new RestrictiveDataFilteringCallback(), FeatureGate.Kind.RestrictiveDataFiltering);
        FeatureGate.whenEnabled(new PrivacyProtectionCallback(), FeatureGate.Kind.PrivacyProtection);
        FeatureGate.whenEnabled(new EventDeactivationCallback(), FeatureGate.Kind.EventDeactivation);
        FeatureGate.whenEnabled(new BannedParamFilteringCallback(), FeatureGate.Kind.BannedParamFiltering);
        FeatureGate.whenEnabled(new IapLoggingCallback(), FeatureGate.Kind.IapLogging);
        FeatureGate.whenEnabled(new StdParamEnforcementCallback(), FeatureGate.Kind.StdParamEnforcement);
        FeatureGate.whenEnabled(new ProtectedModeCallback(), FeatureGate.Kind.ProtectedMode);
        FeatureGate.whenEnabled(new MacaRuleMatchingCallback(), FeatureGate.Kind.MACARuleMatching);
        FeatureGate.whenEnabled(new BlocklistEventsCallback(), FeatureGate.Kind.BlocklistEvents);
        FeatureGate.whenEnabled(new FilterRedactedEventsCallback(), FeatureGate.Kind.FilterRedactedEvents);
        FeatureGate.whenEnabled(new FilterSensitiveParamsCallback(), FeatureGate.Kind.FilterSensitiveParams);
        FeatureGate.whenEnabled(new CloudBridgeCallback(), FeatureGate.Kind.CloudBridge);
        FeatureGate.whenEnabled(new GpsAraTriggersCallback(), FeatureGate.Kind.GPSARATriggers);
        FeatureGate.whenEnabled(new GpsPacaProcessingCallback(), FeatureGate.Kind.GPSPACAProcessing);
        FeatureGate.whenEnabled(new GpsTopicsObservationCallback(), FeatureGate.Kind.GPSTopicsObservation);
        FeatureGate.whenEnabled(new VvpCallback(), FeatureGate.Kind.VVP);
    }
}
