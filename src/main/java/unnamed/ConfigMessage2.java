/*
 * A lite generated message with two string fields and a nested ConfigDetails. dispatch answers
 * runtime requests by number: an initialization flag, schema info, a new instance, a builder, the
 * default instance and a lazily built parser. The static initializer creates and registers the
 * default instance before any dispatch can return it.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageLite implements ResultSource {
    private int bitField0;
    private String name;
    private String value;
    private ConfigDetails config;
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private static volatile StreamDecoder PARSER;

    static {
        DEFAULT_INSTANCE = new ConfigMessage2();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    {
        // Both strings start empty, never null.
        this.name = "";
        this.value = "";
    }

    @Override
    public final Object dispatch(int op) {
        // op is shifted down by one, so op 1 maps to case 0 and op 3 to case 2. Op 2, which is
        // case 1, and any op above 7 reach the default and throw.
        int typeIndex = op - 1;
        switch(typeIndex) {
            case 0 : {
                return (byte) 1;
            }
            case 2 : {
                Object[] v0 = {"", "", "", ""};
                ConfigMessage2 v3 = ConfigMessage2.DEFAULT_INSTANCE;
                return new RawMessageInfo(v3, "", v0);
            }
            case 3 : {
                return new ConfigMessage2();
            }
            case 4 : {
                return new ConfigMessage2Builder(ConfigMessage2.DEFAULT_INSTANCE);
            }
            case 5 : {
                return ConfigMessage2.DEFAULT_INSTANCE;
            }
            case 6 : {
                // Double-checked locking: the volatile field is read outside the lock and again
                // inside it, so only one DefaultInstanceParser is assigned even when threads race.
                StreamDecoder p3 = ConfigMessage2.PARSER;
                if(p3 == null) {
                    synchronized(ConfigMessage2.class) {
                        p3 = ConfigMessage2.PARSER;
                        if(p3 == null) {
                            p3 = new DefaultInstanceParser(ConfigMessage2.DEFAULT_INSTANCE);
                            ConfigMessage2.PARSER = p3;
                        }
                    }
                }

                return p3;
            }
            default : {
                // throw null raises NullPointerException for every unmatched op.
                throw null;
            }
        }
    }
}
