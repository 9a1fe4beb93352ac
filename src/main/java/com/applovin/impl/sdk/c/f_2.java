/*
 * Static helpers that share no state; each packs a fixed short sequence of calls on the objects
 * passed in.
 */
package com.applovin.impl.sdk.c;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.databinding.ItemBinding;
import app.ui.listeners2.CancelDialogListener;
import prefs.PlayerPrefs;

/**
 * The app's own shared steps, under this package name: the premium flag of the saved account, the
 * item binding of a list row, and the showing of a bottom dialog.
 */
public final class f_2 {

    /** The saved account's premium flag: 1 premium, 0 not. */
    public static int a(PlayerPrefs prefs) {
        // intValue unboxes the stored Integer, so a null premium value, like a null auth, throws.
        return prefs.getAuth().getPremium().intValue();
    }

    /** Inflates a list row's binding with the context of the first view, into parent. */
    public static ItemBinding f(ViewGroup contextView, ViewGroup parent, boolean attachToParent) {
        // The inflater comes from contextView's context while the row goes into parent; with
        // attachToParent false the row only takes layout params from parent and the caller adds
        // it, as list adapters require.
        return ItemBinding.inflate(LayoutInflater.from(contextView.getContext()), parent, attachToParent);
    }

    /** A tap on closeView cancels the dialog; the dialog is shown and then takes the layout params. */
    public static void g(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams layoutParams) {
        closeView.setOnClickListener(new CancelDialogListener(dialog, kind));
        dialog.show();
        // getWindow is dereferenced directly, and the attributes are applied only once the dialog
        // is showing.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
