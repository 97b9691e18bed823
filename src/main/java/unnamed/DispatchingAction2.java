/*
 * One callback class whose kind field picks one of three actions on the argument. It can apply a
 * span style over the whole text of a layout entry, or run an action and then maybe close a
 * session. Otherwise it stores or drops a cache value under its key. The first and second fields
 * hold the two captured values that the chosen action needs.
 */
package unnamed;

public final class DispatchingAction2 implements Invokable1 {
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchingAction2(SpanProcessor processor, SpanTarget target, SpanStyle style) {
      this.kind = 0;
      super();
      this.first = target;
      this.second = style;
   }

   /**
    * Kind 0 picks the span action and kind 1 the session action; any other value falls to the
    * cache action.
    */
   public DispatchingAction2(int kind, Object first, Object second) {
      this.kind = kind;
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      boolean shouldClose;
      Object result;
      switch (this.kind) {
         case 0:
            SpanTarget target = (SpanTarget)this.first;
            SpanStyle style = (SpanStyle)this.second;
            TextLayoutEntry entry = (TextLayoutEntry)arg;
            // The range 0 to the text length covers every character of the entry's input.
            SpanProcessor.applySpan(target, style, entry, 0, entry.layout.input.text.chars.length());
            result = UnitResult.INSTANCE;
            break;
         case 1:
            Action2 onInvoke = (Action2)this.first;
            Action2 closeCheck = (Action2)this.second;
            CloseableSession session = (CloseableSession)arg;
            onInvoke.invoke();
            // A null close check means the session is closed every time after the action runs.
            if (closeCheck != null) {
               shouldClose = ((Boolean)closeCheck.invoke()).booleanValue();
            } else {
               shouldClose = true;
            }

            if (shouldClose) {
               session.close();
            }

            result = UnitResult.INSTANCE;
            break;
         default:
            KeyedCache cache = (KeyedCache)this.first;
            CacheKey key = (CacheKey)this.second;
            CacheValue value = (CacheValue)arg;
            LockObject lock = cache.lock;
            // Holding the cache's lock keeps the activity check and the map update together, so
            // other code synchronizing on the same lock cannot change the entry between them.
            synchronized (lock) {
               boolean active = value.isActive();
               EntryMap<CacheKey, CacheValue> entries = cache.entries;
               if (active) {
                  entries.put(key, value);
               } else {
                  entries.remove(key);
               }
            }

            result = UnitResult.INSTANCE;
      }

      return result;
   }
}
