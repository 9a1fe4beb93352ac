package app.api;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.consumers.LifecycleHolder;
import consumers.MediaLiveDataPoster;

import java.util.Objects;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * Utility helpers for UI operations, lifecycle management, and data formatting.
 */
public final class UiHelpers {

    /**
     * Creates a bundle with a string key-value pair.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Checks that the owner is not null and creates a new holder for the given parent and flags.
     */
    public static LifecycleHolder createLifecycleHolder(MutableLiveData owner, MutableLiveData parent, int flags) {
        // Only owner is checked; it isn't passed on, and parent may be null.
        Objects.requireNonNull(owner);
        return new LifecycleHolder(parent, flags);
    }

    /**
     * Checks that the owner is not null and creates a poster of results of the given kind into
     * target.
     */
    public static MediaLiveDataPoster createPoster(MutableLiveData owner, MutableLiveData target, int kind) {
        Objects.requireNonNull(owner);
        return new MediaLiveDataPoster(target, kind);
    }

    /**
     * Appends the exception's message to a StringBuilder and returns the resulting string.
     */
    public static String appendErrorMessage(Exception exception, StringBuilder builder) {
        // A null message is appended as the text "null".
        builder.append(exception.getMessage());
        return builder.toString();
    }

    /**
     * Appends a string to the builder, registers the result as an algorithm entry in the provider
     * and returns a new builder that starts with the given text.
     */
    public static StringBuilder appendAndRegisterAlgorithm(
            StringBuilder builder, String append, ConfigurableProvider provider, String key, String className) {
        builder.append(append);
        // The builder's whole text becomes the algorithm name, with key as its value; "Alg." plus
        // "X" registers "Alg.X".
        String header = builder.toString();
        provider.addAlgorithm(header, key);
        // The passed builder still holds the appended text; the returned one starts fresh with
        // className.
        return new StringBuilder().append(className);
    }

    /**
     * Copies window layout attributes from the current dialog into the target layout parameters.
     */
    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams target) {
        // Throws NullPointerException if the dialog has no window yet.
        target.copyFrom(dialog.getWindow().getAttributes());
    }

    /** Shows the dialog, then applies the given layout parameters to its window. */
    public static void showWithParams(Dialog dialog, WindowManager.LayoutParams params) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
