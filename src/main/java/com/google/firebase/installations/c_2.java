/*
 * Static helpers that share no state: one builds a result poster, the other wires up and shows a
 * dialog.
 */
package com.google.firebase.installations;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import app.ui.listeners2.DismissDialogListener;
import streamobservers.SerieStreamPoster;

import java.util.Objects;

/**
 * The app's own shared steps, under this package name: a poster of results into live data, and
 * the showing of a dialog whose close view dismisses it.
 */
public final class c_2 {

    /** The live data is checked, and results of the given kind are posted into target. */
    public static SerieStreamPoster b(MutableLiveData owner, MutableLiveData target, int kind) {
        // A null owner throws NullPointerException here, before any poster is built; results then
        // go to target, not owner.
        Objects.requireNonNull(owner);
        return new SerieStreamPoster(target, kind);
    }

    /** A tap on closeView dismisses the dialog; the dialog is shown and then takes the layout params. */
    public static void d(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams layoutParams) {
        closeView.setOnClickListener(new DismissDialogListener(dialog, kind));
        dialog.show();
        // Same order as f_2.g (listener, show, then attributes); only the listener type differs.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
