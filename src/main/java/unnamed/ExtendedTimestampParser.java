/*
 * Parses one zip extra field if it is the extended timestamp field, storing the modification,
 * access and creation times it holds into three result boxes. Any other field id is ignored, and
 * nothing is read for it.
 */
package unnamed;

public final class ExtendedTimestampParser implements Function2 {

  public final ByteInput input;

  public final ResultBox modifiedTime;

  public final ResultBox accessTime;

  public final ResultBox createTime;

  public ExtendedTimestampParser(ByteInput input,
      ResultBox modifiedTime,
      ResultBox accessTime,
      ResultBox createTime) {
    this.input = input;
    this.modifiedTime = modifiedTime;
    this.accessTime = accessTime;
    this.createTime = createTime;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int id = (Integer) obj;
    long size = (Long) obj2;
    // 0x5455: extended timestamp extra field
    if (id != 21589) {
      return Unit.INSTANCE;
    } else if (size < 1L) {
      IoErrors.fail("bad zip: extended timestamp extra too short");
      return null;
    } else {
      ByteInput input = this.input;
      byte flags = input.readByte();
      boolean flagModifiedTime = (flags & 1) == 1;
      boolean flagAccessTime = (flags & 2) == 2;
      boolean flagCreateTime = (flags & 4) == 4;
      // Starts at 1 for the flags byte and adds 4 per flagged timestamp; flags 5 (modification and
      // creation) need 1 + 4 + 4 = 9 bytes.
      long remain = 1L;
      if (flagModifiedTime) {
        remain += 4;
      }
      if (flagAccessTime) {
        remain += 4;
      }
      if (flagCreateTime) {
        remain += 4;
      }
      if (size < remain) {
        IoErrors.fail("bad zip: extended timestamp extra too short");
        return null;
      }

      // Timestamps follow in flag order, modification, access, creation, each as a little-endian
      // 32-bit int; boxes for unset flags keep their prior value.
      if (flagModifiedTime) {
        modifiedTime.value = input.readIntLe();
      }

      if (flagAccessTime) {
        accessTime.value = input.readIntLe();
      }

      if (flagCreateTime) {
        createTime.value = input.readIntLe();
      }

      return Unit.INSTANCE;
    }
  }
}
