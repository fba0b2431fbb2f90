/*
 * Click handler for the main screen's navigation drawer and more-apps entries: one class serves
 * every item, with kind choosing the action and value carrying either a color or a list index.
 * Kinds 0 to 4 switch MainAct to a view, close the drawers, store the choice and highlight its
 * label; kind 5 and any other kind open an app link.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final MainAct mainAct;
    public final int value;

    /**
     * Argument order is activity, value, kind, while the fields declare kind first.
     */
    public NavigationClickListener(MainAct mainAct, int i, int i2) {
        this.kind = i2;
        this.mainAct = mainAct;
        this.value = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.value;
        MainAct mainAct = this.mainAct;
        // Kind and view number differ: kinds 0 to 4 map to views 1, 4, 5, 3 and 2. For example
        // kind 1 calls switchView(4), saves "4" and colors view4Text; in each case the saved
        // string equals the number passed to switchView.
        switch (this.kind) {
            case 0:
                MainAct m = MainAct.instance;
                Intrinsics.checkNotNullParameter(mainAct, "this$0");
                mainAct.switchView(1);
                mainAct.getBinding().drawerLayout.closeDrawers();
                mainAct.saveSelectedView("1");
                // setTextColors() runs before the single label is colored, so value, here a color
                // int, is the last color written to the chosen label.
                mainAct.setTextColors();
                mainAct.getBinding().navLayout.view1Text.setTextColor(i);
                break;
            case 1:
                MainAct m2 = MainAct.instance;
                Intrinsics.checkNotNullParameter(mainAct, "this$0");
                mainAct.switchView(4);
                mainAct.getBinding().drawerLayout.closeDrawers();
                mainAct.saveSelectedView("4");
                mainAct.setTextColors();
                mainAct.getBinding().navLayout.view4Text.setTextColor(i);
                break;
            case 2:
                MainAct m3 = MainAct.instance;
                Intrinsics.checkNotNullParameter(mainAct, "this$0");
                mainAct.switchView(5);
                mainAct.getBinding().drawerLayout.closeDrawers();
                mainAct.saveSelectedView("5");
                mainAct.setTextColors();
                mainAct.getBinding().navLayout.view5Text.setTextColor(i);
                break;
            case 3:
                MainAct m4 = MainAct.instance;
                Intrinsics.checkNotNullParameter(mainAct, "this$0");
                mainAct.switchView(3);
                mainAct.getBinding().drawerLayout.closeDrawers();
                mainAct.saveSelectedView("3");
                mainAct.setTextColors();
                mainAct.getBinding().navLayout.view3Text.setTextColor(i);
                break;
            case 4:
                MainAct m5 = MainAct.instance;
                Intrinsics.checkNotNullParameter(mainAct, "this$0");
                mainAct.switchView(2);
                mainAct.getBinding().drawerLayout.closeDrawers();
                mainAct.saveSelectedView("2");
                mainAct.setTextColors();
                mainAct.getBinding().navLayout.view2Text.setTextColor(i);
                break;
            case 5:
                MainAct m6 = MainAct.instance;
                Intrinsics.checkNotNullParameter(mainAct, "this$0");
                // Here value is an index into the more-apps list and must lie within it;
                // String.valueOf turns a null link into the text "null" instead of throwing.
                MainAct.openUrl(mainAct, String.valueOf(AdsConstant.INSTANCE.getMoreAppDataList().get(i).getAppLink()));
                break;
            default:
                MainAct m7 = MainAct.instance;
                Intrinsics.checkNotNullParameter(mainAct, "this$0");
                MainAct.openUrl(mainAct, String.valueOf(AdsConstant.INSTANCE.getMoreAppDataList().get(i).getAppLink()));
                break;
        }
    }
}
