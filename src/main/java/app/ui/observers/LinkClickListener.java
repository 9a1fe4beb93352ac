/*
 * Click listener that dispatches on kind over an untyped target object. Kind 0 casts the target to
 * MainFragment and opens the support URL from settings with a VIEW intent, using a fixed fallback
 * address when that setting is null or blank. Kinds 1 to 3 and the default pass the target and the
 * clicked view to static methods of the payment library's screens.
 */
package app.ui.observers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match the kind, because each branch casts it; a mismatch throws
     * ClassCastException at click time.
     */
    public final Object target;

    public LinkClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainFragment fragment = (MainFragment) this.target;
                // A value of only whitespace counts as missing, so "  " takes the fallback path
                // instead of being parsed as a link.
                if (fragment.appContainer.getSettings().getSupportUrl() == null || fragment.appContainer.getSettings().getSupportUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/profile")));
                    return;
                } else {
                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.appContainer.getSettings().getSupportUrl())));
                    return;
                }
            case 1:
                BasePaymentMethodsListFragment.l((BasePaymentMethodsListFragment) this.target, view);
                return;
            case 2:
                PaymentOptionsActivity.x((PaymentOptionsActivity) this.target, view);
                return;
            case 3:
                PaymentSheetActivity.B((PaymentSheetActivity) this.target, view);
                return;
            default:
                ChallengeFragment.q((ChallengeFragment) this.target, view);
                return;
        }
    }
}
