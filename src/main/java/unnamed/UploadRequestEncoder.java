/*
 * Encodes a files payload into a field sink by writing its files under the files key and then its
 * orgId value under the orgId key. The shared KEY_ENCODER instance and both keys are created once,
 * when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class UploadRequestEncoder implements EncoderInterface {

  public static final UploadRequestEncoder KEY_ENCODER = new UploadRequestEncoder();

  public static final FieldKey FILES_KEY;

  public static final FieldKey ORG_ID_KEY;

  static {
    FILES_KEY = FieldKey.of("files");
    ORG_ID_KEY = FieldKey.of("orgId");
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    Input.FilesPayload payload = (Input.FilesPayload) obj;
    EncoderSink sink = (EncoderSink) obj2;
    sink.add(FILES_KEY, payload.getFiles());
    sink.add(ORG_ID_KEY, payload.getOrgId());
  }
}
