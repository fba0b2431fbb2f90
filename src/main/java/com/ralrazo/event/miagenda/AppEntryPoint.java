/*
 * Abstract Hilt singleton component that joins the app's entry-point interfaces with those for the
 * fragment context fix and for the activity-retained and service component builders, so one
 * generated component type serves them all.
 */
package com.ralrazo.event.miagenda;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppEntryPoint implements BootReceiverEntryPoint, ReminderReceiverComponent, MainEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
