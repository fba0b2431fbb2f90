/*
 * Firebase ObjectEncoder that writes a rollout record as four named fields, rolloutVariant,
 * parameterKey, parameterValue and templateVersion, in that order. The one shared INSTANCE and its
 * static descriptors keep no per-call state.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class RolloutEncoder implements ObjectEncoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldDescriptor ROLLOUT_VARIANT_KEY = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor PARAMETER_KEY_KEY = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE_KEY = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor TEMPLATE_VERSION_KEY = FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The record must be a RolloutRecordData and the context an ObjectEncoderContext, or the
        // casts throw ClassCastException.
        RolloutRecord record = (RolloutRecord) obj;
        ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) obj2;
        RolloutRecordData recordData = (RolloutRecordData) record;
        dataEncoderContext.add(ROLLOUT_VARIANT_KEY, recordData.rolloutVariant);
        dataEncoderContext.add(PARAMETER_KEY_KEY, recordData.parameterKey);
        dataEncoderContext.add(PARAMETER_VALUE_KEY, recordData.parameterValue);
        dataEncoderContext.add(TEMPLATE_VERSION_KEY, recordData.templateVersion);
    }
}
