/*
 * Static one-line wrappers around newer Android APIs: content-info builders for clip data, view
 * translation values keyed by text, expedited jobs, render effects and package checksums. Each
 * method hands its arguments straight to one platform call and adds no checks of its own.
 */
package com.ralrazo.event.miagenda;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import com.google.android.gms.internal.ads.zzaye;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class ContentTranslationHelper {

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static ViewTranslationRequest.Builder createViewTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static void doNothing() {
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void clearNodeRenderEffect(RenderNode renderNode) {
        // Passing null removes any render effect previously set on the node.
        renderNode.setRenderEffect(null);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        // The response is read under the same android:text key that setTranslationText writes a
        // request with, so the two stay paired only while both use this key.
        return viewTranslationResponse.getValue("android:text");
    }

    public static void clearViewRenderEffect(View view) {
        // Passing null removes any render effect previously set on the view.
        view.setRenderEffect(null);
    }

    public static void requestPackageChecksums(PackageManager packageManager, String str, ArrayList arrayList, zzaye listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // false leaves split APKs out of the request, the list holds the installer certificates
        // whose checksums are trusted, and results arrive asynchronously through listener; an
        // unknown package name throws NameNotFoundException.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
