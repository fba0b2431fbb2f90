/*
 * Ties an entry-point interface to AllFragCallDetailAct and installs it in Hilt's activity
 * component; it declares no methods.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.Caller.AllFragCallDetailAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AllFragCallDetailAct.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CallDetailHiltEntryPoint {
}
