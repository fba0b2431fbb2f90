package com.ralrazo.event.miagenda

import android.app.Application
import android.os.Build
import android.os.Process
import com.ralrazo.event.miagenda.Ads.adsload.AdsLoaded
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.common.util.ProcessUtils
import java.util.Locale

/**
 * Decoder whose behaviour is chosen by index. Each companion instance fixes one index, and some
 * branches call other instances to decode nested values. Across the branches, a false input or
 * entry means an explicit "unspecified" value, which is kept apart from null.
 */
class MessageArgumentDecoder(arity: Int, @JvmField val index: Int) : ju0<Any?>(arity),
    yh0<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // false maps to the preset xh.OooO0o. Otherwise the Int goes into the upper 32
                // bits. For example, 1 becomes 4294967296, and -1 sign-extends to
                // 0xFFFFFFFF00000000.
                return xh(
                    if (p1 == false) xh.OooO0o
                    else (p1 as Int).toLong().shl(32)
                )
            }
            1 -> {
                val value = p1 as Int
                return ef0(value)
            }
            2 -> {
                val args = p1 as List<*>
                // The list must hold [text, styles]. A null text throws NullPointerException,
                // while styles may be null or false.
                val text = (args[0] as String?)!!
                val second = args[1]
                return ox0(
                    text,
                    if (second == false || second == null) null else textStylesDecoder.invoke(second) as zh2
                )
            }
            3 -> {
                val items = p1 as List<*>
                // Every element must decode to a locale. A null or false element throws
                // NullPointerException, and an empty list gives an empty lz0.
                return lz0(
                    items.map {
                        (if (it == false || it == null) null else localeDecoder.invoke(it) as kz0)!!
                    }
                )
            }
            4 -> {
                val localeName = p1 as String
                // forLanguageTag does not throw on a malformed tag, so bad input still yields a
                // locale.
                val locale = Locale.forLanguageTag(localeName)
                return kz0(locale)
            }
            5 -> {
                // false gives the fixed constant. Otherwise the input must be a list of two
                // non-null Floats [x, y].
                return oj1(
                    if (p1 == false) 9205357640488583168L
                    else {
                        val pair = p1 as List<*>
                        val x = (pair[0] as Float?)!!
                        val y = (pair[1] as Float?)!!
                        wx2.OooO0O0(x, y)
                    }
                )
            }
            6 -> {
                val list = p1 as List<*>
                val first = (list[0] as kh2?)!!
                val second = (list[1] as nh2?)!!
                // A null entry throws at the !! below. false gives the di2.OooO0OO default, and a
                // list gives [amount, unit].
                val third = list[2].let {
                    if (it == null) null
                    else if (it == false) di2(di2.OooO0OO)
                    else {
                        val pair = it as List<*>
                        val amount = (pair[0] as Float?)!!
                        val unit = (pair[1] as ei2?)!!
                        di2(mv.Oooo(unit.OooO00o, amount))
                    }
                }!!
                // Only this fourth entry is optional. The first three must be present.
                val fourth = list[3].let {
                    if (it == false || it == null) null else rangeDecoder.invoke(it) as sh2
                }
                return yn1(first.OooO00o, second.OooO00o, third.OooO00o, fourth)
            }
            7 -> {
                val list = p1 as List<*>
                // The color must be non-null but may be false. In that case the color decoder
                // returns its preset.
                val color = list[0].let {
                    if (it == null) null else colorDecoder.invoke(it) as xh
                }!!
                // null throws, but false keeps the fixed unspecified offset.
                val offset = list[1].let {
                    if (it == null) null
                    else if (it == false) oj1(9205357640488583168L)
                    else {
                        val pair = it as List<*>
                        val x = (pair[0] as Float?)!!
                        val y = (pair[1] as Float?)!!
                        oj1(wx2.OooO0O0(x, y))
                    }
                }!!
                val blurRadius = (list[2] as Float?)!!
                return r72(color.OooO00o, offset.OooO00o, blurRadius)
            }
            8 -> {
                val p = p1 as List<*>
                val color = p[0].let {
                    if (it == null) null else colorDecoder.invoke(it) as xh
                }!!
                val fontSize = p[1].let {
                    if (it == null) null
                    else if (it == false) di2(di2.OooO0OO)
                    else {
                        val pair = it as List<*>
                        val amount = (pair[0] as Float?)!!
                        val unit = (pair[1] as ei2?)!!
                        di2(mv.Oooo(unit.OooO00o, amount))
                    }
                }!!
                val fontWeight = p[2].let {
                    if (it == false || it == null) null else intWrapperDecoder.invoke(it) as ef0
                }
                // Entries 3 and 4 must be null. Any other value is rejected with
                // ClassCastException.
                if (p[3] != null) {
                    throw ClassCastException()
                }
                if (p[4] != null) {
                    throw ClassCastException()
                }
                // The entry at index 5 is never read.
                val fontFeatureSettings = p[6] as String?
                val letterSpacing = p[7].let {
                    if (it == null) null
                    else if (it == false) di2(di2.OooO0OO)
                    else {
                        val pair = it as List<*>
                        val amount = (pair[0] as Float?)!!
                        val unit = (pair[1] as ei2?)!!
                        di2(mv.Oooo(unit.OooO00o, amount))
                    }
                }!!
                val baselineShift = p[8].let {
                    if (it == false || it == null) null else i81.Oooo0O0.invoke(it) as ea
                }
                val textGeometricTransform = p[9].let {
                    if (it == false || it == null) null else sizeDecoder.invoke(it) as rh2
                }
                val localeList = p[10].let {
                    if (it == false || it == null) null else localeListDecoder.invoke(it) as lz0
                }
                // The background follows the color rule: false is allowed, null throws.
                val background = p[11].let {
                    if (it == null) null else colorDecoder.invoke(it) as xh
                }!!
                val textDecoration = p[12].let {
                    if (it == false || it == null) null else textDecorationIntDecoder.invoke(it) as lh2
                }
                val shadow = p[13].let {
                    if (it == false || it == null) null else shadowDecoder.invoke(it) as r72
                }
                val colorValue = color.OooO00o
                // 16 marks an unspecified color
                val brush: qh2 = if (colorValue != 16L) oi(colorValue) else td1.OooOOoo
                return zb2(
                    brush,
                    fontSize.OooO00o,
                    fontWeight,
                    fontFeatureSettings,
                    letterSpacing.OooO00o,
                    baselineShift,
                    textGeometricTransform,
                    localeList,
                    background.OooO00o,
                    textDecoration,
                    shadow,
                    null
                )

            }
            9 -> {
                val value = p1 as Int
                return lh2(value)
            }
            10 -> {
                val args = p1 as List<*>
                // Number is used so that Int, Float or Double inputs are all accepted.
                return rh2(
                    (args[0] as Number).toFloat(),
                    (args[1] as Number).toFloat()
                )
            }
            11 -> {
                val args = p1 as List<*>
                // Both ends go through the length decoder, so each may be false but not null.
                val start = args[0].let {
                    if (it == null) null else lengthDecoder.invoke(it) as di2
                }!!
                val end = args[1].let {
                    if (it == null) null else lengthDecoder.invoke(it) as di2
                }!!
                return sh2(start.OooO00o, end.OooO00o)
            }
            12 -> {
                val args = p1 as List<*>
                // All four slots are optional, and each decodes independently through the
                // text-style decoder.
                return zh2(
                    args[0].let {
                        if (it == false || it == null) null else textStyleDecoder.invoke(it) as zb2
                    },
                    args[1].let {
                        if (it == false || it == null) null else textStyleDecoder.invoke(it) as zb2
                    },
                    args[2].let {
                        if (it == false || it == null) null else textStyleDecoder.invoke(it) as zb2
                    },
                    args[3].let {
                        if (it == false || it == null) null else textStyleDecoder.invoke(it) as zb2
                    }
                )
            }
            13 -> {
                val list = p1 as List<*>
                // Both values must be non-null Ints, or NullPointerException is thrown.
                val first = (list[0] as Int?)!!
                val second = (list[1] as Int?)!!
                return ai2(vr.OooO0OO(first, second))

            }
            14 -> {
                // Same rule as the other length fields: false gives the default, and a list must
                // be [Float amount, unit].
                return if (p1 == false) {
                    di2(di2.OooO0OO)
                } else {
                    val args = p1 as List<*>
                    val value = (args[0] as Float?)!!
                    val type = (args[1] as ei2?)!!
                    di2(mv.Oooo(type.OooO00o, value))
                }
            }
            15 -> {
                return tn2((p1 as String?)!!)
            }
            16 -> {
                return ip2((p1 as String?)!!)
            }
            17 -> {
                p1 as n32?
                throw NullPointerException()
            }
            18 -> {
                cq.OooOoO0(p1)
                throw NullPointerException()
            }
            19 -> {
                val owner = (p1 as lv0).OooOO0o()
                return owner != null && owner.OooO0oo
            }
            20 -> return (p1 as e52).iterator()
            // This index and the next return their input unchanged.
            21 -> return p1
            22 -> return p1
            // Reports only whether the input is null.
            23 -> return p1 == null
            24 -> {
                p1 as cr
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    Process.myProcessName()
                } else if (sdk < 28 || Application.getProcessName() == null) {
                    ProcessUtils.getMyProcessName()
                }
                return ea1(true)
            }
            25 -> {
                p1 as cr
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    Process.myProcessName()
                } else if (sdk < 28 || Application.getProcessName() == null) {
                    ProcessUtils.getMyProcessName()
                }
                return ea1(true)
            }
            26 -> {
                p1 as ab2?
                return rm2.OooO00o
            }
            27 -> {
                p1 as ab2?
                return rm2.OooO00o
            }
            28 -> {
                val ad = p1 as NativeAd?
                val loaded = AdsLoaded
                // Any ad already held is destroyed before it is replaced, so at most one is kept.
                if (loaded.languageUnifiedNativeAds != null) {
                    loaded.languageUnifiedNativeAds?.destroy()
                }
                loaded.languageUnifiedNativeAds = ad
                // Passing null clears the slot and publishes false.
                loaded.isLanguageAdLoadingMutableLiveData.setValue(ad != null)
                return rm2.OooO00o
            }
            else -> {
                val ad = p1 as NativeAd?
                val loaded = AdsLoaded
                if (loaded.languageUnifiedNativeAds != null) {
                    loaded.languageUnifiedNativeAds?.destroy()
                }
                loaded.languageUnifiedNativeAds = ad
                loaded.isLanguageAdLoadingMutableLiveData.setValue(ad != null)
                return rm2.OooO00o
            }
        }
    }

    /**
     * Every instance uses arity 1, and each index used here has a branch above.
     */
    companion object {
        @JvmField
        val colorDecoder = MessageArgumentDecoder(1, 0)
        @JvmField
        val intWrapperDecoder = MessageArgumentDecoder(1, 1)
        @JvmField
        val stringPairDecoder = MessageArgumentDecoder(1, 2)
        @JvmField
        val localeListDecoder = MessageArgumentDecoder(1, 3)
        @JvmField
        val localeDecoder = MessageArgumentDecoder(1, 4)
        @JvmField
        val offsetDecoder = MessageArgumentDecoder(1, 5)
        @JvmField
        val paragraphStyleDecoder = MessageArgumentDecoder(1, 6)
        @JvmField
        val shadowDecoder = MessageArgumentDecoder(1, 7)
        @JvmField
        val textStyleDecoder = MessageArgumentDecoder(1, 8)
        @JvmField
        val textDecorationIntDecoder = MessageArgumentDecoder(1, 9)
        @JvmField
        val sizeDecoder = MessageArgumentDecoder(1, 10)
        @JvmField
        val rangeDecoder = MessageArgumentDecoder(1, 11)
        @JvmField
        val textStylesDecoder = MessageArgumentDecoder(1, 12)
        @JvmField
        val fontFeatureDecoder = MessageArgumentDecoder(1, 13)
        @JvmField
        val lengthDecoder = MessageArgumentDecoder(1, 14)
        @JvmField
        val stringWrapperDecoder = MessageArgumentDecoder(1, 15)
        @JvmField
        val fontFamilyDecoder = MessageArgumentDecoder(1, 16)
        @JvmField
        val textIndentDecoder = MessageArgumentDecoder(1, 17)
        @JvmField
        val localeSpanDecoder = MessageArgumentDecoder(1, 18)
        @JvmField
        val shaderDecoder = MessageArgumentDecoder(1, 19)
        @JvmField
        val placeholderDecoder = MessageArgumentDecoder(1, 20)
        @JvmField
        val decorationDecoder = MessageArgumentDecoder(1, 21)
        @JvmField
        val baselineDecoder = MessageArgumentDecoder(1, 22)
        @JvmField
        val strutDecoder = MessageArgumentDecoder(1, 23)
        @JvmField
        val fontSizeDecoder = MessageArgumentDecoder(1, 24)
        @JvmField
        val letterSpacingDecoder = MessageArgumentDecoder(1, 25)
        @JvmField
        val heightDecoder = MessageArgumentDecoder(1, 26)
        @JvmField
        val leadingDecoder = MessageArgumentDecoder(1, 27)
        @JvmField
        val unitDecoder = MessageArgumentDecoder(1, 28)
        @JvmField
        val boolDecoder = MessageArgumentDecoder(1, 29)
    }
}
