/*
 * Message holding three enum-valued settings, mode, format and level, stored as zero-based numbers
 * with presence bits 0x1, 0x2 and 0x4. Getters map stored numbers to one-based constants and fall
 * back to 1 for unknown numbers; setters store the reverse and mark the field present. One default
 * instance is registered with MessageBase at class load and backs the builder, parser and schema.
 */
package unnamed;

public final class SettingsMessage extends MessageBase implements ResultSource {
    private static volatile MessageParser PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int mode;
    private int format;
    private int level;

    static {
        final SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefault(SettingsMessage.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) SettingsMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    /**
     * Stored 0 to 4 map to 1 to 5, and any other stored number returns 1, the same as stored 0;
     * setMode(3) stores 2, so getMode returns 3.
     */
    public final int getMode() {
        int a;
        switch (this.mode) {
            default: {
                a = 0;
                break;
            }
            case 4: {
                a = 5;
                break;
            }
            case 3: {
                a = 4;
                break;
            }
            case 2: {
                a = 3;
                break;
            }
            case 1: {
                a = 2;
                break;
            }
            case 0: {
                a = 1;
                break;
            }
        }
        if (a == 0) {
            return 1;
        }
        return a;
    }

    /**
     * Same mapping with one more value: stored 0 to 5 give 1 to 6, anything else gives 1.
     */
    public final int getLevel() {
        int a;
        switch (this.level) {
            default: {
                a = 0;
                break;
            }
            case 5: {
                a = 6;
                break;
            }
            case 4: {
                a = 5;
                break;
            }
            case 3: {
                a = 4;
                break;
            }
            case 2: {
                a = 3;
                break;
            }
            case 1: {
                a = 2;
                break;
            }
            case 0: {
                a = 1;
                break;
            }
        }
        if (a == 0) {
            return 1;
        }
        return a;
    }

    /**
     * No range check is made: setMode(0) stores -1, which getMode then reads back as 1.
     */
    public final void setMode(final int n) {
        this.mode = n - 1;
        this.bitField0 |= 0x1;
    }

    public final void setLevel(final int n) {
        this.level = n - 1;
        this.bitField0 |= 0x4;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                MessageParser parser = SettingsMessage.PARSER;
                // The parser is built once; the volatile field and the second read under the class
                // lock keep racing callers from building two.
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = SettingsMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser(SettingsMessage.DEFAULT_INSTANCE);
                            SettingsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new Builder(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageSchemaInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", ModeVerifier.VERIFIER, "", FormatVerifier.VERIFIER, "", LevelVerifier.VERIFIER });
            }
            case 3: {
                return new SettingsMessage();
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    public final int getFormat() {
        // EnumFields converts the stored format number, and a result of 0 is reported as 1.
        final int number = EnumFields.getNumber(this.format);
        return (number == 0) ? 1 : number;
    }

    public final void setFormat(final int n) {
        this.format = EnumFields.forNumber(n);
        this.bitField0 |= 0x2;
    }
}
