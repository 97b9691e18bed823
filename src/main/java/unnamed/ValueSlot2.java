/*
 * Operations on messages of type T: create, copy, reset, compare, check, size, read from an
 * InputReader and write to an OutputWriter.
 */
package unnamed;

public interface ValueSlot2<T> {
   void assign(T target, T source);

   T create();

   boolean sameContent(SchemaMessage first, SchemaMessage second);

   void reset(T message);

   void bindTo(Object message, InputReader reader, ExtensionTable extensions);

   boolean contains(T message);

   int indexOf(SchemaMessage message);

   int sizeOf(SizedMessage message);

   void writeTo(T message, OutputWriter writer);
}
