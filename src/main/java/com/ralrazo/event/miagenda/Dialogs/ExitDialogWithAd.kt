/*
 * Shows a bottom sheet on exit that fills one frame with an ad and finishes the app's task when
 * its exit button is tapped. setAdView picks the ad source from shared flags in AdsConstant. It
 * can show a cached Google native ad from AdsLoaded, request a new one through googleNativeAd, or
 * show an in-house card from moreAppDataList through loadMoreAppNativeAd. A loaded Google ad is
 * cached in AdsLoaded.exitDialogUnifiedNativeAds, so later dialogs can reuse it. The show and
 * dismiss callbacks travel through the arguments Bundle built by newInstance.
 */
package com.ralrazo.event.miagenda.Dialogs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant.INSTANCE as AdsConstant
import com.ralrazo.event.miagenda.Ads.adsload.AdsLoaded
import com.ralrazo.event.miagenda.Ads.extensions.visible
import com.ralrazo.event.miagenda.Ads.model.moredata.MoreAppData
import com.ralrazo.event.miagenda.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

class ExitDialogWithAd : BottomSheetDialogFragment() {
    /**
     * Both callbacks are read back from the arguments; `as?` leaves them null when the key is
     * missing or the stored object is not a function of that shape.
     */
    private var onDialogShow: (() -> Unit)? = null
    private var onDialogDismiss: (() -> Unit)? = null
    private lateinit var rlNative: RelativeLayout
    private lateinit var textSpaceFrame: FrameLayout
    private lateinit var space: Space
    private lateinit var tvAdText: TextView
    private lateinit var flNative: FrameLayout
    private lateinit var btnTapToExit: TextView
    /**
     * Screen height in pixels, set in setAdView and reused to size the ad media; while it is still
     * zero, the media height falls back to 300.
     */
    private var mHeight: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so the show callback fires here; `arguments?` tolerates a
        // missing Bundle, while requireArguments in onCreate would throw.
        onDialogShow = arguments?.getSerializable("onDialogShow") as? (() -> Unit)
        onDialogShow?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        onDialogShow = requireArguments().getSerializable("onDialogShow") as? (() -> Unit)
        onDialogDismiss = requireArguments().getSerializable("onDialogDismiss") as? (() -> Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(
            R.layout.dialog_exit_with_ad,
            container, false
        )

        // These lateinit fields must be assigned before onViewCreated, since initView touches them
        // immediately.
        rlNative = view.findViewById(R.id.rlNative)
        textSpaceFrame = view.findViewById(R.id.textSpaceFrame)
        space = view.findViewById(R.id.space)
        tvAdText = view.findViewById(R.id.tvAdText)
        flNative = view.findViewById(R.id.flNative)
        btnTapToExit = view.findViewById(R.id.btnTapToExit)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setAdView()
        // The exit button dismisses the sheet and then finishes the activity's task affinity; see
        // handleClick.
        btnTapToExit.setOnClickListener { handleClick(this, it) }
    }

    private fun setAdView() {
        val displayMetrics = DisplayMetrics()
        // If the fragment has no activity, the metrics stay zero and the spacer gets height 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        mHeight = displayMetrics.heightPixels
        val layoutParams = space.layoutParams
        // For a 2400 px tall screen the spacer is 480 px tall.
        layoutParams.height = mHeight / 5
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        space.layoutParams = layoutParams


        // Only the exact string "yes" selects the in-house card path; with an empty list the
        // fallback text is shown instead.
        if (AdsConstant.can_Show_Only_MoreApp_Native_ExitDialog == "yes") {
            if (AdsConstant.moreAppDataList.size > 0) {
                loadMoreAppNativeAd(requireActivity(), flNative)
            } else {
                tvAdText.visible()
            }
        } else {
            // A cached Google ad is reused without a new request; otherwise a fresh load starts
            // with the exit-dialog ad unit.
            if (AdsLoaded.exitDialogUnifiedNativeAds != null) {
                showNativeBanner(
                    requireActivity(), flNative, tvAdText,
                    AdsLoaded.exitDialogUnifiedNativeAds!!
                )
            } else {
                googleNativeAd(
                    requireActivity(), AdsConstant.vP_GOOGLE_NATIVE_EXITDIALOG,
                    tvAdText, flNative
                )
            }
        }
    }

    /**
     * The dismiss callback runs after the base class has handled the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss?.invoke()
    }


    fun googleNativeAd(activity: Activity, adID: String, tvAdText: TextView, frameLayout: FrameLayout) {

        // The forNativeAd lambda runs on success and routes the ad through onGoogleNativeAdLoaded,
        // which caches and renders it.
        val adLoader = AdLoader.Builder(activity, adID)
            .forNativeAd { nativeAd -> onGoogleNativeAdLoaded(tvAdText, this, activity, frameLayout, nativeAd) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adError.toString()

                    // A failed load clears the cache, so the next dialog also tries a fresh
                    // request.
                    AdsLoaded.exitDialogUnifiedNativeAds = null
                    if (AdsConstant.can_Show_MoreApp_Native_ExitDialog_OnFailed == "yes") {
                        if (AdsConstant.moreAppDataList.size > 0) {
                            // The isFinishing check avoids inflating views into an activity that
                            // is closing.
                            if (!activity.isFinishing) {
                                loadMoreAppNativeAd(
                                    activity,
                                    frameLayout
                                )
                            }
                        } else {
                            tvAdText.visibility = View.VISIBLE
                        }
                    } else {
                        tvAdText.visibility = View.VISIBLE
                    }


                }

                override fun onAdLoaded() {

                    // The fallback text hides once an ad arrives, so it does not overlap the ad.
                    tvAdText.visibility = View.GONE
                }

                override fun onAdClicked() {

                    // After a click the cached ad is dropped and a new request is made with the
                    // same arguments; its result replaces the frame content when it loads.
                    AdsLoaded.exitDialogUnifiedNativeAds = null
                    Handler(Looper.getMainLooper()).postDelayed({
                    }, 500)
                    googleNativeAd(activity, adID, tvAdText, frameLayout)

                }

            })
            .build()
        adLoader.loadAd(getAddRequest())
    }

    /**
     * Every request carries a network extras Bundle for AdMobAdapter with a single
     * "bundleMaxContent" entry taken from AdsConstant.
     */
    private fun getAddRequest(): AdRequest {
        val mBundle = Bundle()
        mBundle.putString(
            "bundleMaxContent",
            AdsConstant.bundleMaxContent
        )
        return AdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java,
            mBundle
        )
            .build()
    }


    /**
     * Each asset view is registered on the NativeAdView before setNativeAd, so the SDK can attach
     * the ad to those views.
     */
    private fun populateAppInstallAdView(
        nativeAd: NativeAd,
        adView: com.google.android.gms.ads.nativead.NativeAdView
    ) {
        adView.apply {
            iconView = this.findViewById(R.id.adIcon)

            headlineView = this.findViewById(R.id.adName)
            bodyView = this.findViewById(R.id.adBody)
            val adMedia: MediaView = this.findViewById(R.id.adMedia)
            adMedia.layoutParams = adMedia.layoutParams.apply {
                // The height is a fifth of the screen with a 300 px floor: 2400 px gives 480 px,
                // while 1200 px gives 240 px, which rises to 300 px.
                if (this@ExitDialogWithAd.mHeight / 5 > 300) {
                    height = this@ExitDialogWithAd.mHeight / 5
                } else {
                    height = 300
                }
                width = ViewGroup.LayoutParams.MATCH_PARENT

            }

            // MediaView adds its image child at runtime, so the listener turns on adjustViewBounds
            // as each ImageView arrives to keep the image's aspect ratio.
            adMedia.setOnHierarchyChangeListener(object :
                ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, view: View?) {
                    if (view is ImageView) {
                        view.adjustViewBounds = true
                    }
                }

                override fun onChildViewRemoved(parent: View?, view: View?) {

                }
            })
            mediaView = adMedia


            callToActionView = this.findViewById(R.id.adCallToAction)

            (headlineView as TextView).text = nativeAd.headline

            // A missing body or call to action leaves its slot INVISIBLE so the layout keeps its
            // space, while a missing icon is GONE and collapses.
            if (nativeAd.body == null) {
                bodyView?.visibility = View.INVISIBLE
            } else {
                bodyView?.visibility = View.VISIBLE
                (bodyView as TextView).text = nativeAd.body
            }


            if (nativeAd.icon == null) {
                iconView?.visibility = View.GONE
            } else {
                iconView?.visibility = View.VISIBLE
                (iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            }

            if (nativeAd.callToAction == null) {
                callToActionView?.visibility = View.INVISIBLE
            } else {
                callToActionView?.visibility = View.VISIBLE
                (callToActionView as TextView).text = nativeAd.callToAction
            }

            // setNativeAd comes last, after every asset view has been assigned.
            setNativeAd(nativeAd)
        }
    }

    /**
     * Opens the link with ACTION_VIEW; if no activity resolves it, the same intent is retried
     * inside a chooser.
     */
    private fun showAdClick(activity: Activity, uri: String) {

        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(uri)
                )
            )
        } catch (ae: ActivityNotFoundException) {
            ae.printStackTrace()
            activity.startActivity(
                Intent.createChooser(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(uri)
                    ), null
                )
            )
        }
    }

    private fun showNativeBanner(
        activity: Activity,
        frameLayout: FrameLayout,
        tvAdText: TextView,
        nativeAd: NativeAd
    ) {
        tvAdText.visibility = View.GONE

        // The parent is passed only so layout params can be resolved; with attachToRoot false the
        // view is attached by hand below.
        val adView =
            activity.layoutInflater.inflate(
                R.layout.google_native_ad_view,
                activity.findViewById(R.id.nativeAd), false
            ) as com.google.android.gms.ads.nativead.NativeAdView
        populateAppInstallAdView(nativeAd, adView)
        // Clearing the frame first means a reload replaces the old ad instead of stacking a second
        // one.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }


    /**
     * Builds an in-house promo card from moreAppDataList, using the shared AdsConstant.adCounter
     * to rotate through the entries across calls.
     */
    fun loadMoreAppNativeAd(activity: Activity, frameLayout: FrameLayout) {

        val adView =
            activity.layoutInflater.inflate(
                R.layout.google_native_ad_view_clone,
                activity.findViewById(R.id.nativeAd), false
            )
        val adIcon: ImageView = adView.findViewById(R.id.adIconClone)
        val adName: TextView = adView.findViewById(R.id.adNameClone)
        val adBody: TextView = adView.findViewById(R.id.adBodyClone)
        val adMedia: ImageView = adView.findViewById(R.id.adMediaClone)
        val adCallToAction: TextView = adView.findViewById(R.id.adCallToActionClone)
        frameLayout.removeAllViews()
        frameLayout.addView(adView)

        // The counter advances before display and wraps at the list size. With 3 entries, a
        // counter of 2 becomes 3 and resets to 0. Starting from 0, the first card shown is index
        // 1.
        AdsConstant.adCounter = AdsConstant.adCounter + 1
        if (AdsConstant.moreAppDataList.size == AdsConstant.adCounter) {
            AdsConstant.adCounter = 0
        }
        // The click listeners keep the index shown now, not the later counter value
        val adCounter = AdsConstant.adCounter


        // The image loads use the application context, so they are not bound to this activity's
        // lifecycle.
        Glide.with(activity.applicationContext)
            .asBitmap()
            .load(
                (AdsConstant.moreAppDataList[AdsConstant.adCounter] as MoreAppData).appIcon
            )
            .into(adIcon)
        adName.text =
            (AdsConstant.moreAppDataList[AdsConstant.adCounter] as MoreAppData).appName
        adBody.text =
            (AdsConstant.moreAppDataList[AdsConstant.adCounter] as MoreAppData).appDescription


        // Same sizing as the Google media view: a fifth of the screen height, at least 300 px.
        adMedia.layoutParams = adMedia.layoutParams.apply {
            if (mHeight / 5 > 300) {
                height = mHeight / 5
            } else {
                height = 300
            }

            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        Glide.with(activity.applicationContext)
            .asBitmap()
            .load(
                (AdsConstant.moreAppDataList[AdsConstant.adCounter] as MoreAppData).appBanner
            )
            .into(adMedia)
        // The in-house card always shows the install label, whatever the entry holds.
        adCallToAction.text = activity.getString(R.string.install)


        // The media and the button both open the same entry's link.
        adMedia.setOnClickListener {
            showAdClick(
                activity,

                (AdsConstant.moreAppDataList[adCounter] as MoreAppData).appLink.toString()

            )
        }
        adCallToAction.setOnClickListener {
            showAdClick(
                activity,
                (AdsConstant.moreAppDataList[adCounter] as MoreAppData).appLink.toString()
            )
        }
    }

    companion object {

        private const val TAG = "ExitDialogWithAd"

        /**
         * Dismisses first, then finishAffinity closes this activity and the activities below it in
         * the task that share its affinity.
         */
        @JvmStatic
        fun handleClick(dialog: ExitDialogWithAd, view: View) {
            dialog.dismiss()
            dialog.activity?.finishAffinity()
        }

        @JvmStatic
        fun onGoogleNativeAdLoaded(tvAdText: TextView, dialog: ExitDialogWithAd, activity: Activity, frameLayout: FrameLayout, nativeAd: NativeAd) {
            // Caching the ad lets setAdView in a later dialog show it without a new request.
            AdsLoaded.exitDialogUnifiedNativeAds = nativeAd
            tvAdText.visibility = View.GONE
            dialog.showNativeBanner(activity, frameLayout, tvAdText, nativeAd)
        }

        /**
         * Each callback is stored in the arguments under the key that onAttach and onCreate read
         * back.
         */
        fun newInstance(
            onDialogShow: () -> Unit,
            onDialogDismiss: () -> Unit,
        ): ExitDialogWithAd {

            val exitDialogWithAd = ExitDialogWithAd()
            val bundle = Bundle()
            bundle.putSerializable("onDialogShow", onDialogShow as Serializable)
            bundle.putSerializable("onDialogDismiss", onDialogDismiss as Serializable)
            exitDialogWithAd.arguments = bundle
            return exitDialogWithAd
        }
    }
}
