// Stand-in for in.aabhasjindal.otptextview.OtpTextView (OTP entry library, not served here): a row of six digit
// boxes over one transparent EditText that takes the input. Each change updates the boxes and tells the
// otpview.OtpListener whether the code is complete, incomplete or cleared.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import otpview.OtpListener;

public class OtpTextView extends FrameLayout {
    public static final int LENGTH = 6;

    /** The digit boxes, left to right. */
    public List<ItemView> c;

    private final EditText input;
    private OtpListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        c = new ArrayList<>();
        for (int i = 0; i < LENGTH; i++) {
            ItemView item = new ItemView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (48 * density), 1f);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(item, params);
            c.add(item);
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onOtpChanged(s.toString());
            }
        });
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showDigits("");
    }

    private void onOtpChanged(String otp) {
        showDigits(otp);
        if (otpListener == null) {
            return;
        }
        if (otp.length() == LENGTH) {
            otpListener.onOtpComplete(otp);
        } else if (otp.isEmpty()) {
            otpListener.onOtpCleared();
        } else {
            otpListener.onOtpIncomplete(otp);
        }
    }

    private void showDigits(String otp) {
        for (int i = 0; i < LENGTH; i++) {
            ItemView item = c.get(i);
            item.setText(i < otp.length() ? String.valueOf(otp.charAt(i)) : "");
            // The box that takes the next digit is active.
            item.setViewState(i == otp.length() ? ItemView.ACTIVE : ItemView.INACTIVE);
        }
    }

    /** The digits entered so far. */
    public String getOtp() {
        return input.getText().toString();
    }

    /** Enters the given code, cut to six characters, as if typed. */
    public void setOTP(String otp) {
        input.setText(otp);
    }

    public void setOtpListener(OtpListener otpListener) {
        this.otpListener = otpListener;
    }

    /** Focuses the entry and opens the keyboard. */
    public void requestFocusOTP() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
