/*
 * Serializes a platform info section as four named fields, platform, version, buildVersion and
 * jailbroken, through a shared stateless INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class PlatformInfoEncoder implements FieldObjectEncoder {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldKey platformKey = FieldKey.of("platform");
    public static final FieldKey versionKey = FieldKey.of("version");
    public static final FieldKey buildVersionKey = FieldKey.of("buildVersion");
    public static final FieldKey jailbrokenKey = FieldKey.of("jailbroken");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Both casts throw ClassCastException on other types. Fields are written in key
        // declaration order, platform as an int and jailbroken as a boolean.
        ReportModel.Section.PlatformInfo platformInfo = (ReportModel.Section.PlatformInfo) value;
        EncoderContext context = (EncoderContext) output;
        context.addInt(platformKey, platformInfo.getPlatform());
        context.add(versionKey, platformInfo.getVersion());
        context.add(buildVersionKey, platformInfo.getBuildVersion());
        context.addBoolean(jailbrokenKey, platformInfo.isJailbroken());
    }
}
