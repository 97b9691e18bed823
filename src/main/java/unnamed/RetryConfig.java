/*
 * Protobuf-lite message with two int fields. A default instance is registered with
 * GeneratedMessageLite at class load, and the shared parser is built lazily.
 */
package unnamed;

public final class RetryConfig extends GeneratedMessageLite
    implements ise {
  private static final RetryConfig DEFAULT_INSTANCE;
  private static volatile ose PARSER;

  static {
    RetryConfig defaultInstance = new RetryConfig();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.r(RetryConfig.class, defaultInstance);
  }

  private int bitField0;
  private int connectTimeout;
  private int readTimeout;

  // Generated message operations, selected by index.
  @Override
  public final Object v(int method) {
    // Subtracting one maps method 1 to byte 1, 3 to the sse holder, 4 to a new message, 5 to a bbf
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
                synchronized (RetryConfig.class) {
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
          return new bbf(DEFAULT_INSTANCE);
        }
        return new RetryConfig();
      }
      // Entries 2 and 4 share the same ibf.a object, one after each int field's name slot.
      Object[] objects = new Object[5];
      objects[0] = "";
      objects[1] = "";
      ibf tmp = ibf.a;
      objects[2] = tmp;
      objects[3] = "";
      objects[4] = tmp;
      return new sse(DEFAULT_INSTANCE, "", objects);
    }
    return (byte) 1;
  }

  public final int getConnectTimeout() {
    // The stored int is mapped through ic6.d, and a result of 0 is reported as 1, so this getter
    // never returns 0.
    int res = ic6.d(connectTimeout);
    return res == 0 ? 1 : res;
  }

  public final int getReadTimeout() {
    // Same mapping as the connect timeout, with 0 also becoming 1.
    int res = ic6.d(readTimeout);
    return res == 0 ? 1 : res;
  }
}
