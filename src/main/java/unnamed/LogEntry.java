/*
 * A message class on the pqe base. Each setter stores its value and sets its own presence bit in
 * bitField0_: 1 for name, 2 for flag, 4 for description and 8 for timestamp. v answers the base
 * class's numbered requests. The static block registers the default instance through pqe.r.
 */
package unnamed;

public final class LogEntry extends pqe implements ise {
    private int bitField0_;
    private long timestamp_;
    private String name_ = "";
    private boolean flag_;
    private String description_ = "";

    /**
     * Gets the builder from the default instance's n, cast to caf.
     */
    public static caf newBuilder() {
        return (caf) DEFAULT_INSTANCE.n();
    }


    public final void setTimestamp(long timestamp) {
        this.bitField0_ |= 8;
        this.timestamp_ = timestamp;
    }

    @Override
    public final Object v(int method) {
        // method is shifted down by one. 1 returns the byte 1, 3 an sse over the default instance,
        // 4 a new empty entry, 5 a caf builder, 6 the default instance and 7 the parser. 2 and any
        // other value reach throw null, which throws a NullPointerException.
        int index = method - 1;
        switch (index) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", ""};
                return new sse(
                        DEFAULT_INSTANCE,
                        "",
                        fields
                );
            }
            case 3: {
                return new LogEntry();
            }
            case 4: {
                return new caf(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazy creation with a double check: PARSER is volatile, and the null check is
                // repeated under the class lock so that only one lqe is stored.
                ose parser = PARSER;
                if (parser == null) {
                    ose created;
                    synchronized (LogEntry.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new lqe(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }

                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final void setName(String name) {
        this.bitField0_ |= 1;
        this.name_ = name;
    }

    /**
     * This setter can only set the flag to true; nothing here clears it.
     */
    public final void setFlag() {
        this.bitField0_ |= 2;
        this.flag_ = true;
    }

    public final void setDescription(String description) {
        this.bitField0_ |= 4;
        this.description_ = description;
    }


    private static volatile ose PARSER;
    /**
     * Initialized before the static block runs, so pqe.r receives a real instance.
     */
    private static final LogEntry DEFAULT_INSTANCE = new LogEntry();


    static {
        pqe.r(LogEntry.class, DEFAULT_INSTANCE);
    }
}
