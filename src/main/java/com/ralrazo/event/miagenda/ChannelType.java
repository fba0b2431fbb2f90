package com.ralrazo.event.miagenda;

/** A channel a user subscribes to. */
public enum ChannelType {
    PUSH, EMAIL, SMS
}
