/*
 * Turns a rollout assignment into Firebase encoder output by adding each field's value under its
 * named descriptor. The single shared INSTANCE keeps no per-call state, and encode passes field
 * values to the context without checking or converting them.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Writes five fields in a fixed order. The instance must be a RolloutAssignmentImpl2 and the
 * encoder an ObjectEncoderContext.
 */
public final class RolloutAssignmentEncoder implements ObjectEncoder {
  public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
  /**
   * These descriptor names become the keys in the encoded output, so renaming one changes the
   * format.
   */
  public static final FieldDescriptor ROLLOUT_ID_DESCRIPTOR =
      FieldDescriptor.of("rolloutId");
  public static final FieldDescriptor PARAMETER_KEY_DESCRIPTOR =
      FieldDescriptor.of("parameterKey");
  public static final FieldDescriptor PARAMETER_VALUE_DESCRIPTOR =
      FieldDescriptor.of("parameterValue");
  public static final FieldDescriptor VARIANT_ID_DESCRIPTOR =
      FieldDescriptor.of("variantId");
  public static final FieldDescriptor TEMPLATE_VERSION_DESCRIPTOR =
      FieldDescriptor.of("templateVersion");

  @Override
  public final void encode(Object instance, Object encoder) throws IOException {
    // A wrong context type throws here; a wrong instance type throws on the first field's cast,
    // before any add runs.
    ObjectEncoderContext writer = (ObjectEncoderContext) encoder;
    writer.add(ROLLOUT_ID_DESCRIPTOR, ((RolloutAssignmentImpl2) instance).rolloutId);
    writer.add(PARAMETER_KEY_DESCRIPTOR, ((RolloutAssignmentImpl2) instance).parameterKey);
    writer.add(PARAMETER_VALUE_DESCRIPTOR, ((RolloutAssignmentImpl2) instance).parameterValue);
    writer.add(VARIANT_ID_DESCRIPTOR, ((RolloutAssignmentImpl2) instance).variantId);
    writer.add(TEMPLATE_VERSION_DESCRIPTOR, ((RolloutAssignmentImpl2) instance).templateVersion);
  }
}
