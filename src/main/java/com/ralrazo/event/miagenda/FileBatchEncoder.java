package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Writes files, then orgId. The instance must be a FileBatchImpl and the encoder an ObjectEncoderContext,
 * or the casts throw.
 */
public final class FileBatchEncoder implements ObjectEncoder {
  public static final FileBatchEncoder INSTANCE = new FileBatchEncoder();
  public static final FieldDescriptor FILES_DESCRIPTOR =
      FieldDescriptor.of("files");
  public static final FieldDescriptor ORG_ID_DESCRIPTOR =
      FieldDescriptor.of("orgId");

  @Override
  public final void encode(Object instance, Object encoder) throws IOException {
    ObjectEncoderContext writer = (ObjectEncoderContext) encoder;
    writer.add(FILES_DESCRIPTOR, ((FileBatchImpl) instance).files);
    writer.add(ORG_ID_DESCRIPTOR, ((FileBatchImpl) instance).orgId);
  }
}
