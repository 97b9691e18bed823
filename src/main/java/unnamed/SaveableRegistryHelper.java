/*
 * Helpers for composition state that can be saved and restored, plus a parser for compact
 * signature strings. rememberSaved and rememberSaveableWithKey remap the caller's change flags and
 * copy the inputs before calling rememberSaveableImpl. That method keys the state by the
 * composition's key hash, restores it from the registry on first composition and records an effect
 * on every pass. parseSignature stands apart: it walks one string left to right with a
 * SignatureReader and returns the call flag, name, file, parameter order, package hash and
 * locations. createRegistry reads the local density from the composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SaveableRegistryHelper implements InstanceProvider {
   public static final ListFactory FACTORY = new ListFactory(0);
   public static final SaveableRegistryHelper INSTANCE = new SaveableRegistryHelper();

   public static final SaveableRegistry createRegistry(SaveableOwner owner, ComposeContext composer) {
      return new SaveableRegistry(owner, (DisplayDensity) composer.consume(CompositionLocals.LOCAL_DENSITY));
   }

   /**
    * Builds the error text for a value the registry cannot store, with the value's string form at
    * the front.
    */
   public static final String unsupportedSaveMessage(Object value) {
      return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
   }

   @Override
   public Object provide() {
      List list = StaticListHolder.LIST;
      // Each call asks the holder's provider to create a value.
      return ProviderHolder.PROVIDER.get().create();
   }

   /**
    * Expects, in order: an optional C or CC prefix with an optional parenthesised name, any number
    * of letter-plus-parentheses sections, optional location entries ending at ':', a file name,
    * and an optional package hash after '#'. A string without the C prefix gets isCall false and a
    * null name.
    */
   public static final ParsedSignature parseSignature(String signature) {
      SignatureReader reader = new SignatureReader(signature);
      String name;
      boolean isCall;
      if (reader.isNext('C')) {
         reader.position++;
         if (reader.isNext('C')) {
            reader.position++;
         }
         // A C prefix without parentheses still marks a call, but with a null name.
         if (reader.isNext('(')) {
            reader.position++;
            name = reader.readUntil(")");
            reader.consume();
            reader.position++;
            isCall = true;
         } else {
            isCall = true;
            name = null;
         }
      } else {
         isCall = false;
         name = null;
      }
      // Parameters and locations start as the shared empty list and are replaced only when a
      // matching section appears.
      List locations = EmptyLists.EMPTY;
      List parameters = locations;
      // Each section is a single letter followed by a parenthesised body
      while (reader.position < signature.length() - 1 && Character.isLetter(signature.charAt(reader.position))
            && signature.charAt(reader.position + 1) == '(') {
         char kind = signature.charAt(reader.position);
         ArrayList params;
         // N sections number their entries in order, P sections list explicit indices, and any
         // other letter is skipped.
         if (kind != 'N') {
            int start = reader.position;
            if (kind != 'P') {
               // Unknown section: skip up to the matching closing parenthesis
               start += 2;
               reader.position = start;
               int depth = 0;
               // depth counts nested parentheses, so a ')' ends the section only at depth 0;
               // running out of input first stops parsing with an error.
               while (depth > 0 || !reader.isNext(')')) {
                  if (reader.isAtEnd()) {
                     reader.fail("unexpected end");
                     throw null;
                  }
                  if (reader.isNext('(')) {
                     depth++;
                  } else if (reader.isNext(')')) {
                     depth--;
                  }
                  reader.position++;
               }
               reader.consume();
               reader.position++;
               continue;
            }
            start += 2;
            reader.position = start;
            params = new ArrayList<>();
            parameters = params;
            // skipping is set by a bare '!' and consumed by the next explicit index.
            int skipping = 0;
            while (!reader.isAtEnd() && !reader.isNext(')')) {
               if (reader.isNext('!')) {
                  reader.position++;
                  String countText = reader.readUntil("!,)");
                  // A '!' with no count defers gap filling to the next explicit index.
                  if (countText.length() == 0) {
                     skipping = 1;
                  } else {
                     // For P(!2,4) the count 2 adds indices 0 and 1, then 4 is added, giving [0,
                     // 1, 4]; indices already present are passed over.
                     int remaining = Integer.parseInt(countText);
                     int index = 0;
                     // Add the given number of indices that are not taken yet
                     nextFree: while (remaining > 0) {
                        int size = params.size();
                        for (int j = 0; j < size; j++) {
                           if (((ParamRef) params.get(j)).index == index) {
                              index++;
                              continue nextFree;
                           }
                        }
                        params.add(new ParamRef(index));
                        remaining--;
                     }
                  }
               } else {
                  int paramIndex = reader.readNumber("!:,)");
                  if (reader.isNext(':')) {
                     reader.position++;
                     String typeName = reader.readUntil("!,)");
                     int marker = StringHelpers.indexOf(typeName, "c#", 0, false, 2);
                     if (marker >= 0) {
                        StringHelpers.replaceRange(typeName, marker, 2 + marker, "androidx.compose.");
                     }
                  }
                  if (skipping != 0) {
                     // For P(!,3) the bare '!' set skipping, so index 3 first fills 0, 1 and 2,
                     // giving [0, 1, 2, 3].
                     int index = 0;
                     // Fill in every free index below the current one
                     fillGaps: while (index < paramIndex) {
                        int size = params.size();
                        for (int j = 0; j < size; j++) {
                           if (((ParamRef) params.get(j)).index == index) {
                              index++;
                              continue fillGaps;
                           }
                        }
                        params.add(new ParamRef(index));
                     }
                     skipping = 0;
                  }
                  params.add(new ParamRef(paramIndex));
               }
               if (reader.isNext(',')) {
                  reader.position++;
               }
            }
            reader.consume();
            reader.position++;
            continue;
         }
         // N section: each entry, with or without a type, gets the next sequential index, so three
         // entries give [0, 1, 2].
         reader.position += 2;
         params = new ArrayList<>();
         parameters = params;
         while (!reader.isAtEnd() && !reader.isNext(')')) {
            reader.readUntil(":,)");
            if (reader.isNext(':')) {
               reader.position++;
               String typeName = reader.readUntil(",)");
               int marker = StringHelpers.indexOf(typeName, "c#", 0, false, 2);
               if (marker >= 0) {
                  StringHelpers.replaceRange(typeName, marker, 2 + marker, "androidx.compose.");
               }
            }
            int size = params.size();
            params.add(new ParamRef(size));
            if (reader.isNext(',')) {
               reader.position++;
            }
         }
         reader.consume();
         reader.position++;
      }
      // Location entries run until ':'; when ':' comes right away the list stays empty and only
      // the colon is skipped.
      if (!reader.isNext(':')) {
         ArrayList locationList = new ArrayList<>();
         locations = locationList;
         while (!reader.isAtEnd() && !reader.isNext(':')) {
            if (reader.isNext('*')) {
               reader.position++;
            }
            Integer lineNumber;
            if (!reader.isNext('@')) {
               // The number before '@' is stored plus one, so '12@340' gives 13; an entry starting
               // with '@' gets -1.
               lineNumber = reader.readNumber("@") + 1;
            } else {
               lineNumber = null;
            }
            reader.position++;
            // The number after '@' and any number after 'L' are read past but not kept.
            reader.readNumber("L,:");
            if (reader.isNext('L')) {
               reader.position++;
               reader.readNumber(",:");
            }
            locationList.add(new ParamSpec(lineNumber != null ? lineNumber.intValue() : -1));
            if (reader.isNext(',')) {
               reader.position++;
            }
         }
         reader.position++;
      } else {
         reader.position++;
      }
      String fileText = reader.readUntil("#");
      // An empty file name is reported as null.
      String fileName = fileText.length() > 0 ? fileText : null;
      // Everything after '#' to the end is the package hash; without '#' it is null.
      String packageHash = reader.isNext('#') ? signature.substring(++reader.position, signature.length()) : null;
      return new ParsedSignature(isCall, name, fileName, parameters, packageHash, locations);
   }

   /**
    * Uses the default saver. The caller's bits 0x70 move up to 0x1c00 and 0x180 is always set; for
    * example, changed 0x20 gives 0x980.
    */
   public static final Object rememberSaved(Object[] inputs, Function0 init, ComposeContext composer, int changed) {
      return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), DefaultSavers.DEFAULT, init, composer,
            changed << 6 & 0x1c00 | 0x180);
   }

   @SaveableApi
   public static final Object rememberSaveableImpl(Object[] inputs, Codec saver, Function0 init, ComposeContext composer, int changed) {
      long keyHash = composer.compositeKeyHash();
      RadixUtils.checkRadix(36);
      // The key is the composite key hash in base 36; for example, 71 becomes "1z".
      String key = Long.toString(keyHash, 36);
      key.getClass();
      saver.getClass();
      StateRegistry registry = (StateRegistry) composer.consume(RegistryLocals.LOCAL_REGISTRY);
      Object remembered = composer.rememberedValue();
      Object value = null;
      Object empty = ComposeContext.Companion.EMPTY;
      // First composition only: restore from the registry when it holds something for this key,
      // else call init.
      if (remembered == empty) {
         Object restored;
         Object restoredValue;
         if (registry != null && (restored = registry.consumeRestored(key)) != null) {
            restoredValue = saver.restore(restored);
         } else {
            restoredValue = null;
         }
         Object initial = restoredValue == null ? init.invoke() : restoredValue;
         SaveableHolder created = new SaveableHolder<>(saver, registry, key, initial, inputs);
         composer.updateRememberedValue(created);
         remembered = created;
      }
      SaveableHolder holder = (SaveableHolder) remembered;
      // Arrays.equals compares element by element, so a new array with equal contents still counts
      // as the same inputs.
      if (Arrays.equals(inputs, holder.inputs)) {
         value = holder.value;
      }
      if (value == null) {
         value = init.invoke();
      }
      boolean invalid = composer.changedInstance(holder)
            | ((changed & 0x70 ^ 0x30) > 32 && composer.changedInstance(saver) || (changed & 0x30) == 32)
            | composer.changedInstance(registry) | composer.changed(key)
            | composer.changedInstance(value) | composer.changedInstance(inputs);
      Object effect = composer.rememberedValue();
      Object result;
      if (!invalid && effect != empty) {
         result = value;
      } else {
         MemoizedEffect created = new MemoizedEffect(holder, saver, registry, key, result = value, inputs);
         composer.updateRememberedValue(created);
         effect = created;
      }
      Function0 effectBlock = (Function0) effect;
      EffectHandler handler = Effects.HANDLER;
      // The effect is recorded on every composition, not only when it is rebuilt.
      composer.recordSideEffect(effectBlock);
      return result;
   }

   /**
    * Like rememberSaved but with a caller-given saver. Bits 0x380 move up to 0x1c00, bits 0x70
    * stay, and 0x180 is set; for example, changed 0x390 gives 0x1d90.
    */
   public static final Object rememberSaveableWithKey(Object[] inputs, Codec saver, Function0 init, ComposeContext composer, int changed) {
      return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), saver, init, composer,
            changed << 3 & 0x1c00 | (changed & 0x70 | 0x180));
   }
}
