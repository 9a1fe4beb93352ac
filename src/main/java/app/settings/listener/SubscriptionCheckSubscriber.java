/*
 * An RxJava observer that treats any emitted AccountInfo as an ended subscription: it shows a
 * toast, starts SplashActivity and finishes the settings activity. Only onNext acts; completion
 * and errors pass silently.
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

public class SubscriptionCheckSubscriber implements Observer {
    public final SettingsActivity activity;

    public SubscriptionCheckSubscriber(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(@NotNull Object data) {
        // The value is cast but never read, so any emission triggers the restart, and an item that
        // is not an AccountInfo throws ClassCastException.
        AccountInfo accountData = (AccountInfo) data;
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
