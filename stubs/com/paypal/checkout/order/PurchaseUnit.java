// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.order;

public final class PurchaseUnit {
    public final Amount amount;
    public final String description;

    PurchaseUnit(Amount amount, String description) {
        this.amount = amount;
        this.description = description;
    }

    @Override
    public String toString() {
        return description + ": " + amount;
    }

    public static final class Builder {
        private Amount amount;
        private String description;

        public Builder amount(Amount amount) {
            this.amount = amount;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public PurchaseUnit build() {
            return new PurchaseUnit(amount, description);
        }
    }
}
