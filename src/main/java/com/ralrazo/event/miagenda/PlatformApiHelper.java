/*
 * Thin static wrappers over framework APIs for media session caller info, view outline shadow
 * colors, precomputed text parameters and job network requirements. Each one calls the framework
 * method directly, so it works only on platform releases that provide that method.
 */
package com.ralrazo.event.miagenda;

import android.app.job.JobInfo;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;

public abstract class PlatformApiHelper {

    /**
     * Takes pid and uid first but passes packageName first to the constructor, so callers use this
     * order.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid,
                                                                          String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setNetworkRequest(JobInfo.Builder builder,
                                         NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setForegroundImportant(JobInfo.Builder builder) {
        // Always passes true, marking the job important while the app is in the foreground.
        builder.setImportantWhileForeground(true);
    }

}
