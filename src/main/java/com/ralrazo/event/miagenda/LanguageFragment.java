/*
 * Builds a fragment view that first reapplies a saved language to the hosting activity's
 * resources. It then attaches a separate LanguageClickListener to each of six layouts in the
 * binding and returns the binding's root. The binding is created lazily, so its first getValue in
 * onCreateView builds it.
 */
package com.ralrazo.event.miagenda;

import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

public final class LanguageFragment extends androidx.fragment.app.Fragment {

    /**
     * Lazy holder for the view binding; DispatchLambda3 supplies it on the first getValue.
     */
    public final kotlin.Lazy binding = FloatUtils.lazy(new DispatchLambda3(this, 15));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both references are the hosting activity; requireActivity throws IllegalStateException
        // if the fragment is not attached.
        ContextWrapper contextWrapper = requireActivity();

        LanguageFragment languageFragment = this;
        FragmentActivity context = languageFragment.requireActivity();

        // Reads the language code stored under this preference key, falling back to "en" when none
        // is stored.
        String langCode = String.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getString("phoneLunnn", "en"));

        // TextHelper.setDefaultLocale receives the code and returns the Locale applied below.
        Locale locale = TextHelper.setDefaultLocale(langCode);

        // A fresh Configuration carries only this locale into updateConfiguration on the
        // activity's base context resources, so resources loaded afterwards use it.
        Configuration configuration = new Configuration();
        configuration.locale = locale;

        contextWrapper.getBaseContext().getResources().updateConfiguration(configuration, contextWrapper.getBaseContext().getResources().getDisplayMetrics());

        // Each layout gets its own LanguageClickListener built with this fragment and a distinct
        // index from 0 to 5.
        LanguageClickListener languageClickListener = new LanguageClickListener(languageFragment, 0);
        ((LayoutBinding) binding.getValue()).headerLayout.setOnClickListener(languageClickListener);
        LanguageClickListener languageClickListener1 = new LanguageClickListener(languageFragment, 1);
        ((LayoutBinding) binding.getValue()).sideLayout.setOnClickListener(languageClickListener1);
        LanguageClickListener languageClickListener2 = new LanguageClickListener(languageFragment, 2);
        ((LayoutBinding) binding.getValue()).overlayLayout.setOnClickListener(languageClickListener2);
        LanguageClickListener languageClickListener3 = new LanguageClickListener(languageFragment, 3);
        ((LayoutBinding) binding.getValue()).footerLayout.setOnClickListener(languageClickListener3);
        LanguageClickListener languageClickListener4 = new LanguageClickListener(languageFragment, 4);
        ((LayoutBinding) binding.getValue()).emptyLayout.setOnClickListener(languageClickListener4);
        LanguageClickListener languageClickListener5 = new LanguageClickListener(languageFragment, 5);
        ((LayoutBinding) binding.getValue()).contentLayout.setOnClickListener(languageClickListener5);

        // The binding's root ConstraintLayout becomes the fragment's view.
        ConstraintLayout constraintLayout = ((LayoutBinding) binding.getValue()).rootLayout;
        return constraintLayout;
    }
}
