/*
 * Two-argument function reference bound to a receiver, with behavior picked by caseIndex. Cases 1
 * to 3 pass an exception and error type to ActivityContext.reportError on the receiver, case 0
 * answers false, and any other index returns Unit without acting.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.AssetType;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.telemetry.ErrorType;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReceiverFunctionAdapter extends FunctionReferenceBase implements Function2 {
    public final int caseIndex;

    /**
     * The first six arguments go to FunctionReferenceBase unchanged; i3 is kept only to pick the
     * branch in invoke.
     */
    public ReceiverFunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.caseIndex = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0:
                // compose's own bound focus request of its host view: the served compose-ui keeps its copy; nothing here builds case 0
                return Boolean.FALSE;
            case 1:
                Exception exception = (Exception) p0;
                ErrorType errorType = (ErrorType) p1;
                // The casts above throw ClassCastException when an argument has another type,
                // while a null gets past them and reaches these checks.
                Intrinsics.checkNotNullParameter(exception, "p0");
                Intrinsics.checkNotNullParameter(errorType, "p1");
                // this.receiver is the bound object from the constructor and must be an
                // ActivityContext.
                ActivityContext.reportError((ActivityContext) this.receiver, exception, errorType);
                // Unit marks completion, so the caller gets no result from the report.
                return Unit.INSTANCE;
            case 2:
                Exception exception2 = (Exception) p0;
                ErrorType errorType2 = (ErrorType) p1;
                Intrinsics.checkNotNullParameter(exception2, "p0");
                Intrinsics.checkNotNullParameter(errorType2, "p1");
                ActivityContext.reportError((ActivityContext) this.receiver, exception2, errorType2);
                return Unit.INSTANCE;
            case 3:
                Exception exception3 = (Exception) p0;
                ErrorType errorType3 = (ErrorType) p1;
                Intrinsics.checkNotNullParameter(exception3, "p0");
                Intrinsics.checkNotNullParameter(errorType3, "p1");
                ActivityContext.reportError((ActivityContext) this.receiver, exception3, errorType3);
                return Unit.INSTANCE;
            default:
                // Clarity's own web-asset recording: the Clarity stand-in records nothing; nothing here builds these cases
                return Unit.INSTANCE;
        }
    }
}
