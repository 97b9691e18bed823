/*
 * State node exposing the session config, the capture configs, and the configured and ready flags.
 */
package unnamed;

import java.util.List;

public interface SessionState extends StateNode, AnnotatedNode {
    SessionConfigSpec getSessionConfig();

    List<CaptureConfigSpec> getCaptureConfigs();

    boolean isConfigured();

    boolean isReady();
}
