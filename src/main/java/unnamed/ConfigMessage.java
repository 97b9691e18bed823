/*
 * Protobuf-lite message with name and value strings. A default instance is registered with
 * GeneratedMessageLite at class load, and a parser is created on first request.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite
    implements ise {
  private static final ConfigMessage DEFAULT_INSTANCE;
  private static volatile ose PARSER;

  static {
    ConfigMessage defaultInstance = new ConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.r(ConfigMessage.class, defaultInstance);
  }

  private int bitField0;
  private String name = "";
  private String value = "";

  // Generated message operations, selected by index.
  @Override
  public final Object v(int method) {
    // Subtracting one maps method 1 to byte 1, 3 to the sse holder, 4 to a new message, 5 to a zbf
    // over the default, 6 to the default and 7 to the parser; 2 and any other value reach throw
    // null.
    int i = method - 1;
    if (i != 0) {
      if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            if (i != 5) {
              if (i != 6) {
                throw null;
              }
              ose result = PARSER;
              if (result == null) {
                // PARSER is read again under the class lock, so threads that race here share one
                // lqe.
                synchronized (ConfigMessage.class) {
                  result = PARSER;
                  if (result == null) {
                    result = new lqe(DEFAULT_INSTANCE);
                    PARSER = result;
                  }
                }
              }
              return result;
            }
            return DEFAULT_INSTANCE;
          }
          return new zbf(DEFAULT_INSTANCE);
        }
        return new ConfigMessage();
      }
      Object[] objects = new Object[3];
      objects[0] = "";
      objects[1] = "";
      objects[2] = "";
      return new sse(DEFAULT_INSTANCE, "", objects);
    }
    return (byte) 1;
  }

  public final String getName() {
    return name;
  }
}
