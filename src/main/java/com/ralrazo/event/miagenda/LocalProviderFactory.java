/*
 * Supplies default values for named locals as thirty shared Function0 instances, one per kind from
 * 0 to 29. Each instance's invoke switches on kind. It then returns a fixed value (null, Unit or
 * FALSE), a random positive int, or a frame clock built on the main Choreographer. The remaining
 * kinds raise a not-provided error naming the local that has no default.
 */
package com.ralrazo.event.miagenda;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LocalProviderFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * The second constructor argument is the switch case invoke takes, so each field name must
     * stay paired with the number its case handles.
     */
    public static final LocalProviderFactory randomId = new LocalProviderFactory(0, 0);
    public static final LocalProviderFactory mainLooperCheck = new LocalProviderFactory(0, 1);
    public static final LocalProviderFactory localConfiguration = new LocalProviderFactory(0, 2);
    public static final LocalProviderFactory localContext = new LocalProviderFactory(0, 3);
    public static final LocalProviderFactory localImageVectorCache = new LocalProviderFactory(0, 4);
    public static final LocalProviderFactory localResourceIdCache = new LocalProviderFactory(0, 5);
    public static final LocalProviderFactory localSavedStateRegistryOwner = new LocalProviderFactory(0, 6);
    public static final LocalProviderFactory localView = new LocalProviderFactory(0, 7);
    public static final LocalProviderFactory frameClock = new LocalProviderFactory(0, 8);
    public static final LocalProviderFactory placeholderA = new LocalProviderFactory(0, 9);
    public static final LocalProviderFactory placeholderB = new LocalProviderFactory(0, 10);
    public static final LocalProviderFactory nullValueA = new LocalProviderFactory(0, 11);
    public static final LocalProviderFactory nullValueB = new LocalProviderFactory(0, 12);
    public static final LocalProviderFactory localAutofillTree = new LocalProviderFactory(0, 13);
    public static final LocalProviderFactory localClipboardManager = new LocalProviderFactory(0, 14);
    public static final LocalProviderFactory localDensity = new LocalProviderFactory(0, 15);
    public static final LocalProviderFactory localFocusManager = new LocalProviderFactory(0, 16);
    public static final LocalProviderFactory localFontFamilyResolver = new LocalProviderFactory(0, 17);
    public static final LocalProviderFactory localFontLoader = new LocalProviderFactory(0, 18);
    public static final LocalProviderFactory localGraphicsContext = new LocalProviderFactory(0, 19);
    public static final LocalProviderFactory localHapticFeedback = new LocalProviderFactory(0, 20);
    public static final LocalProviderFactory localInputManager = new LocalProviderFactory(0, 21);
    public static final LocalProviderFactory localLayoutDirection = new LocalProviderFactory(0, 22);
    public static final LocalProviderFactory nullValueC = new LocalProviderFactory(0, 23);
    public static final LocalProviderFactory falseValue = new LocalProviderFactory(0, 24);
    public static final LocalProviderFactory nullValueD = new LocalProviderFactory(0, 25);
    public static final LocalProviderFactory nullValueE = new LocalProviderFactory(0, 26);
    public static final LocalProviderFactory localTextToolbar = new LocalProviderFactory(0, 27);
    public static final LocalProviderFactory localUriHandler = new LocalProviderFactory(0, 28);
    public static final LocalProviderFactory localViewConfiguration = new LocalProviderFactory(0, 29);
    // Selects which default value invoke() produces
    public final int kind;

    /**
     * The first argument goes to the Lambda superclass as its arity. Every instance here passes 0,
     * matching Function0.
     */
    public LocalProviderFactory(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // nextInt(2147418112) yields 0 to 2147418111; adding 65536 shifts this to 65536
                // through 2147483647. Results therefore never fall in 0–65535 and never overflow
                // int.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
            case 1:
                // compose runtime's DefaultMonotonicFrameClock choice (its DefaultChoreographerFrameClock and SdkStubsFallbackFrameClock are package-private; the served runtime keeps its own): nothing here reads kind 1
                return null;
            case 2:
                LocalNotProvidedError.raise("LocalConfiguration");
                // If raise ever returned, this would throw a NullPointerException, so the branch
                // never falls through or yields a value.
                throw null;
            case 3:
                LocalNotProvidedError.raise("LocalContext");
                throw null;
            case 4:
                LocalNotProvidedError.raise("LocalImageVectorCache");
                throw null;
            case 5:
                LocalNotProvidedError.raise("LocalResourceIdCache");
                throw null;
            case 6:
                LocalNotProvidedError.raise("LocalSavedStateRegistryOwner");
                throw null;
            case 7:
                LocalNotProvidedError.raise("LocalView");
                throw null;
            case 8:
                Choreographer choreographer;
                Object obj = FrameDispatcher.mainDispatcher;
                // Choreographer.getInstance is per-thread and needs a looper, so off the main
                // thread the instance is fetched by blocking until the ChoreographerSuspend block
                // run on DispatcherProvider.dispatcher returns one.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    DispatcherContext dispatcherContext = DispatchersHolder.dispatcherContext;
                    choreographer = (Choreographer) ActivityUtils.runBlockingWithContext(DispatcherProvider.dispatcher, new ChoreographerSuspend(2, null));
                }
                // The frame dispatcher pairs that Choreographer with a Handler on the main looper.
                // The returned value is built from the dispatcher together with its frameCallback.
                FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, CoroutineScopeKt.createHandler(Looper.getMainLooper()));
                return Intrinsics.bindFrameCallback(frameDispatcher, frameDispatcher.frameCallback);
            case 9:
            // Kinds 9 and 10 share the Unit result, so both defaults are the same object.
            case 10:
                return unit;
            case 11:
            // Kinds 11, 12, 23, 25 and 26 all default to null, like kind 1; callers cannot tell a
            // provided null from the default.
            case 12:
                return null;
            case 13:
                LocalNotProvidedError.raise("LocalAutofillTree");
                throw null;
            case 14:
                LocalNotProvidedError.raise("LocalClipboardManager");
                throw null;
            case 15:
                LocalNotProvidedError.raise("LocalDensity");
                throw null;
            case 16:
                LocalNotProvidedError.raise("LocalFocusManager");
                throw null;
            case 17:
                LocalNotProvidedError.raise("LocalFontFamilyResolver");
                throw null;
            case 18:
                LocalNotProvidedError.raise("LocalFontLoader");
                throw null;
            case 19:
                LocalNotProvidedError.raise("LocalGraphicsContext");
                throw null;
            case 20:
                LocalNotProvidedError.raise("LocalHapticFeedback");
                throw null;
            case 21:
                LocalNotProvidedError.raise("LocalInputManager");
                throw null;
            case 22:
                LocalNotProvidedError.raise("LocalLayoutDirection");
                throw null;
            case 23:
                return null;
            case 24:
                return Boolean.FALSE;
            case 25:
            case 26:
                return null;
            case 27:
                LocalNotProvidedError.raise("LocalTextToolbar");
                throw null;
            case 28:
                LocalNotProvidedError.raise("LocalUriHandler");
                throw null;
            // Catches kind 29 and any number outside 0–28, so an out-of-range kind reports
            // LocalViewConfiguration as not provided.
            default:
                LocalNotProvidedError.raise("LocalViewConfiguration");
                throw null;
        }
    }
}
