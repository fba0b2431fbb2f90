package com.ralrazo.event.miagenda;

/**
 * Rollout assignment of a crash event: its variant, parameter and template version, written by RolloutEncoder.
 */
public final class RolloutRecordData extends RolloutRecord {
    public final RolloutAssignment rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutRecordData(RolloutAssignment rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
