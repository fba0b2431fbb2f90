/*
 * Runs one of several deferred actions on a stored target, chosen by the integer type given at
 * construction. The actions are layout-manager and view-pager upkeep, showing a toolbar's overflow
 * menu, an in-app purchase query made through reflection, a property-listener update, resetting an
 * int value, pushing safe-area insets into a web view, and finishing a reference task. The second
 * constructor fixes the type at 7, which reaches the default branch, and it does not keep its
 * string argument. Each branch casts the target to the type it expects, so a mismatched pair
 * throws ClassCastException when run.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class TaskRunnable4 implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Any type outside 0 to 6 reaches the default branch, which treats the target as a
     * ReferenceTask.
     */
    public TaskRunnable4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public TaskRunnable4(ReferenceTask referenceTask, String str) {
        this.type = 7;
        this.target = referenceTask;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((StaggeredGridLayoutManager) this.target).OooO0o0();
                return;
            case 1:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 2:
                BillingHelper billingHelper = (BillingHelper) this.target;
                boolean z2 = true;
                // The running flag covers the whole query and is cleared after the try block even
                // when an exception was caught, because the catch swallows every Throwable.
                billingHelper.running = true;
                try {
                    // The reflective method is looked up once and cached on the helper, so later
                    // runs reuse it.
                    if (((Method) billingHelper.method) == null) {
                        // Look up the (int, String, String, String) method of the billing service
                        Method[] methods = BillingHelper.billingClass.getMethods();
                        int length = methods.length;
                        int i2 = 0;
                        Method method;
                        while (true) {
                            // If no method matches, method stays null and setAccessible throws
                            // NullPointerException, which the outer catch prints.
                            if (i2 >= length) {
                                method = null;
                                break;
                            }
                            method = methods[i2];
                            Class[] parameterTypes = method.getParameterTypes();
                            if (parameterTypes.length == 4 && parameterTypes[0] == Integer.TYPE && parameterTypes[1] == String.class && parameterTypes[2] == String.class && parameterTypes[3] == String.class) {
                                break;
                            }
                            i2++;
                        }
                        billingHelper.method = method;
                        method.setAccessible(true);
                    }
                    String packageName = ((Context) billingHelper.context).getPackageName();
                    // Calls the cached method with the integer 3, the package name, "inapp" and
                    // null.
                    Bundle bundle = (Bundle) ((Method) billingHelper.method).invoke(billingHelper.billingService, new Object[]{Integer.valueOf(3), packageName, "inapp", null});
                    // Any nonzero RESPONSE_CODE skips processing. Bundle.getInt reads a missing
                    // key as 0, so that case counts as success.
                    if (bundle.getInt("RESPONSE_CODE") != 0) {
                        z2 = false;
                    }
                    if (z2) {
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList<String> stringArrayList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> stringArrayList2 = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        // The data list drives the loop and the item list is read at the same
                        // index, so the two must be parallel. A shorter item list throws
                        // IndexOutOfBoundsException, which the catch below handles.
                        for (int i3 = 0; i3 < stringArrayList2.size(); i3++) {
                            String str = stringArrayList2.get(i3);
                            String str2 = stringArrayList.get(i3);
                            // The purchaseToken deduplicates entries: tokens already in
                            // knownTokens or already collected in this pass are skipped. For
                            // example, tokens A, B, A with knownTokens {B} collect only A and its
                            // item.
                            String string = new JSONObject(str).getString("purchaseToken");
                            if (!billingHelper.knownTokens.contains(string) && !arrayList2.contains(string)) {
                                arrayList2.add(string);
                                arrayList.add(str2);
                            }
                        }
                        // New purchases go to updatePurchases. The owned flag is cleared in memory
                        // and in preferences only when the response held no purchases at all. If
                        // every entry was already known, nothing changes.
                        if (arrayList.size() > 0) {
                            BillingHelper.updatePurchases(billingHelper, arrayList, arrayList2);
                        } else if (stringArrayList2.size() == 0) {
                            billingHelper.hasPurchases = false;
                            PrefsHelper.putBoolean("GTPlayerPurchases", "ExistingPurchases", false);
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                billingHelper.running = false;
                return;
            case 3:
                StateOwner stateOwner = (StateOwner) this.target;
                // The listener update runs only while the flag reads false at this moment.
                if (!stateOwner.mPropertyListeners.flag.get()) {
                    stateOwner.mPropertyListeners.update(false);
                    return;
                }
                return;
            case 4:
                ((IntTarget) this.target).setValue(0);
                return;
            case 5:
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.OooOOo0();
                return;
            case 6:
                com.onesignal.o00000OO webHost = (com.onesignal.o00000OO) this.target;
                // Insets come back in the order top, bottom, right, left, which matches the object
                // literal passed to setSafeAreaInsets. The null callback means the script's return
                // value is ignored.
                int[] computeInsets = SafeAreaUtils.computeInsets(webHost.OooO0Oo);
                webHost.OooO0O0.evaluateJavascript(CodeHelpers.concatThree("setSafeAreaInsets(", String.format("{\n   top: %d,\n   bottom: %d,\n   right: %d,\n   left: %d,\n}", new Object[]{Integer.valueOf(computeInsets[0]), Integer.valueOf(computeInsets[1]), Integer.valueOf(computeInsets[2]), Integer.valueOf(computeInsets[3])}), ")"), null);
                return;
            default:
                ReferenceTask referenceTask = (ReferenceTask) this.target;
                try {
                    // get may throw cancellation, interruption or execution exceptions, each
                    // caught below. A null result leaves current untouched, and a non-null one
                    // becomes current.
                    RetryBase retryBase = (RetryBase) referenceTask.ref.get();
                    if (retryBase == null) {
                        LogHelper instance = LogHelper.getInstance();
                        int i4 = ReferenceTask.id;
                        String str3 = referenceTask.request.key;
                        instance.getClass();
                    } else {
                        LogHelper instance2 = LogHelper.getInstance();
                        int i5 = ReferenceTask.id;
                        String str4 = referenceTask.request.key;
                        retryBase.toString();
                        instance2.getClass();
                        referenceTask.current = retryBase;
                    }
                } catch (CancellationException unused) {
                    LogHelper instance3 = LogHelper.getInstance();
                    int i6 = ReferenceTask.id;
                    instance3.getClass();
                } catch (InterruptedException | ExecutionException unused2) {
                    LogHelper instance4 = LogHelper.getInstance();
                    int i7 = ReferenceTask.id;
                    instance4.getClass();
                } finally {
                    // cleanup runs whether get succeeded, returned null or threw.
                    referenceTask.cleanup();
                }
                return;
        }
    }
}
