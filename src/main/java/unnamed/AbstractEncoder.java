/*
 * Gives a serialization format one base class that both encodes and decodes. Each element-level
 * call drops or forwards its descriptor and index, then lands in one typed method. Element
 * encoders first call the encodeElement hook, which does nothing here, and then the matching typed
 * encoder. Every primitive, string and enum encoder funnels into encodeValue, and every
 * non-abstract typed decoder into decodeValue; both throw SerializationException, so a subclass
 * overrides the kinds its format supports. Structures and inline values reuse this same instance,
 * and a lazily built Scheduler lives in static state shared by all instances and guarded by lock.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.HandlerThread;
import android.view.InputEvent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class AbstractEncoder implements Decoder, CompositeDecoder, Encoder, CompositeEncoder {
   /**
    * Set by both constructors and never reassigned, since it is final.
    */
   public final int tag;
   /**
    * Monitor for the null check and creation of sharedScheduler in getSharedScheduler.
    */
   public static final Object lock = new Object();
   public static HandlerThread handlerThread;
   /**
    * Created by the first getSharedScheduler call that finds it null, then handed to every later
    * caller from any instance.
    */
   public static Scheduler sharedScheduler;

   @Override
   public CompositeEncoder beginEncoderStructure(SerialDescriptor descriptor) {
      // Nested structures are written by this same object, so no separate state is kept per
      // nesting level.
      return this;
   }

   /**
    * The flag is not stored; this constructor sets only tag, exactly like the single-argument one.
    */
   public AbstractEncoder(int tag, boolean flag) {
      this.tag = tag;
   }

   public AbstractEncoder(int tag) {
      this.tag = tag;
   }

   /**
    * The null check and creation both run under lock, so two threads racing on the first call
    * still end up with one Scheduler. It is built from the application context and the main
    * looper, not from the caller's context itself.
    */
   public static Scheduler getSharedScheduler(Context context) {
      synchronized (lock) {
         if (sharedScheduler == null) {
            sharedScheduler = new Scheduler(context.getApplicationContext(), context.getMainLooper());
         }
      }
      return sharedScheduler;
   }

   @Override
   public float decodeFloat() {
      // decodeValue throws SerializationException by default, so reading a float fails unless a
      // subclass overrides this method.
      decodeValue();
      throw null;
   }

   @Override
   public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
      // The hook sees the descriptor and index before the value is written, and every element
      // encoder here keeps this hook-then-value order.
      encodeElement(descriptor, index);
      encodeLong(value);
   }

   @Override
   public long decodeLongElement(SerialDescriptor descriptor, int index) {
      // Descriptor and index are ignored, so the primitive and string element decoders read the
      // next value purely by position.
      return decodeLong();
   }

   @Override
   public void encodeByte(byte value) {
      // The byte is boxed and passed to encodeValue, which rejects it unless a subclass overrides
      // one of the two methods.
      encodeValue(value);
   }

   @Override
   public double decodeDouble() {
      decodeValue();
      throw null;
   }

   @Override
   public float decodeFloatElement(SerialDescriptor descriptor, int index) {
      return decodeFloat();
   }

   @Override
   public void encodeString(String value) {
      encodeValue(value);
   }

   @Override
   public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
      encodeElement(descriptor, index);
      encodeFloat(value);
   }

   @Override
   public void encodeBoolean(boolean value) {
      encodeValue(value);
   }

   public abstract List filter(String name, List items);

   @Override
   public Encoder encodeInline(SerialDescriptor descriptor) {
      // Inline values are written through this encoder with no wrapping or extra state.
      return this;
   }

   public abstract void merge(Group first, Group second);

   @Override
   public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
      encodeElement(descriptor, index);
      encodeBoolean(value);
   }

   public abstract boolean canHandle(Message message);

   @Override
   public char decodeCharElement(CompositeDescriptor descriptor, int index) {
      return decodeChar();
   }

   // Untyped retrieval is unsupported; the typed decoders all end here unless overridden
   public void decodeValue() {
      Class type = getClass();
      // The message names the runtime subclass through its Kotlin class, so the error identifies
      // the concrete decoder rather than this base.
      String message = Reflection.factory.getOrCreateKotlinClass(type) + " can't retrieve untyped values";
      throw new SerializationException(message);
   }

   public abstract void apply(Change change);

   @Override
   public void encodeFloat(float value) {
      encodeValue(value);
   }

   /**
    * Called by every element encoder before the value. It is empty here, so by default no field
    * name or position reaches the output.
    */
   public void encodeElement(SerialDescriptor descriptor, int index) {
   }

   public void encodeValue(Object value) {
      Class valueType = value.getClass();
      ReflectionFactory factory = Reflection.factory;
      // A call from encodeInt, for example, arrives boxed as an Integer, so the message names that
      // wrapper type together with this encoder's concrete class.
      String message = "Non-serializable " + factory.getOrCreateKotlinClass(valueType) + " is not supported by " + factory.getOrCreateKotlinClass(getClass()) + " encoder";
      throw new SerializationException(message);
   }

   @Override
   public byte decodeByteElement(CompositeDescriptor descriptor, int index) {
      return decodeByte();
   }

   public abstract Object handle(Message message);

   @Override
   public String decodeStringElement(SerialDescriptor descriptor, int index) {
      return decodeString();
   }

   public abstract Serializer getContextual(KotlinClass type, List typeArguments);

   @Override
   public abstract int decodeInt();

   public abstract boolean isEnabled();

   @Override
   public short decodeShortElement(CompositeDescriptor descriptor, int index) {
      return decodeShort();
   }

   public abstract Integer getLimit();

   @Override
   public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
      encodeElement(descriptor, index);
      encodeDouble(value);
   }

   public abstract Object getStatus(Continuation continuation);

   @Override
   public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
      // previousValue is dropped, so the deserializer never merges with an earlier value here.
      return decodeSerializableValue(deserializer);
   }

   public abstract Snapshot getSnapshot();

   @Override
   public void encodeByteElement(CompositeDescriptor descriptor, int index, byte value) {
      encodeElement(descriptor, index);
      encodeByte(value);
   }

   public abstract Path createPath(float left, float top, float right, float bottom);

   public abstract DeserializationStrategy getPolymorphicDeserializer(KotlinClass baseClass, String serializedClassName);

   @Override
   public void encodeChar(char value) {
      encodeValue(value);
   }

   public abstract SerializationStrategy getPolymorphicSerializer(KotlinClass baseClass, Object value);

   public abstract float getFloatValue(PropertyTarget target);

   @Override
   public Decoder decodeInline(SerialDescriptor descriptor) {
      return this;
   }

   public abstract void onFailed(int reason);

   @Override
   public int decodeIntElement(SerialDescriptor descriptor, int index) {
      return decodeInt();
   }

   public abstract void onTypefaceLoaded(Typeface typeface, boolean fromCache);

   public abstract void post(Runnable runnable);

   @Override
   public String decodeString() {
      decodeValue();
      throw null;
   }

   public abstract void postDelayed(Runnable runnable, long delayMillis);

   @Override
   public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
      // A non-nullable type is always decoded; a nullable one only when a value is present
      if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
         return null;
      }
      return decodeSerializableValue(deserializer);
   }

   public abstract Object submit(MeasurementRequest request, Continuation continuation);

   @Override
   public int decodeEnum(SerialDescriptor descriptor) {
      decodeValue();
      throw null;
   }

   public abstract Object registerSource(Uri source, InputEvent inputEvent, Continuation continuation);

   @Override
   public void encodeEnum(SerialDescriptor descriptor, int index) {
      // An enum is written as its element index in the descriptor, so by default it fails in the
      // same way as a plain int.
      encodeValue(index);
   }

   public abstract Object registerTrigger(Uri trigger, Continuation continuation);

   public abstract void add(Group group);

   /**
    * Delegates straight to the group and touches no state of this class.
    */
   public void addAll(Group group, Collection items) {
      group.addAll(items);
   }

   @Override
   public abstract long decodeLong();

   public abstract void setFloatValue(PropertyTarget target, float value);

   @Override
   public boolean decodeNotNullMark() {
      // Reports every value as present, so with this default the mark check in
      // decodeNullableSerializableElement never yields null.
      return true;
   }

   public abstract void write(byte[] buffer, int offset, int length);

   @Override
   public void encodeShortElement(CompositeDescriptor descriptor, int index, short value) {
      encodeElement(descriptor, index);
      encodeShort(value);
   }

   public abstract int getCount();

   public abstract ConnectionResult bindService(ConnectionConfig config, ConnectionCallback callback, String tag, Executor executor);

   @Override
   public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
      encodeElement(descriptor, index);
      encodeInt(value);
   }

   public abstract Holder createHolder(int position);

   @Override
   public void endStructure(SerialDescriptor descriptor) {
      int tag = this.tag;
   }

   public abstract Object getItem(int position);

   @Override
   public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
      encodeElement(descriptor, index);
      encodeString(value);
   }

   public abstract void unbindService(ConnectionConfig config, ServiceConnection connection);

   @Override
   public void encodeCharElement(CompositeDescriptor descriptor, int index, char value) {
      encodeElement(descriptor, index);
      encodeChar(value);
   }

   public abstract Object resolve(Holder holder);

   @Override
   public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
      // Decoding nested structures also stays on this instance.
      return this;
   }

   @Override
   public void encodeInt(int value) {
      encodeValue(value);
   }

   @Override
   public Decoder decodeInlineElement(CompositeDescriptor descriptor, int index) {
      // The child element's own descriptor is looked up from the parent first, so decodeInline
      // sees the inline type rather than the enclosing structure.
      return decodeInline(descriptor.getElementDescriptor(index));
   }

   @Override
   public boolean decodeBoolean() {
      decodeValue();
      throw null;
   }

   @Override
   public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
      encodeElement(descriptor, index);
      // A serializer with a nullable descriptor gets the value as it is, including null, and
      // handles it itself.
      if (serializer.getDescriptor().isNullable()) {
         encodeSerializableValue(serializer, value);
         return;
      }
      // For a non-nullable serializer, null is routed to encodeNull, which throws unless it is
      // overridden.
      if (value == null) {
         encodeNull();
         return;
      }
      encodeSerializableValue(serializer, value);
   }

   @Override
   public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
      return decodeBoolean();
   }

   @Override
   public void encodeLong(long value) {
      encodeValue(value);
   }

   @Override
   public abstract byte decodeByte();

   @Override
   public void encodeNull() {
      // A format that can represent null must override this. Otherwise any null reaching it,
      // including through encodeNullableSerializableElement, aborts encoding.
      throw new SerializationException("'null' is not supported by default");
   }

   @Override
   public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
      encodeElement(descriptor, index);
      encodeSerializableValue(serializer, value);
   }

   @Override
   public char decodeChar() {
      decodeValue();
      throw null;
   }

   @Override
   public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
      return decodeDouble();
   }

   @Override
   public abstract short decodeShort();

   @Override
   public void encodeDouble(double value) {
      encodeValue(value);
   }

   @Override
   public void encodeShort(short value) {
      encodeValue(value);
   }

   @Override
   public Encoder encodeInlineElement(CompositeDescriptor descriptor, int index) {
      // The hook runs before the inline encoder is obtained, matching the order of the other
      // element encoders.
      encodeElement(descriptor, index);
      return encodeInline(descriptor.getElementDescriptor(index));
   }
}
