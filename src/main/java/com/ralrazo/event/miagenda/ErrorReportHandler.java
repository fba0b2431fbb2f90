/*
 * A one-argument callback whose kind picks how an Exception is handled. Kind 0 reports it to the
 * ActivityContext as a ReportMetricsWorker error. Any other kind writes its message and then its
 * full stack trace through Logger3. Either way it returns Unit.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.telemetry.ErrorType;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorReportHandler extends Lambda implements ValueMapper {

    public final ActivityContext reporter;
    /**
     * Selects the branch in invoke: 0 reports, any other value only logs.
     */
    public final int kind;

    public ErrorReportHandler(ActivityContext reporter, int kind) {
        super(1);
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.kind;
        Exception exception = (Exception) object;
        switch (i) {
            case 0 : {
                Intrinsics.checkNotNullParameter(exception, "it");
                ActivityContext.reportError(this.reporter, exception, ErrorType.ReportMetricsWorker);
                break;
            }
            default : {
                Intrinsics.checkNotNullParameter(exception, "it");
                this.reporter.getClass();
                Logger3.log(exception.getMessage());
                Logger3.log(kotlin.ExceptionsKt.stackTraceToString(exception));
            }
        }
        return Unit.INSTANCE;
    }
}
