// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/** A card number field. It gives params only for a number that passes the Luhn check. */
public class CardInputWidget extends LinearLayout {
    public final EditText cardNumberEditText;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardNumberEditText = new EditText(context);
        cardNumberEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        cardNumberEditText.setHint("1234 1234 1234 1234");
        addView(cardNumberEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCardHint(String hint) {
        cardNumberEditText.setHint(hint);
    }

    /**
     * Stripe's widget gives params only when the expiry date and CVC are also valid, but this one
     * checks the card number alone.
     */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = cardNumberEditText.getText().toString().replace(" ", "");
        if (number.length() < 12 || number.length() > 19 || !number.matches("[0-9]+")) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0 ? new PaymentMethodCreateParams(number) : null;
    }
}
