/*
 * Implements zzky by passing every call straight to one wrapped zzdv. The arguments, return values
 * and thrown exceptions go through unchanged. There is no state besides the delegate and no call
 * order to respect, so the behaviour is entirely that of the zzdv given to the constructor.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdv;
import com.google.android.gms.measurement.internal.zzjg;
import com.google.android.gms.measurement.internal.zzjj;
import com.google.android.gms.measurement.internal.zzky;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate implements zzky {
    /**
     * Assigned once by the constructor and never replaced. A null delegate makes every method
     * throw NullPointerException on first use.
     */
    public final zzdv delegate;
    @Override // com.google.android.gms.measurement.internal.zzky
    public final int zza(String str) {
        return this.delegate.zza(str);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final long zza() {
        return this.delegate.zza();
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final void zzb(zzjj zzjjVar) {
        this.delegate.zzb(zzjjVar);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final List zza(String str, String str2) {
        return this.delegate.zza(str, str2);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final Map zza(String str, String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final void zza(String str, String str2, Bundle bundle, long j) {
        this.delegate.zza(str, str2, bundle, j);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final void zza(zzjj zzjjVar) {
        this.delegate.zza(zzjjVar);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final void zza(zzjg zzjgVar) {
        this.delegate.zza(zzjgVar);
    }
    /**
     * This is the only way to supply the delegate. A wrapper built around a given zzdv always
     * forwards to that same object.
     */
    public AppMeasurementDelegate(zzdv zzdvVar) {
        this.delegate = zzdvVar;
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final String zzf() {
        return this.delegate.zzf();
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final String zzg() {
        return this.delegate.zzg();
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final String zzh() {
        return this.delegate.zzh();
    }
    @Override // com.google.android.gms.measurement.internal.zzky
    public final String zzi() {
        return this.delegate.zzi();
    }
}
