/*
 * Runs one of several unrelated actions chosen by an integer kind, treating the stored payload as
 * a different type in each branch. Some kinds inflate a screen or fragment layout and build a
 * binding object from its child views. Others adjust a custom view's state or return a produced
 * value such as a file, a view model store, shared preferences or a looked-up entry. Each binding
 * branch follows the same path: inflate with no parent, look up every required child id through
 * ViewFinder, and throw NullPointerException naming the missing resource before any binding object
 * is built. Several kinds return null or Unit without reading the payload.
 */
package com.ralrazo.event.miagenda

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner
import com.ralrazo.event.miagenda.Activity.CallerAct
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Activity.ManageEventTypesAct
import com.ralrazo.event.miagenda.Activity.SelectTimeZoneAct
import com.ralrazo.event.miagenda.views.MonthView
import com.ralrazo.event.miagenda.views.MonthViewWrapper
import com.calendarus.commons.views.CrumbsBread
import com.calendarus.commons.views.LineColorPicker
import com.calendarus.commons.views.MyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Acts as a no-argument function, so instances can be passed wherever a Function0 is expected.
 * payload is read only inside invoke and cast to whatever type the kind needs. A caller must
 * therefore pair each kind with the matching payload type; a mismatch surfaces as a
 * ClassCastException only when invoke runs, not at construction.
 */
class DispatchLambda3(
    val payload: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Stores the job as payload with kind 1. The owner argument is not stored, so the resulting
     * instance holds only the job and cannot reach the owner later.
     */
    constructor(job: PendingJob, owner: JobOwner) : this(job, 1)

    /**
     * The return type is Any? because each kind yields something different: Unit, null, a binding
     * object, a File, a ViewModelStore, SharedPreferences, a wrapper, or whatever the keyed lookup
     * returns. Callers must cast the result according to the kind they built.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Moves the caret to the end of the current text. For example, the text "abc" gives
            // length 3, and setSelection(3) puts the cursor after the last character. An empty
            // field gives setSelection(0). The branch yields Unit.
            0 -> (payload as AppCompatEditText).run { setSelection(text.toString().length) }
            1 -> {
                // The cast is the only effect here. A payload of another type throws
                // ClassCastException, while a PendingJob simply leads to Unit.
                payload as PendingJob
                Unit
            }
            // Runs the Runnable synchronously on whatever thread calls invoke and returns Unit.
            2 -> (payload as Runnable).run()
            3 -> {
                // Inflates with a null parent and attachToRoot false, so the returned root is
                // detached. Layout params declared on the XML root are not applied, because there
                // is no parent to generate them. The caller has to install the root itself.
                val view =
                    (payload as CallerAct).getLayoutInflater()
                        .inflate(R.layout.activity_caller, null as ViewGroup?, false)
                // Each lookup both checks presence and casts to the expected widget type. A
                // missing id throws NullPointerException with the full resource name, and a wrong
                // widget type throws ClassCastException. clToolbar and the three image views must
                // exist, but they are not passed on to CallerActBinding.
                val clToolbar: View =
                    ViewFinder.findChildViewById(R.id.clToolbar, view) as LinearLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.clToolbar,
                            ),
                        )
                val imageView: View =
                    ViewFinder.findChildViewById(R.id.imageView, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.imageView,
                            ),
                        )
                val imageView1: View =
                    ViewFinder.findChildViewById(R.id.imageView1, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.imageView1,
                            ),
                        )
                val imageView11: View =
                    ViewFinder.findChildViewById(R.id.imageView11, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.imageView11,
                            ),
                        )
                val ivBack: View =
                    ViewFinder.findChildViewById(R.id.ivBack, view) as AppCompatImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivBack,
                            ),
                        )
                // The root cast runs after the first five lookups. A missing child is therefore
                // reported before a wrong root type would be.
                val root = view as LinearLayout
                val switchCompleteCall: View =
                    ViewFinder.findChildViewById(R.id.switchCompleteCall, view) as SwitchCompat?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.switchCompleteCall,
                            ),
                        )
                val switchMissCall: View =
                    ViewFinder.findChildViewById(R.id.switchMissCall, view) as SwitchCompat?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.switchMissCall,
                            ),
                        )
                val switchNoAnswer: View =
                    ViewFinder.findChildViewById(R.id.switchNoAnswer, view) as SwitchCompat?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.switchNoAnswer,
                            ),
                        )
                // This lookup and the next one have no widget cast, so any View subtype with these
                // ids is accepted.
                val viewMissCall: View =
                    ViewFinder.findChildViewById(R.id.viewMissCall, view)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.viewMissCall,
                            ),
                        )
                val viewMissCall1: View =
                    ViewFinder.findChildViewById(R.id.viewMissCall1, view)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.viewMissCall1,
                            ),
                        )
                // The binding is built only after all nine lookups succeed. The locals were typed
                // as View, so they are cast back here. These casts already succeeded once in the
                // lookups above, so they cannot fail at this point.
                CallerActBinding(
                    root,
                    ivBack as AppCompatImageView,
                    switchCompleteCall as SwitchCompat,
                    switchMissCall as SwitchCompat,
                    switchNoAnswer as SwitchCompat,
                    viewMissCall,
                    viewMissCall1,
                )
            }
            // Records the left edge of the first crumb item, or 0 when the items layout has no
            // children. For example, a first child laid out at left 24 px gives firstItemLeft 24.
            // Before a layout pass, left is also 0, so run this after layout to get a real value.
            4 -> (payload as CrumbsBread).run { firstItemLeft = if (itemsLayout.childCount > 0) itemsLayout.getChildAt(0).left else 0 }
            5 -> {
                // A tab fragment's refresh over types that exist nowhere (MainTabFragment, MainAct.refreshViews/updateToolbar); nothing builds kind 5
                Unit
            }
            6 -> {
                // sqlite-framework's own lazy open-helper factory (FrameworkSQLiteOpenHelper's private lazy delegate; no public member returns the framework SQLiteOpenHelper): the served sqlite-framework keeps its copy; nothing here builds kind 6
                null
            }
            7 -> {
                // Compose's own lazy InputMethodManager lookup (internal InputMethodManagerImpl): the served compose-ui keeps its copy; nothing here builds kind 7
                null
            }
            8 -> {
                // Compose's own layout-pending marker (internal LayoutNode/LayoutNodeLayoutDelegate): the served compose-ui keeps its copy; nothing here builds kind 8
                Unit
            }
            9 -> {
                // Compose's own child placement pass (internal MeasurePassDelegate): the served compose-ui keeps its copy; only its copy (MeasurePassPlaceable) builds kind 9
                Unit
            }
            10 -> {
                // Compose's own remeasure block (internal LayoutNodeLayoutDelegate): the served compose-ui keeps its copy; nothing here builds kind 10
                Unit
            }
            11 -> {
                (payload as LineColorPicker).run {
                    // A pickerWidth of 0 is treated as not yet known, and the current measured
                    // width is copied in. If this runs before the first layout, getWidth() is also
                    // 0, so the field stays 0 and will be read again on the next call.
                    if (this@run.pickerWidth == 0) {
                        this@run.pickerWidth = this@run.getWidth()
                    }
                    if (!this@run.isInitialized) {
                        // The flag is set before the children are created. Any later invoke on the
                        // same picker then skips this block, even if something below throws.
                        this@run.isInitialized = true
                        // Clears any existing children so that the child count ends up equal to
                        // the number of colors.
                        this@run.removeAllViews()
                        val from = LayoutInflater.from(this@run.getContext())
                        // Adds one child per color, in list order, so child index i shows color i.
                        // For example, five colors produce children 0 to 4. An empty list leaves
                        // the picker with no children.
                        for (number in this@run.colors) {
                            val intValue = number.toInt()
                            // The picker is passed as the parent so that the inflater generates
                            // layout params of the picker's type. attachToRoot is false because
                            // the child is colored first and then added explicitly with addView.
                            val inflate = from.inflate(R.layout.empty_image_view, this@run, false)
                            inflate.setBackgroundColor(intValue)
                            addView(inflate)
                        }
                        // getChildAt returns null for an index outside the child range. For
                        // example, lastColorIndex 7 with only 5 colors skips the margin change
                        // entirely instead of throwing.
                        val childAt = this@run.getChildAt(this@run.lastColorIndex)
                        if (childAt != null) {
                            val layoutParams = childAt.getLayoutParams()

                            // This cast holds only when the picker generates LinearLayout params
                            // for its children. Any other params type throws ClassCastException
                            // here.
                            val layoutParams2 =
                                layoutParams as LinearLayout.LayoutParams

                            val margin = this@run.unselectedMargin
                            // Zeroes the vertical margins of the child at lastColorIndex only;
                            // every other child keeps the margins it was inflated with.
                            layoutParams2.topMargin = 0
                            layoutParams2.bottomMargin = 0
                            // The margins are changed in place on the existing params object,
                            // which does not trigger a new layout by itself. Without
                            // requestLayout, the change would show only after some unrelated
                            // layout pass.
                            childAt.requestLayout()
                        }
                    }
                }
                Unit
            }
            12 -> {
                // Uses the activity's own inflater and the same detached inflation as the other
                // binding branches.
                val view = (payload as ManageEventTypesAct).getLayoutInflater()
                    .inflate(R.layout.activity_manage_event_types, null as ViewGroup?, false)
                val ivBack: View =
                    ViewFinder.findChildViewById(R.id.ivBack, view) as AppCompatImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivBack,
                            ),
                        )
                val ivOpenDialog: View =
                    ViewFinder.findChildViewById(R.id.ivOpenDialog, view) as AppCompatImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivOpenDialog,
                            ),
                        )
                // main must exist and be a LinearLayout, but it is not handed to the binding
                // below.
                val main: View =
                    ViewFinder.findChildViewById(R.id.main, view) as LinearLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.main,
                            ),
                        )
                // The root is cast to CoordinatorLayout before the list lookup. A root of another
                // type fails here, even if the list itself is present.
                val root = view as CoordinatorLayout
                val manageEventTypesList: View =
                    ViewFinder.findChildViewById(R.id.manage_event_types_list, view) as MyRecyclerView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.manage_event_types_list,
                            ),
                        )
                // root is passed for two constructor parameters, so both of those binding fields
                // refer to the same CoordinatorLayout.
                ManageEventTypesBinding(
                    root,
                    ivBack as AppCompatImageView,
                    ivOpenDialog as AppCompatImageView,
                    root,
                    manageEventTypesList as MyRecyclerView,
                )
            }
            13 -> {
                // Inflates with the fragment's layout inflater rather than an activity's, and with
                // a null parent, so the result is detached like the other binding roots.
                val view =
                    (payload as SmsFeedbackFragment).getLayoutInflater().inflate(R.layout.fragment_message, null, false)
                // Unlike the activity branches, these locals keep their concrete widget types. The
                // binding call below therefore needs no casts except on the root.
                val etMsg =
                    ViewFinder.findChildViewById(R.id.etMsg, view) as EditText?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.etMsg,
                            ),
                        )
                val ivEdit =
                    ViewFinder.findChildViewById(R.id.ivEdit, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivEdit,
                            ),
                        )
                val ivRadio1 =
                    ViewFinder.findChildViewById(R.id.ivRadio1, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivRadio1,
                            ),
                        )
                val ivRadio2 =
                    ViewFinder.findChildViewById(R.id.ivRadio2, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivRadio2,
                            ),
                        )
                val ivRadio3 =
                    ViewFinder.findChildViewById(R.id.ivRadio3, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivRadio3,
                            ),
                        )
                val ivSend1 =
                    ViewFinder.findChildViewById(R.id.ivSend1, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivSend1,
                            ),
                        )
                val ivSend2 =
                    ViewFinder.findChildViewById(R.id.ivSend2, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivSend2,
                            ),
                        )
                val ivSend3 =
                    ViewFinder.findChildViewById(R.id.ivSend3, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivSend3,
                            ),
                        )
                val ivSend4 =
                    ViewFinder.findChildViewById(R.id.ivSend4, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivSend4,
                            ),
                        )
                val llMsg1 =
                    ViewFinder.findChildViewById(R.id.llMsg1, view) as LinearLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.llMsg1,
                            ),
                        )
                val llMsg2 =
                    ViewFinder.findChildViewById(R.id.llMsg2, view) as LinearLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.llMsg2,
                            ),
                        )
                val llMsg3 =
                    ViewFinder.findChildViewById(R.id.llMsg3, view) as LinearLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.llMsg3,
                            ),
                        )
                val llMsg4 =
                    ViewFinder.findChildViewById(R.id.llMsg4, view) as LinearLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.llMsg4,
                            ),
                        )
                val tvMsg1 =
                    ViewFinder.findChildViewById(R.id.tvMsg1, view) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.tvMsg1,
                            ),
                        )
                val tvMsg2 =
                    ViewFinder.findChildViewById(R.id.tvMsg2, view) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.tvMsg2,
                            ),
                        )
                val tvMsg3 =
                    ViewFinder.findChildViewById(R.id.tvMsg3, view) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.tvMsg3,
                            ),
                        )
                // The root cast happens only after all fifteen child lookups. A layout whose root
                // is not a ConstraintLayout still runs every lookup before throwing
                // ClassCastException.
                EventEditBinding(
                    view as ConstraintLayout,
                    etMsg,
                    ivEdit,
                    ivRadio1,
                    ivRadio2,
                    ivRadio3,
                    ivSend1,
                    ivSend2,
                    ivSend3,
                    ivSend4,
                    llMsg1,
                    llMsg2,
                    llMsg3,
                    llMsg4,
                    tvMsg1,
                    tvMsg2,
                    tvMsg3,
                )
            }
            14 -> {
                val monthViewWrapper =
                    payload as MonthViewWrapper

                // Nothing happens once wereViewsAdded is true, or while the event list is empty.
                // Repeated invokes are harmless in those states. The reset, then layoutChildren,
                // then updateDays order means the day cells receive the events only after the
                // wrapper has been reset and its children laid out again.
                if (!monthViewWrapper.wereViewsAdded && !monthViewWrapper.events.isEmpty()) {
                    monthViewWrapper.reset()
                    monthViewWrapper.layoutChildren()
                    (monthViewWrapper.monthViewHolder.secondary as MonthView).updateDays(
                        monthViewWrapper.events,
                        monthViewWrapper.showPoint,
                    )
                }
                Unit
            }
            15 -> {
                // fragment_more is inflated through the fragment's inflater, detached, and its
                // root is cast to ConstraintLayout only when the binding is built.
                val view = (payload as LanguageFragment).getLayoutInflater().inflate(R.layout.fragment_more, null, false)
                val clAddCallerToYourContacts: View =
                    ViewFinder.findChildViewById(R.id.clAddCallerToYourContacts, view) as ConstraintLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.clAddCallerToYourContacts,
                            ),
                        )
                val clAfterCallSetting: View =
                    ViewFinder.findChildViewById(R.id.clAfterCallSetting, view) as ConstraintLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.clAfterCallSetting,
                            ),
                        )
                val clCalender: View =
                    ViewFinder.findChildViewById(R.id.clCalender, view) as ConstraintLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.clCalender,
                            ),
                        )
                val clMessage: View =
                    ViewFinder.findChildViewById(R.id.clMessage, view) as ConstraintLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.clMessage,
                            ),
                        )
                val clSendMail: View =
                    ViewFinder.findChildViewById(R.id.clSendMail, view) as ConstraintLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.clSendMail,
                            ),
                        )
                val clWeb: View =
                    ViewFinder.findChildViewById(R.id.clWeb, view) as ConstraintLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.clWeb,
                            ),
                        )
                // The six image views are checked for presence and type, but only the root and the
                // six containers go into LayoutBinding.
                val ivAddContact: View =
                    ViewFinder.findChildViewById(R.id.ivAddContact, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivAddContact,
                            ),
                        )
                val ivAfterCall: View =
                    ViewFinder.findChildViewById(R.id.ivAfterCall, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivAfterCall,
                            ),
                        )
                val ivCalender: View =
                    ViewFinder.findChildViewById(R.id.ivCalender, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivCalender,
                            ),
                        )
                val ivMail: View =
                    ViewFinder.findChildViewById(R.id.ivMail, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivMail,
                            ),
                        )
                val ivMessage: View =
                    ViewFinder.findChildViewById(R.id.ivMessage, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivMessage,
                            ),
                        )
                val ivWeb: View =
                    ViewFinder.findChildViewById(R.id.ivWeb, view) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.ivWeb,
                            ),
                        )
                // The containers are cast back from View. Their lookups already cast them to
                // ConstraintLayout, so these casts cannot fail here.
                LayoutBinding(
                    view as ConstraintLayout,
                    clAddCallerToYourContacts as ConstraintLayout,
                    clAfterCallSetting as ConstraintLayout,
                    clCalender as ConstraintLayout,
                    clMessage as ConstraintLayout,
                    clSendMail as ConstraintLayout,
                    clWeb as ConstraintLayout,
                )
            }
            16 -> {
                // Searches the activity's whole window for the action mode close button. It
                // returns null when no action mode bar with that id is currently inflated, and in
                // that case nothing is tinted.
                val findViewById =
                    (payload as ActionModeHelper).activity.findViewById<ImageView>(R.id.action_mode_close_button)
                if (findViewById != null) {
                    // The color is a fixed ARGB int, applied as a filter to the close button's
                    // image.
                    ViewExtensions.applyColorFilter(findViewById, -16777216)
                }
                Unit
            }
            17 -> {
                val screen = payload as ChainedScreen
                // Refreshes the parent screen when there is one and does nothing for a top-level
                // screen. The branch yields Unit either way.
                Unit.also { screen.parentScreen?.refresh() }
            }
            18 -> {
                // The producer is invoked on every call, so this branch caches nothing; any reuse
                // of the owner depends on the producer. A result that is not a ViewModelStoreOwner
                // throws ClassCastException.
                val producer =
                    payload as () -> Any?
                producer.invoke() as StoreOwner
            }
            19 -> {
                // Compose's own key-info grouping (internal Pending/KeyInfo/JoinedKey of the composer): the served compose-runtime keeps its copy; nothing here builds kind 19
                null
            }
            20 -> {
                // Obtains the file from the producer on each call, then accepts it only if the
                // text after its last dot is exactly preferences_pb. For example,
                // settings.preferences_pb passes, and a.b.preferences_pb also passes because only
                // the last dot counts. settings.pb gives "pb" and throws. A name with no dot gives
                // the empty default and throws.
                val file = (payload as () -> Any?).invoke() as File
                val name = file.name
                if (name.substringAfterLast('.', "") == "preferences_pb") {
                    file
                } else {
                    // The message includes the full file path, which helps trace which producer
                    // supplied the wrong file.
                    throw IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString())
                }
            }
            21 -> {
                // The Recomposer's own frame-awaiter resume (private state lock, state and close cause): the served compose-runtime keeps its copy; nothing here builds kind 21
                Unit
            }
            // The action is built for the given scroller with mode 1.
            // The fast scroller's own private action (recyclerviewfastscroller internals): the served library keeps its copy; nothing here builds kind 22
            22 -> null
            23 -> {
                // Builds a new ScopeWrapper around the source on every call. Two invokes therefore
                // return two distinct wrappers over the same source.
                val source = payload as ScopeSource

                ScopeWrapper(source)
            }
            // Returns the owner's store itself, so callers share whatever view models that owner
            // already holds.
            24 -> (payload as StoreOwner).viewModelStore
            25 -> {
                val view =
                    (payload as SelectTimeZoneAct).getLayoutInflater()
                        .inflate(R.layout.activity_select_time_zone, null as ViewGroup?, false)
                // The app bar layout must exist and be an AppBarLayout, but it is not passed to
                // ListScreenBinding.
                val selectTimeZoneAppBarLayout: View =
                    ViewFinder.findChildViewById(R.id.select_time_zone_app_bar_layout, view) as AppBarLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.select_time_zone_app_bar_layout,
                            ),
                        )
                // The root is cast to CoordinatorLayout between lookups. A wrong root type is
                // reported before the list and toolbar are checked.
                val root = view as CoordinatorLayout
                val selectTimeZoneList: View =
                    ViewFinder.findChildViewById(R.id.select_time_zone_list, view) as MyRecyclerView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.select_time_zone_list,
                            ),
                        )
                val selectTimeZoneToolbar: View =
                    ViewFinder.findChildViewById(R.id.select_time_zone_toolbar, view) as MaterialToolbar?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.select_time_zone_toolbar,
                            ),
                        )
                // The binding receives the root, the time zone list and the toolbar, cast back
                // from View; their lookups already guaranteed these types.
                ListScreenBinding(
                    root,
                    selectTimeZoneList as MyRecyclerView,
                    selectTimeZoneToolbar as MaterialToolbar,
                )
            }
            26 -> {
                val holder =
                    payload as ComponentHolder

                (holder.primary as Context).getSharedPreferences("com.ralrazo.event.miagenda", 0)
            }
            27 -> {
                val lookup =
                    payload as KeyedLookup

                // The key is computed before the source is cast, and a fresh key is computed on
                // every invoke. A key that changes between calls therefore reads a different entry
                // each time. The returned value is whatever get yields, including null for a
                // missing key if the source allows it.
                val key = lookup.key()
                (lookup.source as KeyValueSource).get(key)
            }
            28 -> {
                // DataStore's own active-file registration (SingleProcessDataStore's private companion activeFiles and lock): the served DataStore keeps its copy; nothing here builds kind 28
                null
            }
            else -> {
                // Compose's own snapshot-observer change dispatch (internal SnapshotStateObserver scope maps): the served compose-runtime keeps its copy; only its copy (MultiFunction) builds this kind
                Unit
            }
        }
}
