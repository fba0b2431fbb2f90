package com.ralrazo.event.miagenda;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.SettingsAct;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.ArrayList;

/**
 * One listener class serves many views, and actionId picks the branch. Any value outside 0 to 25
 * falls to the default, which does the same as case 19.
 */
public final class MainActClickHandler implements View.OnClickListener {
    public final int actionId;
    public final MainAct activity;

    public MainActClickHandler(MainAct activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    	
        switch (actionId) {
            case 0: {
                MainAct navDrawer = activity;
            
                MainBinding binding = navDrawer.getBinding();
                DrawerLayout drawerLayout = binding.drawerLayout;

                // Opens the drawer attached to the start edge. A missing start drawer throws instead
                // of ignoring the click, so the layout must keep a drawer with start gravity.
                drawerLayout.openDrawer(GravityCompat.START);

                break;
            }
            case 1: {
                MainAct activity = this.activity;
 
                MainBinding binding = activity.getBinding();  
                DrawerLayout drawerLayout = binding.drawerLayout;
                DrawerLayout drawerLayout2 = drawerLayout;

                drawerLayout2.closeDrawers();

                break;
            }
            case 2: {
                MainAct mainActivity = activity;
         
                // Phone-state permission is asked for first. The overlay request is made only once
                // that permission is already held.
                if (!mainActivity.hasPhoneStatePermission()) {
                    mainActivity.requestPhoneStatePermission();
                } else {
                    // Check overlay permission if phone permission already granted
                    mainActivity.requestOverlayPermission();
                }
                break;
            }
            case 3: {
                MainAct navDrawer = activity;

                Intent intent = new Intent(navDrawer, SettingsAct.class);
                // This launch of settings carries "sync" set to true. Case 16 opens the same
                // screen without it.
                intent.putExtra("sync", true);

                navDrawer.startActivity(intent);

                MainBinding binding = navDrawer.getBinding();
                DrawerLayout drawerLayout = binding.drawerLayout;
                drawerLayout.closeDrawers();

                break;
            }
            case 4: {
                MainAct activity = this.activity;
              
                activity.onEditEvent();

                MainBinding binding = activity.getBinding();
                DrawerLayout drawerLayout = binding.drawerLayout;

                drawerLayout.closeDrawers();

                break;
            }
            case 5: {
                MainAct mainActivity = activity;
         
                // permissionSettingDialog is passed to Checks.checkNotNull before dismissal. Cases
                // 6, 15, 17 and 18 do the same with their dialogs.
                Dialog dialog = mainActivity.permissionSettingDialog;
                Checks.checkNotNull(dialog);
                dialog.dismiss();
                break;
            }
            case 6: {
          
                MainAct mainActivity = activity;
         
                // The flag is set before the dialog is dismissed and before the system settings
                // screen is started.
                AppFlags.openedAppSettings = true;
                Dialog dialog = mainActivity.permissionSettingDialog;
                Checks.checkNotNull(dialog);
                dialog.dismiss();
                // The "package" URI built from getPackageName() points the app-details screen at
                // this app. The result returns with request code 100.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                mainActivity.startActivityForResult(intent, 100);
                break;
            }
            case 7: {
                MainAct mainActivity = activity;
             
                Dialog dialog = mainActivity.customNotiDialog;
                // If throwUninitializedProperty returns, throw null still raises a
                // NullPointerException, so dismiss is never reached with a null dialog.
                if (dialog == null) {
                    Checks.throwUninitializedProperty("custom_noti_dialog");
                    throw null;
                }
                dialog.dismiss();
                // Notification permission is requested only when missing, after the dialog is
                // gone.
                if (!mainActivity.hasNotificationPermission()) {
                    mainActivity.requestNotificationPermission();
                }
                break;
            }
            case 8: {
                MainAct mainActivity = activity;
   
                Dialog dialog = mainActivity.customDialog;
                if (dialog == null) {
                    Checks.throwUninitializedProperty("custom_dialog");
                    throw null;
                }
                dialog.dismiss();
                if (!mainActivity.hasCalendarPermissions()) {
                    mainActivity.requestCalendarPermissions();
                }
                break;
            }
            case 9: {
                MainAct mainActivity = activity;
              
                Dialog dialog = mainActivity.openSettingNotiDialog;
                if (dialog == null) {
                    Checks.throwUninitializedProperty("opensetting_noti_dialog");
                    throw null;
                }
                dialog.dismiss();
                break;
            }
            case 10: {
                MainAct mainActivity = activity;
                
                Dialog dialog = mainActivity.openSettingNotiDialog;
                if (dialog == null) {
                    Checks.throwUninitializedProperty("opensetting_noti_dialog");
                    throw null;
                }
                dialog.dismiss();
          
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
               
                // Cases 10 and 12 both use request code 101, so the result alone does not tell
                // which dialog opened settings.
                mainActivity.startActivityForResult(intent, 101);
                break;
            }
            case 11: {
                MainAct mainActivity = activity;
              
                Dialog dialog = mainActivity.openSettingDialog;
                if (dialog == null) {
                    Checks.throwUninitializedProperty("opensetting_dialog");
                    throw null;
                }
                dialog.dismiss();
                break;
            }
            case 12: {
                MainAct mainActivity = activity;
                
                Dialog dialog = mainActivity.openSettingDialog;
                if (dialog == null) {
                    Checks.throwUninitializedProperty("opensetting_dialog");
                    throw null;
                }
                dialog.dismiss();
           
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
           
                mainActivity.startActivityForResult(intent, 101);
                break;
            }
            case 13: {
             
                MainAct mainActivity = activity;
             
                mainActivity.notifyCurrentFragment();

                MainBinding binding = mainActivity.getBinding();
                DrawerLayout drawerLayout = binding.drawerLayout;
                DrawerLayout drawerLayout2 = drawerLayout;

                drawerLayout2.closeDrawers();
                break;
            }
            case 14: {
            
                MainAct mainActivity = activity;
              
                Dialog dialog = mainActivity.overlayNotPermDialog;
                // This is the only branch that tolerates a null or hidden overlayNotPermDialog. In
                // that case the click does nothing.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = mainActivity.overlayNotPermDialog;
                    Checks.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
                break;
            }
            case 15: {
          
                MainAct mainActivity = activity;
              
                Dialog dialog = mainActivity.overlayNotPermDialog;
                Checks.checkNotNull(dialog);
                dialog.dismiss();
            
                if (!mainActivity.hasPhoneStatePermission()) {
                    mainActivity.requestPhoneStatePermission();
                }
                break;
            }
            case 16: {
                MainAct mainActivity = activity;
                
                // The keyboard is hidden before leaving. This launch uses the application context
                // and adds no "sync" extra.
                ActivityUtils.hideKeyboardOnMainThread(mainActivity);

                Intent intent = new Intent(mainActivity.getApplicationContext(), SettingsAct.class);
                mainActivity.startActivity(intent);

                MainBinding binding = mainActivity.getBinding();
                DrawerLayout drawerLayout = binding.drawerLayout;
                DrawerLayout drawerLayout2 = drawerLayout;

                drawerLayout2.closeDrawers();
                break;
            }
            case 17: {

                MainAct mainActivity = activity;
                Dialog dialog = mainActivity.overlayPermissionDialog;
                Checks.checkNotNull(dialog);
                dialog.dismiss();
             

                // Set flag and check permission flow
                mainActivity.pendingOverlayCheck = true;

                if (!mainActivity.hasPhoneStatePermission()) {
                    mainActivity.requestPhoneStatePermission();
                } else {
                    // Check overlay permission if phone permission already granted
                    mainActivity.requestOverlayPermission();
                }
              
                break;
            }
            case 18: {
          
                MainAct mainActivity = activity;
          
                Dialog dialog = mainActivity.overlayPermissionDialog;
                Checks.checkNotNull(dialog);
                dialog.dismiss();
                break;
            }
            case 19: {
          
                MainAct mainActivity = activity;
             
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
                // With no appUpdateManager the click does nothing.
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
                break;
            }
            case 20: {
                MainAct mainActivity = this.activity;
 
                ArrayList fragments = mainActivity.fragments;
                // The last entry in fragments must be a DatePickerFragment, or the cast throws
                // ClassCastException. It goes back to today only while another date is shown.
                if (((DatePickerFragment) kotlin.collections.CollectionsKt.last(fragments)).isWithinRange()) {
                    ((DatePickerFragment) kotlin.collections.CollectionsKt.last(fragments)).clearSelection();
                }
                break;
            }
            case 21: {
  
                MainAct mainActivity = activity;

                SharedPreferences prefs =
                        (SharedPreferences) AlarmHelper.getConfig(mainActivity).prefs;
                // The preference reads as true when never stored.
                if (prefs.getBoolean("allow_creating_tasks", true)) {

                    // With the menu visible, onCopyEvent runs and MainActDelayedAction 1 follows
                    // after 300 ms. With tasks disallowed, onCopyEvent runs with no delayed
                    // action.
                    if (FloatUtils.isVisible(mainActivity.getBinding().titleText)) {
                        mainActivity.onCopyEvent();
                        // A Handler built without a Looper binds to the calling thread's looper,
                        // here the thread delivering the click.
                        new Handler().postDelayed(new MainActDelayedAction(mainActivity, 1), 300);
                    } else {
                        // Opens the quick-action views (event, task) and sets the FAB icon
                        mainActivity.updateFabIcon(false);
                        MainBinding binding = mainActivity.getBinding();
                        for (View v : new View[]{
                                binding.searchLayout,
                                binding.titleText,
                                binding.actionIcon,
                                binding.actionButton
                        }) {
                            FloatUtils.setVisible(v, true);
                        }
                    }
                } else {
                    mainActivity.onCopyEvent();

                }


                break;
            }
            case 22: {
       
                MainAct mainActivity = activity;
             
                mainActivity.onCopyEvent();
                break;
            }
            case 23: {
           
                MainAct mainActivity = activity;
            
                mainActivity.onEditEvent();
                break;
            }
            case 24: {
          
                MainAct mainActivity = activity;
             
                mainActivity.hideSearchViews();
                break;
            }
            case 25: {
              
                MainAct owner = activity;
              
                owner.onEditEvent();

                // This is the same 300 ms delay as case 21, here running MainActDelayedAction 2
                // after onEditEvent.
                Handler handler = new Handler();
                Runnable action = new MainActDelayedAction(owner, 2);
                handler.postDelayed(action, 300);

                break;
            }
            default: {
                MainAct mainActivity = activity;
               
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
                break;
            }
        }
    }

}
