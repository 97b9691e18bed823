/*
 * Builder for the given GeneratedMessageLite instance that can also be used wherever a
 * ResultSource is expected.
 */
package unnamed;

public final class ConfigWrapper extends LiteMessageBuilder implements ResultSource {

    public ConfigWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
