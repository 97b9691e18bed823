/*
 * An immutable record of an id, a transport context and an event. The constructor rejects a null
 * context or a null event. equals compares through the getters of the base type, and hashCode
 * mixes the three fields with the multiplier 1000003.
 */
package unnamed;

public final class PersistedEvent extends BasePersistedEvent {
  public final long id;
  
  public final TransportContext transportContext;
  
  public final TransportEvent event;
  
  public PersistedEvent(long id, TransportContext transportContext, TransportEvent event) {
    this.id = id;
    // The context is checked first, so when both are null the failure message is "Null
    // transportContext".
    if (transportContext != null) {
      this.transportContext = transportContext;
      if (event != null) {
        this.event = event;
        return;
      } 
      CollectionAppender.failNull("Null event");
      throw null;
    } 
    CollectionAppender.failNull("Null transportContext");
    throw null;
  }
  
  @Override
  public final long getId() {
    return this.id;
  }
  
  @Override
  public final TransportContext getTransportContext() {
    return this.transportContext;
  }
  
  @Override
  public final TransportEvent getEvent() {
    return this.event;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (paramObject == this)
      return true; 
    // Any BasePersistedEvent with equal id, context and event counts as equal, not only instances
    // of this class.
    if (paramObject instanceof BasePersistedEvent) {
      BasePersistedEvent other = (BasePersistedEvent) paramObject;
      if (this.id == other.getId() && this.transportContext
        .equals(other.getTransportContext()) && this.event
        .equals(other.getEvent()))
        return true; 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    long l = this.id;
    // Folds the 64-bit id into 32 bits: id 0x1_00000002 gives 1 ^ 2 = 3.
    int h = (int)(l ^ l >>> 32L);
    // 0xF4243 is 1000003, so the first step equals (1000003 ^ h), and each further field is folded
    // in by multiplying by 1000003 and XOR-ing.
    return ((h ^ 0xF4243) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
  }
  
  @Override
  public final String toString() {
    String str1 = String.valueOf(this.id);
    String str2 = String.valueOf(this.transportContext);
    String str3 = String.valueOf(this.event);
    // The initial capacity only sizes the builder and does not affect the text produced.
    StringBuilder stringBuilder = new StringBuilder(126 + str1.length() + str2.length() + str3.length());
    stringBuilder.append("PersistedEvent{id=");
    stringBuilder.append(str1);
    stringBuilder.append(", transportContext=");
    stringBuilder.append(str2);
    stringBuilder.append(", event=");
    stringBuilder.append(str3);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
