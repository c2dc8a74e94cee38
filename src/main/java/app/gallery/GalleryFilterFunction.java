/*
 * Adapts a single Boolean input into a call to GalleryActivity.createResourcesObservable, passing
 * along nine values captured at construction. The object is built once with the filter settings
 * and then applied to each incoming Boolean.
 */
package app.gallery;

import com.dalvobex.features.gallery.GalleryActivity;

import qc.o_2;

public final class GalleryFilterFunction implements o_2 {
    public final GalleryActivity activity;

    public final Boolean enabledFlag;

    public final Double minScale;

    public final Double maxScale;

    public final Double scaleStep;

    public final Integer[] widthOptions;

    public final Integer[] heightOptions;

    public final boolean showAll;

    public final Integer[] selectedIds;

    public GalleryFilterFunction(GalleryActivity activity, Boolean enabledFlag, Double minScale, Double maxScale, Double scaleStep, Integer[] widthOptions, Integer[] heightOptions, boolean showAll, Integer[] selectedIds) {
        this.activity = activity;

        this.enabledFlag = enabledFlag;

        this.minScale = minScale;

        this.maxScale = maxScale;

        this.scaleStep = scaleStep;

        this.widthOptions = widthOptions;

        this.heightOptions = heightOptions;

        this.showAll = showAll;

        this.selectedIds = selectedIds;
    }

    /**
     * The argument is cast to Boolean, so a non-Boolean argument throws ClassCastException while
     * null passes through as null. The captured arrays are handed over as the same references the
     * constructor received.
     */
    @Override
    public final Object apply(Object p1) {
        return GalleryActivity.createResourcesObservable(activity, enabledFlag, minScale, maxScale, scaleStep, widthOptions, heightOptions, showAll, selectedIds, (Boolean) p1);
    }
}
