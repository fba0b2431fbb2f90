package com.ralrazo.event.miagenda;

import com.ralrazo.Caller.Recevrs.ReminderReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the singleton component, tied to ReminderReceiver as its originating class.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ReminderReceiver.class
)
public interface ReminderReceiverComponent {
}
