/*
 * Callback for MainFragment whose only effect comes through onNext. Whatever the item, it shows a
 * subscription-ended toast, starts SplashActivity and finishes the fragment's activity. The
 * callback a, errors and completion are ignored.
 */
package app.ui.observers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.lorviria.android.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

public class SubscriptionObserver implements lk.j_2 {
    public final MainFragment fragment;

    public SubscriptionObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NotNull mk.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        this.fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));

        // Every onNext repeats these steps, so a second item would start SplashActivity again.
        this.fragment.requireActivity().finish();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
