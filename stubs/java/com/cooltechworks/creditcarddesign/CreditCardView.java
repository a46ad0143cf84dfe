// Stand-in for com.cooltechworks.creditcarddesign.CreditCardView (credit card design library, not served by
// Maven Central): a card picture that shows the holder, the number and the expiry on its front and the CVV on its
// back. Only the members the app calls.
package com.cooltechworks.creditcarddesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CreditCardView extends FrameLayout {
    private final LinearLayout front;
    private final LinearLayout back;
    private final TextView numberText;
    private final TextView holderText;
    private final TextView expiryText;
    private final TextView cvvText;
    private String cardNumber = "";
    private String cardHolderName = "";
    private String cardExpiry = "";
    private String cvv = "";

    public CreditCardView(Context context) {
        this(context, null);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        front = new LinearLayout(context);
        front.setOrientation(LinearLayout.VERTICAL);
        front.setGravity(Gravity.BOTTOM);
        numberText = new TextView(context);
        holderText = new TextView(context);
        expiryText = new TextView(context);
        front.addView(numberText);
        front.addView(holderText);
        front.addView(expiryText);
        back = new LinearLayout(context);
        back.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        cvvText = new TextView(context);
        back.addView(cvvText);
        addView(front, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(back, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showFront();
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /** Shows the number in groups of four digits. */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
        StringBuilder grouped = new StringBuilder();
        String digits = this.cardNumber.replace(" ", "");
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        numberText.setText(grouped);
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName == null ? "" : cardHolderName;
        holderText.setText(this.cardHolderName.toUpperCase());
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry == null ? "" : cardExpiry;
        expiryText.setText(this.cardExpiry);
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv == null ? "" : cvv;
        cvvText.setText(this.cvv);
    }

    public void showFront() {
        front.setVisibility(VISIBLE);
        back.setVisibility(GONE);
    }

    /**
     * The faces are swapped at once by visibility. In the library the card turns over with a flip
     * animation.
     */
    public void showBack() {
        front.setVisibility(GONE);
        back.setVisibility(VISIBLE);
    }
}
