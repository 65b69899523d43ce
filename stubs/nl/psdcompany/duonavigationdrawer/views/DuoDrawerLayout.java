// Stand-in for the DuoNavigationDrawer library's nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout (not served
// here): a small working drawer. The first child is the menu, the last child the content. Closed, the content fills
// the layout and the menu is hidden; open, the menu shows and the content moves aside, shrunk, to uncover it.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public class DuoDrawerLayout extends FrameLayout {
    private static final float CONTENT_SCALE = 0.7f;
    private static final float CONTENT_OFFSET = 0.7f;

    private boolean open;
    private DrawerLayout.DrawerListener listener;

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            getChildAt(0).setVisibility(View.INVISIBLE);
        }
    }

    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        this.listener = listener;
    }

    public boolean isDrawerOpen() {
        return open;
    }

    public void openDrawer() {
        move(true);
    }

    public void closeDrawer() {
        move(false);
    }

    private void move(boolean toOpen) {
        if (open == toOpen || getChildCount() < 2) {
            return;
        }
        open = toOpen;
        View menu = getChildAt(0);
        View content = getChildAt(getChildCount() - 1);
        menu.setVisibility(toOpen ? View.VISIBLE : View.INVISIBLE);
        float scale = toOpen ? CONTENT_SCALE : 1f;
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setTranslationX(toOpen ? getWidth() * CONTENT_OFFSET : 0f);
        if (listener != null) {
            listener.onDrawerSlide(menu, toOpen ? 1f : 0f);
            if (toOpen) {
                listener.onDrawerOpened(menu);
            } else {
                listener.onDrawerClosed(menu);
            }
        }
    }
}
