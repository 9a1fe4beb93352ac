/*
 * An RxJava observer that ends the session on each emission. onNext shows the subscription-ended
 * toast, opens SplashActivity and finishes the settings activity, while onSubscribe, onComplete
 * and onError do nothing. It behaves the same as SubscriptionCheckSubscriber.
 */
package app.settings.listener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.splash.SplashActivity;

import account.AccountInfo;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class SubscriptionEndedSubscriber implements Observer {
    public final SettingsActivity activity;

    public SubscriptionEndedSubscriber(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(@NotNull Object data) {
        // Only the cast matters here; the contents of the AccountInfo do not change the outcome.
        AccountInfo item = (AccountInfo) data;
        Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }
}
