/*
 * Supplies values lazily for AllFragCallDetailAct as a zero-argument function, chosen by index.
 * Index 0 inflates the detail layout and returns a ContentLayoutBinding built from its child
 * views. Indexes 1 to 3 and any other value return one string extra from the activity's launching
 * intent.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.Caller.AllFragCallDetailAct;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallDetailBindings extends Lambda implements Function0 {
    /**
     * Selects the value invoke returns: 0 gives the view binding, 1 callType, 2 duration, 3
     * phoneNumber, and any other value time.
     */
    public final int index;
    public final AllFragCallDetailAct activity;

    public CallDetailBindings(AllFragCallDetailAct allFragCallDetailAct, int i) {
        // Passes arity 0 to the Kotlin Lambda base, matching Function0.
        super(0);
        this.index = i;
        this.activity = allFragCallDetailAct;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Inflates with no parent and attachToRoot false, so the caller decides where the
                // root view is attached.
                View root = this.activity.getLayoutInflater().inflate(R.layout.activity_detail, null, false);
                // id of the first required child view that is missing
                int missingId = R.id.cardId;
                // Each step stores the next id in missingId before looking it up, so a break
                // leaves it naming the first absent view. The block ends only by a break, because
                // success returns from inside it. Example: if flBanner is absent, every check
                // through clTopView passes, missingId is set to R.id.flBanner, the lookup returns
                // null, and the throw below reports that id's resource name.
                lookup:
                {
                    // This view, clMiddleView, clTopView, ivImage, llBottom, llTop, phoneNumber
                    // and tvPrivateNumber must exist, although none of them is passed to the
                    // binding.
                    if ((RelativeLayout) ViewFinder.findChildViewById(R.id.cardId, root) == null) {
                        break lookup;
                    }
                    missingId = R.id.clAdView;
                    ConstraintLayout clAdView = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clAdView, root);
                    if (clAdView == null) {
                        break lookup;
                    }
                    missingId = R.id.clMiddleView;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clMiddleView, root) == null) {
                        break lookup;
                    }
                    missingId = R.id.clTopView;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clTopView, root) == null) {
                        break lookup;
                    }
                    missingId = R.id.flBanner;
                    FrameLayout flBanner = (FrameLayout) ViewFinder.findChildViewById(R.id.flBanner, root);
                    if (flBanner == null) {
                        break lookup;
                    }
                    missingId = R.id.flBigNative;
                    FrameLayout flBigNative = (FrameLayout) ViewFinder.findChildViewById(R.id.flBigNative, root);
                    if (flBigNative == null) {
                        break lookup;
                    }
                    missingId = R.id.flSmallNativeBanner;
                    FrameLayout flSmallNativeBanner = (FrameLayout) ViewFinder.findChildViewById(R.id.flSmallNativeBanner, root);
                    if (flSmallNativeBanner == null) {
                        break lookup;
                    }
                    missingId = R.id.ivCall;
                    ImageView ivCall = (ImageView) ViewFinder.findChildViewById(R.id.ivCall, root);
                    if (ivCall == null) {
                        break lookup;
                    }
                    missingId = R.id.ivImage;
                    if ((ImageView) ViewFinder.findChildViewById(R.id.ivImage, root) == null) {
                        break lookup;
                    }
                    missingId = R.id.ivLogo;
                    ImageView ivLogo = (ImageView) ViewFinder.findChildViewById(R.id.ivLogo, root);
                    if (ivLogo == null) {
                        break lookup;
                    }
                    missingId = R.id.llBottom;
                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.llBottom, root) == null) {
                        break lookup;
                    }
                    missingId = R.id.llTop;
                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.llTop, root) == null) {
                        break lookup;
                    }
                    // Cast here, after llTop is found. A root that is not a ConstraintLayout fails
                    // with ClassCastException rather than the missing-view error.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    missingId = R.id.phoneNumber;
                    if ((TextView) ViewFinder.findChildViewById(R.id.phoneNumber, root) == null) {
                        break lookup;
                    }
                    missingId = R.id.rlBanner;
                    RelativeLayout rlBanner = (RelativeLayout) ViewFinder.findChildViewById(R.id.rlBanner, root);
                    if (rlBanner == null) {
                        break lookup;
                    }
                    missingId = R.id.rlBigNative;
                    RelativeLayout rlBigNative = (RelativeLayout) ViewFinder.findChildViewById(R.id.rlBigNative, root);
                    if (rlBigNative == null) {
                        break lookup;
                    }
                    missingId = R.id.rlSmallNativeBanner;
                    RelativeLayout rlSmallNativeBanner = (RelativeLayout) ViewFinder.findChildViewById(R.id.rlSmallNativeBanner, root);
                    if (rlSmallNativeBanner == null) {
                        break lookup;
                    }
                    missingId = R.id.space;
                    Space space = (Space) ViewFinder.findChildViewById(R.id.space, root);
                    if (space == null) {
                        break lookup;
                    }
                    missingId = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(R.id.tabLayout, root);
                    if (tabLayout == null) {
                        break lookup;
                    }
                    missingId = R.id.textSpaceFrame;
                    FrameLayout textSpaceFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.textSpaceFrame, root);
                    if (textSpaceFrame == null) {
                        break lookup;
                    }
                    missingId = R.id.tvBannerText;
                    TextView tvBannerText = (TextView) ViewFinder.findChildViewById(R.id.tvBannerText, root);
                    if (tvBannerText == null) {
                        break lookup;
                    }
                    missingId = R.id.tvCallComingTime;
                    TextView tvCallComingTime = (TextView) ViewFinder.findChildViewById(R.id.tvCallComingTime, root);
                    if (tvCallComingTime == null) {
                        break lookup;
                    }
                    missingId = R.id.tvCallDuration;
                    TextView tvCallDuration = (TextView) ViewFinder.findChildViewById(R.id.tvCallDuration, root);
                    if (tvCallDuration == null) {
                        break lookup;
                    }
                    missingId = R.id.tvCallType;
                    TextView tvCallType = (TextView) ViewFinder.findChildViewById(R.id.tvCallType, root);
                    if (tvCallType == null) {
                        break lookup;
                    }
                    missingId = R.id.tvNativeBannerText;
                    TextView tvNativeBannerText = (TextView) ViewFinder.findChildViewById(R.id.tvNativeBannerText, root);
                    if (tvNativeBannerText == null) {
                        break lookup;
                    }
                    missingId = R.id.tvNativeText;
                    TextView tvNativeText = (TextView) ViewFinder.findChildViewById(R.id.tvNativeText, root);
                    if (tvNativeText == null) {
                        break lookup;
                    }
                    missingId = R.id.tvPrivateNumber;
                    if ((TextView) ViewFinder.findChildViewById(R.id.tvPrivateNumber, root) == null) {
                        break lookup;
                    }
                    missingId = R.id.view;
                    View view = ViewFinder.findChildViewById(R.id.view, root);
                    if (view == null) {
                        break lookup;
                    }
                    missingId = R.id.vpTab;
                    ViewPager2 vpTab = (ViewPager2) ViewFinder.findChildViewById(R.id.vpTab, root);
                    if (vpTab == null) {
                        break lookup;
                    }
                    // rootLayout fills both the root slot and a second layout slot; the other
                    // arguments are the views kept from the checks above.
                    return new ContentLayoutBinding(rootLayout, clAdView, flBanner, flBigNative, flSmallNativeBanner,
                            ivCall, ivLogo, rootLayout, rlBanner, rlBigNative, rlSmallNativeBanner, space, tabLayout,
                            textSpaceFrame, tvBannerText, tvCallComingTime, tvCallDuration, tvCallType,
                            tvNativeBannerText, tvNativeText, view, vpTab);
                }
                // getResourceName gives the full package:type/entry name, so the message
                // identifies the view by name rather than by number.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1:
                // getStringExtra returns null when the intent lacks the key, so each of these
                // branches can yield null.
                return this.activity.getIntent().getStringExtra("callType");
            case 2:
                return this.activity.getIntent().getStringExtra("duration");
            case 3:
                return this.activity.getIntent().getStringExtra("phoneNumber");
            default:
                // Also reached for any index above 3 or below 0.
                return this.activity.getIntent().getStringExtra("time");
        }
    }
}
