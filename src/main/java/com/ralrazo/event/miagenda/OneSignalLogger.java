/*
 * One class that fills several callback roles, with the variant passed to the constructor
 * selecting behaviour in onLog and getBufferSize. Static helpers send messages at fixed levels to
 * com.onesignal.oo0o0Oo.OooO0O0. The order of calls matters: onContextEvent stores the shared
 * static instance and starts an AdmRegistrationTask thread. After that, startRegistration sets
 * initialized and logs completion; before it, startRegistration does nothing.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import java.io.Serializable;

public class OneSignalLogger implements EventSink, StackTraceFilter, ValueProvider2, SlotProvider, LogHandler, LogHook, LogCallback, ContextCallback {
    /**
     * Set only by startRegistration and read by isInitialized.
     */
    public static boolean initialized;
    /**
     * Shared static slot; while it is null, startRegistration returns early.
     */
    public static OneSignalLogger instance;
    public final int variant;

    public OneSignalLogger(final int variant) {
        this.variant = variant;
    }

    public OneSignalLogger(final ComposeHost host) {
        // The host is ignored; this form always uses variant 21.
        this(21);
    }

    private final void onRecord(final int n, final Serializable serializable) {
    }

    public static boolean isInitialized() {
        return OneSignalLogger.initialized;
    }

    private final void onMessage(final MessageBase message) {
    }

    public static void onRegisterPushTokenCompleted(final int status, final String mRegistrationId) {
        logDebug("registerForPushToken completed with id: " + mRegistrationId + " status: " + status);
        // OneSignal core's own push-token bookkeeping (its renamed subscription state and push channel): the OneSignal stand-in does not rebuild push; nothing here builds that state
    }

    public static void logDebug(final String s) {
        com.onesignal.oo0o0Oo.OooO0O0(LogLevel.DEBUG, s, null);
    }

    public static void logError(final String s, final Exception ex) {
        com.onesignal.oo0o0Oo.OooO0O0(LogLevel.ERROR, s, ex);
    }

    public static void logErrorMessage(final String s) {
        com.onesignal.oo0o0Oo.OooO0O0(LogLevel.ERROR, s, null);
    }

    public static void logVerbose(final String s) {
        com.onesignal.oo0o0Oo.OooO0O0(LogLevel.VERBOSE, s, null);
    }

    public static void logWarning(final String s) {
        com.onesignal.oo0o0Oo.OooO0O0(LogLevel.WARN, s, null);
    }

    @Override
    public void flush() {
    }

    @Override
    public void onLog(final int n, final Serializable serializable) {
        // Variant 25 ignores every call. Other variants cast the payload to Throwable for levels
        // 6, 7 and 8 and accept any payload for other levels.
        switch (this.variant) {
            case 25:
                break;
            default: {
                if (n == 6 || n == 7 || n == 8) {
                    final Throwable t = (Throwable)serializable;
                }
                break;
            }
        }
    }

    @Override
    public String name() {
        return null;
    }

    @Override
    public Object evaluate(final CompatIoException exception) {
        // Rethrows the given exception without declaring it
        try {
            throw exception;
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw statement is never reached. It only gives the
            // compiler a value to throw.
            throw rethrow(thrown);
        }
    }

    public int getBufferSize() {
        // Variant 7 gives 16; every other variant gives 8.
        switch (this.variant) {
            default: {
                return 8;
            }
            case 7: {
                return 16;
            }
        }
    }

    @Override
    public void onContextEvent(final Context appContext, final String s, final OneSignalLogger instance) {
        // The instance is stored before the thread starts, so startRegistration stops returning
        // early from this point on.
        OneSignalLogger.instance = instance;
        new Thread(new AdmRegistrationTask(appContext, instance)).start();
    }

    @Override
    public StackTraceElement[] filterStackTrace(final StackTraceElement[] array) {
        // Arrays of 1024 frames or fewer are returned unchanged, as the same array.
        if (array.length <= 1024) {
            return array;
        }
        // Keep the first and the last 512 frames
        final StackTraceElement[] array2 = new StackTraceElement[1024];
        // For 3000 frames, indices 0–511 go to slots 0–511 and indices 2488–2999 go to slots
        // 512–1023.
        System.arraycopy(array, 0, array2, 0, 512);
        System.arraycopy(array, array.length - 512, array2, 512, 512);
        return array2;
    }

    @Override
    public Numbered2 getProvider(final int n) {
        return ProtoEnum.forNumber(n);
    }

    @Override
    public void record(final long n, final String s) {
    }

    public static void startRegistration(final String s) {
        if (OneSignalLogger.instance == null) {
            return;
        }
        OneSignalLogger.initialized = true;
        // Status 1 is passed to onRegisterPushTokenCompleted, which logs it with the token at
        // debug level.
        onRegisterPushTokenCompleted(1, s);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
