// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

public final class AppContext {
    /**
     * Holds only the user action, whereas the SDK's version takes more checkout settings.
     */
    public final UserAction userAction;

    AppContext(UserAction userAction) {
        this.userAction = userAction;
    }

    public static final class Builder {
        private UserAction userAction;

        public Builder userAction(UserAction userAction) {
            this.userAction = userAction;
            return this;
        }

        public AppContext build() {
            return new AppContext(userAction);
        }
    }
}
