package com.ralrazo.event.miagenda;

import java.io.IOException;

/**
 * Writes files, then orgId. The instance must be a FileBatchImpl and the encoder an EventWriter,
 * or the casts throw.
 */
public final class FileBatchEncoder implements Encoder {
  public static final FileBatchEncoder INSTANCE = new FileBatchEncoder();
  public static final FieldName FILES_DESCRIPTOR =
      FieldName.of("files");
  public static final FieldName ORG_ID_DESCRIPTOR =
      FieldName.of("orgId");

  @Override
  public final void encode(Object instance, Object encoder) throws IOException {
    EventWriter writer = (EventWriter) encoder;
    writer.add(FILES_DESCRIPTOR, ((FileBatchImpl) instance).files);
    writer.add(ORG_ID_DESCRIPTOR, ((FileBatchImpl) instance).orgId);
  }
}
