/*
 * Subclasses implement onLoadMore. Each onScrolled call measures the visible range with an
 * orientation helper, compares it with the adapter's item count, and requests the next page once
 * the remaining items fall within a threshold. A loading flag blocks further requests until the
 * item count grows past the count recorded at the last load.
 */
package app.paging;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for a RecyclerView that calls onLoadMore with the next page number when the list
 * is scrolled close to its last element.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Item count recorded when the last load was seen to finish; growth beyond it clears loading.
     */
    private int previousTotal = 0;
    /**
     * Starts true, so the first scroll that sees items records their count and then proceeds to
     * the trigger check.
     */
    private boolean loading = true;
    /**
     * -1 means not measured yet; it is set once, on the first scroll.
     */
    private int visibleThreshold = -1;
    private int firstVisibleItem;
    private int visibleItemCount;
    private int totalItemCount;
    /**
     * Page 1 is treated as already shown, so the first onLoadMore receives 2.
     */
    private int currentPage = 1;
    /**
     * Taken from the RecyclerView on the first scroll and kept afterwards.
     */
    private RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener() { }

    /**
     * Scans forward from index 0 and returns the adapter position of the first overlapping child,
     * or NO_POSITION if there is none.
     */
    private int findFirstVisibleItemPosition(RecyclerView recyclerView) {
        View child = findOneVisibleChild(0, layoutManager.getChildCount(),
                false, true);
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    /**
     * Scans backward; the loop stops before -1, so index 0 is included.
     */
    private int findLastVisibleItemPosition(RecyclerView recyclerView) {
        View child = findOneVisibleChild(recyclerView.getChildCount() - 1, -1, false, true);
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    /**
     * Holds the last canScrollVertically result, so an axis change rebuilds the helper.
     */
    private boolean reverseLayout;
    private OrientationHelper orientationHelper;

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex. A child counts when its decorated
     * span overlaps the padded range: with start 0 and end 1000, a child at 950 to 1100 qualifies.
     * Both callers pass completelyVisible false, so the first overlapping child is returned.
     */
    private View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible,
                                     boolean acceptPartiallyVisible) {
        if (reverseLayout != layoutManager.canScrollVertically() || orientationHelper == null) {
            reverseLayout = layoutManager.canScrollVertically();
            orientationHelper = reverseLayout
                    ? OrientationHelper.createVerticalHelper(layoutManager)
                    : OrientationHelper.createHorizontalHelper(layoutManager);
        }

        final int start = orientationHelper.getStartAfterPadding();
        final int end = orientationHelper.getEndAfterPadding();
        final int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            int childStart = orientationHelper.getDecoratedStart(child);
            int childEnd = orientationHelper.getDecoratedEnd(child);
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    if (childStart >= start && childEnd <= end) {
                        return child;
                    } else if (acceptPartiallyVisible && partiallyVisible == null) {
                        partiallyVisible = child;
                    }
                } else {
                    return child;
                }
            }
        }
        return partiallyVisible;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (layoutManager == null) {
            layoutManager = recyclerView.getLayoutManager();
        }

        // Measured once: with positions 0 to 7 on screen, the threshold becomes 7 and is not
        // recomputed.
        if (visibleThreshold == -1) {
            visibleThreshold = findLastVisibleItemPosition(recyclerView) - findFirstVisibleItemPosition(recyclerView) - 0;
        }

        visibleItemCount = recyclerView.getChildCount() - 0;
        totalItemCount = layoutManager.getItemCount() - 0;
        firstVisibleItem = findFirstVisibleItemPosition(recyclerView);

        // A load counts as done only when the total grows. If it adds no items, loading stays true
        // and no further page is requested.
        if (loading) {
            if (totalItemCount > previousTotal) {
                // The previous page has been loaded
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 20 items, 8 on screen, first visible 10, threshold 7; 12 <= 17, so page 2 is
        // requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            onLoadMore(++currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page);
}
