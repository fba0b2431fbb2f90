/*
 * Serializes an ExecutionInfo into an encoder context under five fixed field names: threads,
 * exception, app exit info, signal and binaries, in that order. There is one shared INSTANCE and
 * the descriptors are static, so encoding keeps no state between calls.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.List;

/**
 * Encodes a session as five named fields. The casts in encode require every value passed in to
 * be an ExecutionInfo and the context to be an ObjectEncoderContext.
 */
public final class SessionEncoder implements ObjectEncoder {
  public static final SessionEncoder INSTANCE = new SessionEncoder();

  /**
   * These are Firebase's encoder FieldDescriptor objects, imported here, not the package's own
   * class of the same name.
   */
  public static final FieldDescriptor THREADS = FieldDescriptor.of("threads");
  public static final FieldDescriptor EXCEPTION = FieldDescriptor.of("exception");
  public static final FieldDescriptor APP_EXIT_INFO = FieldDescriptor.of("appExitInfo");
  public static final FieldDescriptor SIGNAL = FieldDescriptor.of("signal");
  public static final FieldDescriptor BINARIES = FieldDescriptor.of("binaries");

  @Override
  public final void encode(Object o, Object o2) throws IOException {
    ExecutionInfo session = (ExecutionInfo) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    ExecutionInfo sessionData = session;
    List threads = sessionData.threads;
    // Each add writes one named field. The descriptor names become the encoded keys, so renaming a
    // descriptor changes the output.
    objectEncoderContext.add(THREADS, threads);
    objectEncoderContext.add(EXCEPTION, sessionData.exception);
    objectEncoderContext.add(APP_EXIT_INFO, sessionData.appExitInfo);
    objectEncoderContext.add(SIGNAL, sessionData.signal);
    List binaries = sessionData.binaries;
    objectEncoderContext.add(BINARIES, binaries);
  }
}
