/*
 * Hilt entry point with no methods, installed in SingletonComponent and tied to MainApplication as
 * its originating class.
 */
package com.ralrazo.event.miagenda;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = MainApplication.class)
@GeneratedEntryPoint
public interface MainEntryPoint {
}
