package com.ralrazo.event.miagenda;

import java.io.IOException;

/**
 * Writes five fields in a fixed order. The instance must be a RolloutAssignmentImpl2 and the
 * encoder an EventWriter.
 */
public final class RolloutAssignmentEncoder implements Encoder {
  public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
  public static final FieldName ROLLOUT_ID_DESCRIPTOR =
      FieldName.of("rolloutId");
  public static final FieldName PARAMETER_KEY_DESCRIPTOR =
      FieldName.of("parameterKey");
  public static final FieldName PARAMETER_VALUE_DESCRIPTOR =
      FieldName.of("parameterValue");
  public static final FieldName VARIANT_ID_DESCRIPTOR =
      FieldName.of("variantId");
  public static final FieldName TEMPLATE_VERSION_DESCRIPTOR =
      FieldName.of("templateVersion");

  @Override
  public final void encode(Object instance, Object encoder) throws IOException {
    EventWriter writer = (EventWriter) encoder;
    writer.add(ROLLOUT_ID_DESCRIPTOR, ((RolloutAssignmentImpl2) instance).rolloutId);
    writer.add(PARAMETER_KEY_DESCRIPTOR, ((RolloutAssignmentImpl2) instance).parameterKey);
    writer.add(PARAMETER_VALUE_DESCRIPTOR, ((RolloutAssignmentImpl2) instance).parameterValue);
    writer.add(VARIANT_ID_DESCRIPTOR, ((RolloutAssignmentImpl2) instance).variantId);
    // templateVersion is the one numeric field, so it goes through addLong, not add.
    writer.addLong(TEMPLATE_VERSION_DESCRIPTOR, ((RolloutAssignmentImpl2) instance).templateVersion);
  }
}
