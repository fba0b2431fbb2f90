package com.ralrazo.event.miagenda;

/**
 * Rollout assignment of a crash event, the abstract side: RolloutRecordData is the value.
 */
public abstract class RolloutRecord {
}
