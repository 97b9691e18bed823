/*
 * Holds three unrelated pieces: a helper that clips a modifier to the theme's inner shape, a
 * feature-gate callback that turns on attribution trigger reporting, and a curve transform backed
 * by shared tables.
 */
package unnamed;

import com.facebook.FacebookSdk;

import dk.talromex.components.theme.TalroMexTheme;

public final class ThemeAndConsentHelper implements FeatureGate.Callback, DoubleTransform {
    public static Modifier themedInnerShape(final TalroMexTheme talroMexTheme, Composer composer, final int n, Modifier modifier) {
        return ShapeModifiers.clip(modifier, talroMexTheme.getShapes(composer, n).getInner());
    }

    @Override // FeatureGate.Callback
    public void onCompleted(boolean enabled) {
        if (!enabled) {
            return;
        }
        AttributionTriggerManager manager = AttributionTriggerManager.INSTANCE;
        // If CrashShield has already recorded this class as crashing, setup is skipped.
        if (CrashShield.crashingObjects.contains(AttributionTriggerManager.class)) {
            return;
        }
        // Sets the enabled flag, creates the client from the SDK's application context and builds
        // the server URI from its domain; any throwable goes to CrashShield.
        try {
            AttributionTriggerManager.enabled = true;
            AttributionTriggerManager.client = new AttributionClient(FacebookSdk.getApplicationContext());
            AttributionTriggerManager.serverUri = "https://www." + FacebookSdk.facebookDomain + "/privacy_sandbox/mobile/register/trigger";
        } catch (Throwable e) {
            CrashShield.handleThrowable(AttributionTriggerManager.class, e);
        }
    }

    @Override
    public double applyCurve(double n) {
        final float[] table = CurveTables.table;
        return CurveTables.evaluate(CurveTables.defaults, n);
    }
}
