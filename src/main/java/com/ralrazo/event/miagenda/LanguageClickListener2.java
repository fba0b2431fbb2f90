/*
 * Click handler that opens the app link stored at a fixed position of AdsConstant's more-app list.
 * All six switch branches, default included, run the same steps, so index never changes what a
 * click does. Each branch passes act and activity to Intrinsics.checkNotNullParameter before
 * calling LanguageAct.openLink with the activity and the link text.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.view.View;

import com.ralrazo.event.miagenda.Activity.LanguageAct;
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant;
import com.ralrazo.event.miagenda.Ads.model.moredata.MoreAppData;

public final class LanguageClickListener2 implements View.OnClickListener {

    /**
     * Picks the switch branch; it is the last constructor argument even though it is stored first.
     */
    public final int index;
    public final LanguageAct act;
    public final Activity activity;
    /**
     * Index into the more-app list, fixed at construction.
     */
    public final int position;

    public LanguageClickListener2(LanguageAct languageAct, Activity activity, int position, int i10) {
        this.index = i10;
        this.act = languageAct;
        this.activity = activity;
        this.position = position;
    }

    /**
     * position picks the list entry, and activity is what gets handed to openLink.
     */
    @Override
    public final void onClick(View view) {
        int position = this.position;
        LanguageAct act = this.act;
        Activity activity = this.activity;
        switch (this.index) {
            case 0: {
                int current = LanguageAct.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(act, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The list is read when the click happens, so whatever sits at position then is
                // used, not what the list held when this listener was built.
                LanguageAct.openLink(activity,
                        String.valueOf(((MoreAppData) AdsConstant.INSTANCE.getMoreAppDataList().get(position)).getAppLink()));
                return;
            }
            case 1: {
                int current = LanguageAct.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(act, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                LanguageAct.openLink(activity,
                        String.valueOf(((MoreAppData) AdsConstant.INSTANCE.getMoreAppDataList().get(position)).getAppLink()));
                return;
            }
            case 2: {
                int current = LanguageAct.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(act, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                LanguageAct.openLink(activity,
                        String.valueOf(((MoreAppData) AdsConstant.INSTANCE.getMoreAppDataList().get(position)).getAppLink()));
                return;
            }
            case 3: {
                int current = LanguageAct.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(act, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                LanguageAct.openLink(activity,
                        String.valueOf(((MoreAppData) AdsConstant.INSTANCE.getMoreAppDataList().get(position)).getAppLink()));
                return;
            }
            case 4: {
                int current = LanguageAct.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(act, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                LanguageAct.openLink(activity,
                        String.valueOf(((MoreAppData) AdsConstant.INSTANCE.getMoreAppDataList().get(position)).getAppLink()));
                return;
            }
            // Any index outside 0 to 4 lands here and does the same as the numbered cases.
            default: {
                int current = LanguageAct.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(act, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                LanguageAct.openLink(activity,
                        String.valueOf(((MoreAppData) AdsConstant.INSTANCE.getMoreAppDataList().get(position)).getAppLink()));
                return;
            }

        }
    }
}
