// Stand-in for in.aabhasjindal.otptextview.ItemView (OTP entry library, not served here): one digit box of
// OtpTextView, outlined in a colour that shows its state.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class ItemView extends TextView {
    public static final int ERROR = -1;
    public static final int INACTIVE = 0;
    public static final int ACTIVE = 1;
    public static final int SUCCESS = 2;

    private final GradientDrawable box = new GradientDrawable();

    public ItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(20f);
        box.setCornerRadius(8f * getResources().getDisplayMetrics().density);
        setBackground(box);
        setViewState(INACTIVE);
    }

    /** One of ERROR, INACTIVE, ACTIVE, SUCCESS. */
    public void setViewState(int state) {
        int color;
        switch (state) {
            case ERROR:
                color = Color.RED;
                break;
            case ACTIVE:
                color = Color.BLACK;
                break;
            case SUCCESS:
                color = Color.rgb(0, 160, 0);
                break;
            default:
                color = Color.LTGRAY;
        }
        box.setStroke((int) (2 * getResources().getDisplayMetrics().density), color);
        invalidate();
    }
}
