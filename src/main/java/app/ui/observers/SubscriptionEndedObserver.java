/*
 * Reacts to an account result by telling the user the subscription has ended, then restarting at
 * the splash screen and finishing the current activity. Errors and completion are ignored.
 */
package app.ui.observers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.lorviria.android.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import account.AccountInfo;
import lk.j_2;
import mk.b_2;

public class SubscriptionEndedObserver implements j_2 {

    public final MainFragment fragment;

    public SubscriptionEndedObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NotNull b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The item must be an AccountInfo or the cast throws, and its contents are never read.
        AccountInfo accountInfo = (AccountInfo) o;
        Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
