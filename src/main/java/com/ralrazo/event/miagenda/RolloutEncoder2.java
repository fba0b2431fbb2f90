/*
 * Firebase ObjectEncoder that writes a rollout assignment as two fields, rolloutId and variantId,
 * into the encoder context it is given. A single shared instance is exposed for registration.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class RolloutEncoder2 implements ObjectEncoder {
    public static final RolloutEncoder2 INSTANCE = new RolloutEncoder2();
    public static final FieldDescriptor ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_KEY = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a RolloutAssignmentImpl and the second an
        // ObjectEncoderContext; otherwise these casts throw ClassCastException.
        RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
        ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) obj2;
        RolloutAssignmentImpl rolloutAssignmentImpl = (RolloutAssignmentImpl) rolloutAssignment;
        String str = rolloutAssignmentImpl.rolloutId;
        // rolloutId is written before variantId, each under its own field descriptor.
        dataEncoderContext.add(ROLLOUT_ID_KEY, str);
        dataEncoderContext.add(VARIANT_ID_KEY, rolloutAssignmentImpl.variantId);
    }
}
