/*
 * Supplies the onboarding pager's pages. Each holder inflates item_onboarding_page, and binding
 * sets that page's title and text from two parallel string arrays at the page's position.
 */
package onboardingpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.routeplanner.R;

/**
 * The onboarding pages: each one a picture, a title and a line of text, from item_onboarding_page.
 */
public final class OnBoardingPagerAdapter extends RecyclerView.Adapter<OnBoardingPagerAdapter.PageHolder> {
    /**
     * TITLES and TEXTS are read at the same index, so they must keep the same length and order; a
     * new page needs an entry in each.
     */
    public static final int[] TITLES = {R.string.onboarding_title_plan, R.string.onboarding_title_optimise,
            R.string.onboarding_title_navigate};
    public static final int[] TEXTS = {R.string.onboarding_text_plan, R.string.onboarding_text_optimise,
            R.string.onboarding_text_navigate};

    public final Context context;

    public OnBoardingPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_onboarding_page, parent, false);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // Position runs from 0 to getItemCount() - 1. With three titles, this reads index 0 to 2
        // of both arrays.
        holder.title.setText(TITLES[position]);
        holder.text.setText(TEXTS[position]);
    }

    @Override
    public int getItemCount() {
        // The page count is taken from TITLES alone.
        return TITLES.length;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView text;

        public PageHolder(View view) {
            super(view);
            title = view.findViewById(R.id.onboardingPageTitle);
            text = view.findViewById(R.id.onboardingPageText);
        }
    }
}
