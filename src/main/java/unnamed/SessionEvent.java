/*
 * A value object pairing session data with application info; its event type is always
 * SESSION_START. equals and hashCode use both fields, and hashCode also starts from that
 * constant's hash.
 */
package unnamed;

public final class SessionEvent {
  public final SessionData sessionData;
  public final ApplicationInfo applicationInfo;

  public SessionEvent(SessionData sessionData, ApplicationInfo applicationInfo) {
    this.sessionData = sessionData;
    this.applicationInfo = applicationInfo;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SessionEvent)) {
      return false;
    }

    SessionEvent that = (SessionEvent) other;

    // Both fields must be non-null, because equals and hashCode call methods on them directly.
    return sessionData.equals(that.sessionData)
        && applicationInfo.equals(that.applicationInfo);
  }

  @Override
  public final int hashCode() {
    int result = EventType.SESSION_START.hashCode();
    result = 31 * result + sessionData.hashCode();
    result = 31 * result + applicationInfo.hashCode();

    return result;
  }

  @Override
  public final String toString() {
    return "SessionEvent(eventType="
        + EventType.SESSION_START
        + ", sessionData="
        + sessionData
        + ", applicationInfo="
        + applicationInfo
        + ")";
  }
}
