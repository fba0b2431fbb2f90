/*
 * Hilt entry point for BootReceiver, marked as generated and installed in the singleton component.
 * It declares no accessor methods.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.Caller.Recevrs.BootReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BootReceiver.class
)
public interface BootReceiverEntryPoint {
}
