/*
 * Launches a result contract through its registry, using the request code stored for this
 * launcher's key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegisteredLauncher extends ResultLauncher<Object> {
    public final LauncherRegistry registry;
    public final String key;
    public final ResultContract<Object, Object> contract;

    public RegisteredLauncher(LauncherRegistry registry, String key, ResultContract<Object, Object> contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch2(Object obj) {
        LauncherRegistry registry = this.registry;
        ArrayList launchedKeys = registry.launchedKeys;
        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
        // A key with no stored request code is never launched and falls through to the failure
        // message below.
        Object requestCode = keyToRequestCode.get(this.key);
        if (requestCode != null) {
            int code = ((Number) requestCode).intValue();
            // The key is recorded as launched before onLaunch runs. If onLaunch throws, the key is
            // removed again and the exception is rethrown, so the launched list never keeps a key
            // whose launch failed.
            launchedKeys.add(this.key);
            try {
                registry.onLaunch(code, this.contract, obj);
                return;
            } catch (Exception e) {
                launchedKeys.remove(this.key);
                throw e;
            }
        }
        MessageErrors.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract, " and input ", obj,
                ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }
}
