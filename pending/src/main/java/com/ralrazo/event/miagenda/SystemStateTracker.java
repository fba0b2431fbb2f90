/*
 * Reports and watches one device condition picked by kind: 0 the battery charge state, 1 whether
 * the battery is not low, and any other value whether storage is not low. readState answers once
 * from the latest sticky broadcast. startTracking and stopTracking register and unregister a
 * receiver on the filter from createIntentFilter, so they must be called in pairs. The receiver is
 * created with this tracker when the field is initialized.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker$broadcastReceiver$1;

public final class SystemStateTracker extends ListenerOwner {
    public final int kind;
    public final BroadcastReceiverConstraintTracker$broadcastReceiver$1 receiver = new BroadcastReceiverConstraintTracker$broadcastReceiver$1(this);

    public SystemStateTracker(Context context, RunnableExecutor taskExecutor, int i) {
        super(context, taskExecutor);
        this.kind = i;
        // This check runs after super has already received taskExecutor.
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
    }

    @Override
    public final Object readState() {
        boolean z = false;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // A null receiver only reads the last sticky battery broadcast without
                // subscribing. A null result yields false.
                Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (registerReceiver == null) {
                    DateUtils logger = DateUtils.getInstance();
                    int tag = BatteryChargingLog.TAG;
                    logger.getClass();
                    return Boolean.FALSE;
                }
                int intExtra = registerReceiver.getIntExtra("status", -1);
                // Only status 2 or 5 gives true. A missing extra reads as -1 and gives false.
                if (intExtra == 2 || intExtra == 5) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                Intent registerReceiver2 = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (registerReceiver2 == null) {
                    DateUtils logger = DateUtils.getInstance();
                    int tag = BatteryNotLowLog.TAG;
                    logger.getClass();
                    return Boolean.FALSE;
                }
                int intExtra2 = registerReceiver2.getIntExtra("status", -1);
                // Level divided by scale as a fraction. With both extras missing, -1/-1 gives 1.0,
                // so the result is true. With level 10 and scale 100 the fraction is 0.10, which
                // gives true only when status is 1.
                float intExtra3 = ((float) registerReceiver2.getIntExtra("level", -1)) / ((float) registerReceiver2.getIntExtra("scale", -1));
                if (intExtra2 == 1 || intExtra3 > 0.15f) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // Reads the latest sticky storage broadcast. With no such broadcast, or one
                // without an action, the result is true.
                Intent registerReceiver3 = context.registerReceiver(null, createIntentFilter());
                if (registerReceiver3 != null && registerReceiver3.getAction() != null) {
                    String action = registerReceiver3.getAction();
                    if (action != null) {
                        int hashCode = action.hashCode();
                        // The hash comparison comes before equals. Only DEVICE_STORAGE_OK yields
                        // true; DEVICE_STORAGE_LOW or any other action leaves false.
                        if (hashCode == -1181163412) {
                            action.equals("android.intent.action.DEVICE_STORAGE_LOW");
                        } else if (hashCode == -730838620 && action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                }
                return true;
        }
    }

    @Override
    public final void startTracking() {
        DateUtils logger = DateUtils.getInstance();
        int tag = BroadcastTrackerLog.TAG;
        logger.getClass();
        IntentFilter createIntentFilter = createIntentFilter();
        // Registers the same receiver instance each time. stopTracking unregisters that instance,
        // and Android throws IllegalArgumentException if it was never registered.
        this.context.registerReceiver(this.receiver, createIntentFilter);
    }

    @Override
    public final void stopTracking() {
        DateUtils logger = DateUtils.getInstance();
        int tag = BroadcastTrackerLog.TAG;
        logger.getClass();
        this.context.unregisterReceiver(this.receiver);
    }

    /**
     * Builds a new filter on each call, matching the readState branches: charging and discharging
     * actions, battery okay and low actions, or storage ok and low actions.
     */
    public final IntentFilter createIntentFilter() {
        switch (this.kind) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.CHARGING");
                intentFilter.addAction("android.os.action.DISCHARGING");
                return intentFilter;
            case 1:
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.BATTERY_OKAY");
                intentFilter2.addAction("android.intent.action.BATTERY_LOW");
                return intentFilter2;
            default:
                IntentFilter intentFilter3 = new IntentFilter();
                intentFilter3.addAction("android.intent.action.DEVICE_STORAGE_OK");
                intentFilter3.addAction("android.intent.action.DEVICE_STORAGE_LOW");
                return intentFilter3;
        }
    }
}
