/*
 * Turns loosely typed values (Lists, booleans, numbers and strings) into Compose text objects,
 * with the instance's index choosing the branch. The instances in the companion object call one
 * another. The span-style branch passes its nested fields to the color, weight, transform,
 * locale-list, decoration and shadow instances, and the link-style branch passes each of its slots
 * to the span-style one. A false or null entry usually means absent or unspecified, while !! makes
 * some slots mandatory. Later indices hold small unrelated handlers, including one that swaps a
 * stored NativeAd.
 */
package com.ralrazo.event.miagenda

import android.app.Application
import android.os.Build
import android.os.Process
import com.ralrazo.event.miagenda.Ads.adsload.AdsLoaded
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.common.util.ProcessUtils
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import java.util.Locale
import kotlin.jvm.internal.Lambda

@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
class MessageArgumentDecoder(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity),
    Function1<Any?, Any?>, ValueMapper {

    /**
     * p1 must already have the shape that index expects; a wrong shape fails with a cast or
     * null-pointer exception and is not caught here.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // The ARGB int is shifted into the upper 32 bits, leaving the lower 32 bits zero;
                // the shift also drops the sign extension of a negative Int such as 0xFF000000.
                return if (p1 == false) Color.Unspecified
                    else Color((p1 as Int).toLong().shl(32).toULong())
            }
            1 -> {
                val value = p1 as Int
                return FontWeight(value)
            }
            // Expects [url, styles]; a null url throws, and a false or null styles slot yields a
            // link with no styles.
            2 -> {
                val args = p1 as List<*>
                val text = (args[0] as String?)!!
                val second = args[1]
                return LinkAnnotation.Url(
                    text,
                    if (second == false || second == null) null else textStylesDecoder.invoke(second) as TextLinkStyles
                )
            }
            // Each entry goes through the single-locale branch; a false or null entry becomes null
            // and then fails the !!, so no entry may be absent.
            3 -> {
                val items = p1 as List<*>
                return LocaleList(
                    items.map {
                        (if (it == false || it == null) null else localeDecoder.invoke(it) as androidx.compose.ui.text.intl.Locale)!!
                    }
                )
            }
            4 -> {
                val localeName = p1 as String
                // The tag is parsed by java.util.Locale and written out again, so the Compose
                // locale receives the normalized BCP 47 form rather than the raw string.
                val locale = Locale.forLanguageTag(localeName)
                return androidx.compose.ui.text.intl.Locale(locale.toLanguageTag())
            }
            5 -> {
                // Only false means unspecified here; null fails the List cast.
                return if (p1 == false) Offset.Unspecified
                    else {
                        val pair = p1 as List<*>
                        val x = (pair[0] as Float?)!!
                        val y = (pair[1] as Float?)!!
                        Offset(x, y)
                    }
            }
            // Expects [textAlign, textDirection, lineHeight, textIndent]; the first two must be
            // non-null.
            6 -> {
                val list = p1 as List<*>
                val first = (list[0] as TextAlign?)!!
                val second = (list[1] as TextDirection?)!!
                // lineHeight: null throws, false is unspecified, and a [value, unit] pair builds
                // the TextUnit, e.g. [1.5f, Em].
                val third = list[2].let {
                    if (it == null) null
                    else if (it == false) TextUnit.Unspecified
                    else {
                        val pair = it as List<*>
                        val amount = (pair[0] as Float?)!!
                        val unit = (pair[1] as TextUnitType?)!!
                        TextUnit(amount, unit)
                    }
                }!!
                // The indent goes through the index-11 branch.
                val fourth = list[3].let {
                    if (it == false || it == null) null else rangeDecoder.invoke(it) as TextIndent
                }
                return ParagraphStyle(textAlign = first, textDirection = second, lineHeight = third, textIndent = fourth)
            }
            // Expects [color, offset, blurRadius]; every slot must be non-null.
            7 -> {
                val list = p1 as List<*>
                // false is passed through to the color branch, which turns it into
                // Color.Unspecified, while null throws.
                val color = list[0].let {
                    if (it == null) null else colorDecoder.invoke(it) as Color
                }!!
                val offset = list[1].let {
                    if (it == null) null
                    else if (it == false) Offset.Unspecified
                    else {
                        val pair = it as List<*>
                        val x = (pair[0] as Float?)!!
                        val y = (pair[1] as Float?)!!
                        Offset(x, y)
                    }
                }!!
                val blurRadius = (list[2] as Float?)!!
                return Shadow(color, offset, blurRadius)
            }
            // Slot layout: 0 color, 1 font size, 2 weight, 6 feature settings, 7 letter spacing, 8
            // baseline shift, 9 geometric transform, 10 locale list, 11 background, 12 decoration,
            // 13 shadow.
            8 -> {
                val p = p1 as List<*>
                val color = p[0].let {
                    if (it == null) null else colorDecoder.invoke(it) as Color
                }!!
                // null throws, false gives an unspecified size, and [14f, Sp] gives 14 sp.
                val fontSize = p[1].let {
                    if (it == null) null
                    else if (it == false) TextUnit.Unspecified
                    else {
                        val pair = it as List<*>
                        val amount = (pair[0] as Float?)!!
                        val unit = (pair[1] as TextUnitType?)!!
                        TextUnit(amount, unit)
                    }
                }!!
                val fontWeight = p[2].let {
                    if (it == false || it == null) null else intWrapperDecoder.invoke(it) as FontWeight
                }
                // Slots 3 and 4 accept only null; any other value is rejected with
                // ClassCastException.
                if (p[3] != null) {
                    throw ClassCastException()
                }
                if (p[4] != null) {
                    throw ClassCastException()
                }
                val fontFeatureSettings = p[6] as String?
                val letterSpacing = p[7].let {
                    if (it == null) null
                    else if (it == false) TextUnit.Unspecified
                    else {
                        val pair = it as List<*>
                        val amount = (pair[0] as Float?)!!
                        val unit = (pair[1] as TextUnitType?)!!
                        TextUnit(amount, unit)
                    }
                }!!
                // The float is used directly as the baseline shift multiplier, e.g. 0.5f.
                val baselineShift = p[8].let {
                    if (it == false || it == null) null else BaselineShift(it as Float)
                }
                val textGeometricTransform = p[9].let {
                    if (it == false || it == null) null else sizeDecoder.invoke(it) as TextGeometricTransform
                }
                val localeList = p[10].let {
                    if (it == false || it == null) null else localeListDecoder.invoke(it) as LocaleList
                }
                // As with the foreground color, false yields Color.Unspecified and null throws.
                val background = p[11].let {
                    if (it == null) null else colorDecoder.invoke(it) as Color
                }!!
                val textDecoration = p[12].let {
                    if (it == false || it == null) null else textDecorationIntDecoder.invoke(it) as TextDecoration
                }
                val shadow = p[13].let {
                    if (it == false || it == null) null else shadowDecoder.invoke(it) as Shadow
                }
                // An unspecified color gives the unspecified foreground.
                return SpanStyle(
                    color = color,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFeatureSettings = fontFeatureSettings,
                    letterSpacing = letterSpacing,
                    baselineShift = baselineShift,
                    textGeometricTransform = textGeometricTransform,
                    localeList = localeList,
                    background = background,
                    textDecoration = textDecoration,
                    shadow = shadow
                )

            }
            9 -> {
                // For example, 3 sets both bits and yields underline plus line-through, while 0
                // yields a decoration with no lines.
                val value = p1 as Int
                // The mask's bits are underline (1) and line-through (2).
                return TextDecoration.combine(listOfNotNull(
                    if (value and 1 != 0) TextDecoration.Underline else null,
                    if (value and 2 != 0) TextDecoration.LineThrough else null
                ))
            }
            // Takes [scaleX, skewX] as any Number, so Int 1 and Double 0.25 both work, unlike the
            // other branches, which need Float exactly.
            10 -> {
                val args = p1 as List<*>
                return TextGeometricTransform(
                    (args[0] as Number).toFloat(),
                    (args[1] as Number).toFloat()
                )
            }
            // Expects [firstLine, restLine], each decoded by the index-14 branch; null throws and
            // false gives an unspecified length.
            11 -> {
                val args = p1 as List<*>
                val start = args[0].let {
                    if (it == null) null else lengthDecoder.invoke(it) as TextUnit
                }!!
                val end = args[1].let {
                    if (it == null) null else lengthDecoder.invoke(it) as TextUnit
                }!!
                return TextIndent(start, end)
            }
            12 -> {
                val args = p1 as List<*>
                // The four slots map in order to style, focusedStyle, hoveredStyle and
                // pressedStyle, each decoded as a span style or left null when false or null.
                return TextLinkStyles(
                    args[0].let {
                        if (it == false || it == null) null else textStyleDecoder.invoke(it) as SpanStyle
                    },
                    args[1].let {
                        if (it == false || it == null) null else textStyleDecoder.invoke(it) as SpanStyle
                    },
                    args[2].let {
                        if (it == false || it == null) null else textStyleDecoder.invoke(it) as SpanStyle
                    },
                    args[3].let {
                        if (it == false || it == null) null else textStyleDecoder.invoke(it) as SpanStyle
                    }
                )
            }
            // Expects [start, end] as non-null Ints.
            13 -> {
                val list = p1 as List<*>
                val first = (list[0] as Int?)!!
                val second = (list[1] as Int?)!!
                return TextRange(first, second)

            }
            14 -> {
                // false gives an unspecified unit; otherwise [value, type] must both be non-null.
                return if (p1 == false) {
                    TextUnit.Unspecified
                } else {
                    val args = p1 as List<*>
                    val value = (args[0] as Float?)!!
                    val type = (args[1] as TextUnitType?)!!
                    TextUnit(value, type)
                }
            }
            // A null string throws.
            15 -> {
                return UrlAnnotation((p1 as String?)!!)
            }
            16 -> {
                return VerbatimTtsAnnotation((p1 as String?)!!)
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
                // True only when OooOO0o() returns non-null and that result's OooO0oo is true.
                val owner = (p1 as lv0).OooOO0o()
                return owner != null && owner.OooO0oo
            }
            // The sequence is not consumed here; the returned iterator stays lazy.
            20 -> return (p1 as Sequence<*>).iterator()
            21 -> return p1
            22 -> return p1
            // Acts as a null test, so false and other non-null values give false.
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
                return Unit
            }
            27 -> {
                p1 as ab2?
                return Unit
            }
            28 -> {
                val ad = p1 as NativeAd?
                val loaded = AdsLoaded
                // Any ad already held is destroyed before it is replaced so that its resources are
                // released.
                if (loaded.languageUnifiedNativeAds != null) {
                    loaded.languageUnifiedNativeAds?.destroy()
                }
                loaded.languageUnifiedNativeAds = ad
                // LiveData.setValue must run on the main thread; passing a null ad clears the slot
                // and publishes false.
                loaded.isLanguageAdLoadingMutableLiveData.setValue(ad != null)
                return Unit
            }
            else -> {
                // Index 29 and any index not listed above land here, with the same behavior as
                // index 28.
                val ad = p1 as NativeAd?
                val loaded = AdsLoaded
                if (loaded.languageUnifiedNativeAds != null) {
                    loaded.languageUnifiedNativeAds?.destroy()
                }
                loaded.languageUnifiedNativeAds = ad
                loaded.isLanguageAdLoadingMutableLiveData.setValue(ad != null)
                return Unit
            }
        }
    }

    /**
     * Each instance fixes one branch by its index, and the names do not always match that branch:
     * stringPairDecoder (index 2), for instance, builds a LinkAnnotation.Url and rangeDecoder
     * (index 11) builds a TextIndent.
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
