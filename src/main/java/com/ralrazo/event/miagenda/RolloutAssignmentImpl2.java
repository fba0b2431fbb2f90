package com.ralrazo.event.miagenda;

/**
 * One rollout assignment as the remote config hands it to crash reports, written by RolloutAssignmentEncoder.
 */
public final class RolloutAssignmentImpl2 {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutAssignmentImpl2(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
