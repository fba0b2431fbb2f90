/*
 * Handles clicks on an event-edit screen, with the action fixed by actionType at construction.
 * Values 0, 3 and 4 highlight one of the title, date or time texts in the logoo colour and show
 * one matching icon; 5, 6 and 7 reset all three texts to black and show moreIcon, and 6 and 7 also
 * focus titleInput and ask for the keyboard later. Value 2 sends the typed message through
 * SmsFeedbackFragment.sendSms or shows a localized toast when it is empty, while 1, 8 and every
 * other value send the text shown in timeText, titleText or dateText. Each branch gets its context
 * from the fragment via requireContext or requireActivity, which throw IllegalStateException when
 * the fragment is not attached.
 */
package com.ralrazo.event.miagenda

import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import com.ralrazo.event.miagenda.Ads.extensions.getValue
import com.ralrazo.event.miagenda.Ads.extensions.showCustomToast

public class SelectorClickListener(
    private val actionType: Int,
    private val titleSelectorBinding: EventEditBinding,
    private val smsFeedbackFragment: SmsFeedbackFragment
) : View.OnClickListener {

    /**
     * The branches form one if-else chain on actionType, so exactly one runs per click; the
     * view-state branches set all three texts, the add, check, close and more icons, and the
     * alarm, repeat, delete and color icons each time, so none of those views keeps state from an
     * earlier click.
     */
    override fun onClick(view: View) {
        if (actionType == 7) {

            titleSelectorBinding.titleText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))

            titleSelectorBinding.dateText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))

            titleSelectorBinding.timeText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))


            titleSelectorBinding.addIcon.visibility = View.INVISIBLE

            titleSelectorBinding.checkIcon.visibility = View.INVISIBLE

            titleSelectorBinding.closeIcon.visibility = View.INVISIBLE

            titleSelectorBinding.moreIcon.visibility = View.VISIBLE



            titleSelectorBinding.alarmIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.repeatIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.deleteIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.colorIcon.setImageResource(R.drawable.ic_edit)

            // Focus is requested first; the ShowKeyboardRunnable is posted to the main looper with
            // a 50 ms delay, so it runs only after this click handler has returned.
            titleSelectorBinding.titleInput.requestFocus()

            // Branch 6 posts the same runnable with 0 instead of 1 as its first argument, which is
            // the only difference between branches 6 and 7.
            Handler(Looper.getMainLooper()).postDelayed(
                ShowKeyboardRunnable(1, titleSelectorBinding, smsFeedbackFragment),
                50L
            )

        }else if (actionType == 6) {

            titleSelectorBinding.titleText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))

            titleSelectorBinding.dateText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))

            titleSelectorBinding.timeText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))


            titleSelectorBinding.addIcon.visibility = View.INVISIBLE

            titleSelectorBinding.checkIcon.visibility = View.INVISIBLE

            titleSelectorBinding.closeIcon.visibility = View.INVISIBLE

            titleSelectorBinding.moreIcon.visibility = View.VISIBLE



            titleSelectorBinding.alarmIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.repeatIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.deleteIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.colorIcon.setImageResource(R.drawable.ic_edit)

            titleSelectorBinding.titleInput.requestFocus()

            Handler(Looper.getMainLooper()).postDelayed(
                ShowKeyboardRunnable(0, titleSelectorBinding, smsFeedbackFragment),
                50L
            )

        }else if (actionType == 5) {
            // Branch 5 applies the same texts and icons as branches 6 and 7 but neither focuses
            // titleInput nor posts the keyboard runnable.
            titleSelectorBinding.titleText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))

            titleSelectorBinding.dateText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))

            titleSelectorBinding.timeText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))



            titleSelectorBinding.addIcon.visibility = View.INVISIBLE

            titleSelectorBinding.checkIcon.visibility = View.INVISIBLE

            titleSelectorBinding.closeIcon.visibility = View.INVISIBLE

            titleSelectorBinding.moreIcon.visibility = View.VISIBLE



            titleSelectorBinding.alarmIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.repeatIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.deleteIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.colorIcon.setImageResource(R.drawable.ic_edit)

        }else if (actionType == 0) {
            // Branch 0 highlights titleText and pairs it with addIcon and the selected alarmIcon;
            // branches 3 and 4 follow the same pattern with dateText, checkIcon and repeatIcon,
            // and with timeText, closeIcon and deleteIcon.
            titleSelectorBinding.titleText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.logoo))

            titleSelectorBinding.dateText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))

            titleSelectorBinding.timeText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))



            titleSelectorBinding.addIcon.visibility = View.VISIBLE

            titleSelectorBinding.checkIcon.visibility = View.INVISIBLE

            titleSelectorBinding.closeIcon.visibility = View.INVISIBLE

            titleSelectorBinding.moreIcon.visibility = View.INVISIBLE



            // In branches 0, 3 and 4 exactly one of the alarm, repeat and delete icons gets
            // ic_select1, and colorIcon switches to ic_edit_unselected instead of ic_edit.
            titleSelectorBinding.alarmIcon.setImageResource(R.drawable.ic_select1)

            titleSelectorBinding.repeatIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.deleteIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.colorIcon.setImageResource(R.drawable.ic_edit_unselected)

        }else if (actionType == 3) {

            titleSelectorBinding.titleText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))

            titleSelectorBinding.dateText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.logoo))

            titleSelectorBinding.timeText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))



            titleSelectorBinding.addIcon.visibility = View.INVISIBLE

            titleSelectorBinding.checkIcon.visibility = View.VISIBLE

            titleSelectorBinding.closeIcon.visibility = View.INVISIBLE

            titleSelectorBinding.moreIcon.visibility = View.INVISIBLE



            titleSelectorBinding.alarmIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.repeatIcon.setImageResource(R.drawable.ic_select1)

            titleSelectorBinding.deleteIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.colorIcon.setImageResource(R.drawable.ic_edit_unselected)

        }else if (actionType == 4) {
            titleSelectorBinding.titleText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))

            titleSelectorBinding.dateText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.black))

            titleSelectorBinding.timeText.setTextColor(ColorCompat
                .getColor(smsFeedbackFragment.requireContext(), R.color.logoo))



            titleSelectorBinding.addIcon.visibility = View.INVISIBLE

            titleSelectorBinding.checkIcon.visibility = View.INVISIBLE

            titleSelectorBinding.closeIcon.visibility = View.VISIBLE

            titleSelectorBinding.moreIcon.visibility = View.INVISIBLE



            titleSelectorBinding.alarmIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.repeatIcon.setImageResource(R.drawable.ic_unselect1)

            titleSelectorBinding.deleteIcon.setImageResource(R.drawable.ic_select1)

            titleSelectorBinding.colorIcon.setImageResource(R.drawable.ic_edit_unselected)

        } else if (actionType == 2) {

            // Emptiness is judged on getValue(), while the message handed to sendSms is
            // titleInput.text read again through toString().
            val messageText = titleSelectorBinding.titleInput.getValue()

            if (messageText.isNotEmpty()) {

                SmsFeedbackFragment.sendSms(
                    smsFeedbackFragment.requireContext(),
                    titleSelectorBinding.titleInput.text.toString()
                )

            } else {

                // baseActivity and activity are both the fragment's activity; the first is typed
                // as ContextWrapper so that its base context can be reached below.
                val baseActivity: ContextWrapper = smsFeedbackFragment.requireActivity()

                val activity = smsFeedbackFragment.requireActivity()

                // Reads the stored language code under the key phoneLunnn, falling back to en when
                // nothing is stored, and turns it into a Locale with TextHelper.setDefaultLocale.
                val sharedPreferencesInString = PreferenceManager.getDefaultSharedPreferences(activity)
                    .getString("phoneLunnn", "en")

                val localeInString = TextHelper.setDefaultLocale(sharedPreferencesInString.toString())

                // A fresh Configuration carries only the chosen locale, and updateConfiguration
                // writes it into the base context's resources, so the change stays in effect for
                // later lookups through those resources, not just for this toast.
                val newConfiguration = Configuration()
                newConfiguration.locale = localeInString

                baseActivity.getBaseContext().getResources().updateConfiguration(newConfiguration,
                    baseActivity.baseContext.resources.getDisplayMetrics()
                )

                // The prompt string is resolved after the locale update and then shown with the
                // showCustomToast extension; no SMS is sent on this path.
                smsFeedbackFragment.requireActivity()
                    .showCustomToast(smsFeedbackFragment.requireActivity().resources.getString(R.string.please_enter_message))

            }

        } else if (actionType == 1) {

            // Branch 1 sends whatever timeText shows, with no empty check, unlike branch 2.
            val timeInString = titleSelectorBinding.timeText.text.toString()

            SmsFeedbackFragment.sendSms(smsFeedbackFragment.requireContext(), timeInString)

        } else if (actionType == 8) {

            // Branch 8 does the same with the title text.
            val titleInString = titleSelectorBinding.titleText.text.toString()

            SmsFeedbackFragment.sendSms(smsFeedbackFragment.requireContext(), titleInString)

        } else {

            // Every actionType not matched above lands here, for example 9 or -1, and sends the
            // date text.
            val dateInString = titleSelectorBinding.dateText.text.toString()

            SmsFeedbackFragment.sendSms(smsFeedbackFragment.requireContext(), dateInString)

        }
    }
}
