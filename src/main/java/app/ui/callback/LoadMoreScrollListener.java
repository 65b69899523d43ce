package app.ui.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page when a linear list nears its end. All paging state lives in the supplied
 * listener.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final LoadMoreListener onLoadMoreListener;

    /**
     * Создаёт прослушиватель для загрузки дополнительных элементов, когда пользователь
     * прокручивает список к концу.
     *
     * @param onLoadMoreListener интерфейс обратного вызова для подгрузки элементов
     *                           и проверки состояния списка
     */
    public LoadMoreScrollListener(LoadMoreListener onLoadMoreListener) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadMoreListener, "onLoadMoreListener");
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     * <p>
     * This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // GridLayoutManager extends LinearLayoutManager, so grids pass this check, while staggered
        // grids and custom managers do not.
        LinearLayoutManager linearLayoutManager = (layoutManager instanceof LinearLayoutManager)
                ? (LinearLayoutManager) layoutManager
                : null;

        // Если менеджер макета не является LinearLayoutManager, мы ничего не можем проверить.
        if (linearLayoutManager == null) {
            return;
        }

        // Item count is the adapter size, but child count covers only the attached views, so child
        // count plus the first position approximates the end of the visible range.
        int totalItemCount              = linearLayoutManager.getItemCount();
        int childItemCount              = linearLayoutManager.getChildCount();
        // This is NO_POSITION (-1) when nothing is visible, and the > 0 check below excludes that
        // as well as a list still at its top.
        int firstVisibleItemPosition    = linearLayoutManager.findFirstVisibleItemPosition();

        // Подгрузка запускается, если страница сейчас не загружается, hasMorePages() возвращает
        // true, первый видимый элемент не первый и конец списка виден.
        if (!onLoadMoreListener.isLoadingPage() &&
            onLoadMoreListener.hasMorePages() &&
                firstVisibleItemPosition > 0 &&
                childItemCount + firstVisibleItemPosition >= totalItemCount) {
            // Example: 20 items, 5 attached, first visible at 15 gives 5 + 15 = 20 >= 20, so this
            // runs. dy is not checked, so a layout pass can trigger it, and it repeats on every
            // scroll event while the condition holds.
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Интерфейс обратного вызова, который обрабатывает внешнюю логику для разбивки на страницы.
     */
    public interface LoadMoreListener {

        /**
         * Обратный вызов для загрузки следующей страницы данных.
         */
        void onLoadMore();

        /**
         * Сообщает, остались ли ещё не загруженные страницы.
         *
         * @return true, если можно загрузить следующую страницу, в противном случае false.
         */
        boolean hasMorePages();

        /**
         * Возвращает состояние загрузки страницы.
         *
         * @return true, если страница в данный момент загружается, в противном случае false.
         */
        boolean isLoadingPage();
    }
}
