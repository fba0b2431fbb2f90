package com.ralrazo.event.miagenda;

/** The channel that influenced a session. */
public enum InfluenceChannel {
    IAM, NOTIFICATION
}
