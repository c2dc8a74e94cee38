package com.dalvobex.data;

import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.util.ImageUtils2;
import com.dalvobex.util.ProjectUtils;
import io.reactivex.r_2;
import io.realm.Realm;
import java.util.List;
import javax.inject.Singleton;

@Singleton
public class DataManager implements IApiHelper, IDbHelper {

    /**
     * Moves the image in slot oldImageIndex to slot newImageIndex and shifts every image in
     * between one slot toward the gap. Each slot keeps its own width and height; only the image
     * content, crop and rotation move. For example, old=1 and new=4 makes slots 1, 2 and 3 take
     * the images of 2, 3 and 4, and slot 4 gets the image first held by 1. With old=4 and new=1,
     * slots 4, 3 and 2 take the images of 3, 2 and 1, and slot 1 gets the image first held by 4.
     * If both indices are equal, neither loop runs and the slot is rewritten with its own values.
     * Both indices must be within filteredResources. Every resource in the affected range needs an
     * "image" item, or findFirst() returns null and a dereference throws.
     */
    private static void shiftImageSequence(final int oldImageIndex, final int newImageIndex, Realm db, final List<PageResource> filteredResources) throws Exception {
        // Slot oldImageIndex is overwritten by the first loop iteration, so every field of its
        // image is saved here first and written to newImageIndex at the end.
        String localUrl = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getLocalUrl();
        String lowResolutionUrl = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getLowResolutionUrl();
        String highResolutionUrl = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getHighResolutionUrl();
        String thumbnailUrl = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getThumbnailUrl();
        ImageInfo imageInfo = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo();

        // These names do not match the edges they hold: cropTop holds the left edge, cropBottom
        // the top, cropLeft the right and cropRight the bottom. Lines 118 to 121 write them back
        // in the same order, so each edge lands where it came from.
        int cropTop = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().getLeft();
        int cropBottom = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().getTop();
        int cropLeft = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().getRight();
        int cropRight = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().getBottom();
        // This is the size of the old slot, not of its image. Line 115 compares it with the new
        // slot's size to decide whether the saved crop can be reused.
        int width = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth();
        int height = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight();
        int rotation = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getRotation();
        boolean fitImage = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getFitImage();
        String type = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getType();
        String googlePhotoId = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getGooglePhotoId();

        int exifAngle = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getExifAngle();
        int pageNumber = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getPageNumber();
        int depth = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getDepth();
        if (oldImageIndex > newImageIndex){
            // Iterating downward from oldImageIndex means slot k-1 is read before a later
            // iteration overwrites it. Iterating the other way would copy one image into every
            // slot.
            for(int k = oldImageIndex; k > newImageIndex; k--){
                //each slot takes the image of the previous one
                int above [] = ProjectUtils.computeAspectRatio(filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                int current[] = ProjectUtils.computeAspectRatio(filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                if(current[0] == above[0] && current[1] == above[1]){

                    // This is the live crop rect of slot k-1, not a copy. Its values must be
                    // copied out now, because the next iteration overwrites slot k-1.
                    CroppingRect cropRect = filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect();
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropRect.getLeft()); //new image crop equals old image crop
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropRect.getTop());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropRect.getRight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRect.getBottom());

                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getRotation()); //new image rotation equals old image rotation
                }else{
                    //If aspect ratios don't match then don't copy rotation and compute a matching crop
                    CroppingRect cropRect =  ImageUtils2.computeCropRect(filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getWidth(), filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getHeight(), filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropRect.getLeft());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropRect.getTop());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropRect.getRight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRect.getBottom());

                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(0);
                }
                // These fields are copied in both branches. The crop and rotation above are the
                // only fields that depend on whether the two slot shapes match.
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setLocalUrl(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getLocalUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setThumbnailUrl(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getThumbnailUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setHighResolutionUrl(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getHighResolutionUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setLowResolutionUrl(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getLowResolutionUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setImageInfo(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setCropPrintingRect(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getCropPrintingRect());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setFitImage(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getFitImage());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setType(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getType());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setGooglePhotoId(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getGooglePhotoId());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setExifAngle(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getExifAngle());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setPageNumber(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getPageNumber());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setDepth(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getDepth());

            }
        } else { // each slot from oldImageIndex up to newImageIndex takes the image of the next one
            // Iterating upward from oldImageIndex means slot k+1 is read before it is overwritten,
            // which mirrors the downward loop above.
            for(int k = oldImageIndex; k < newImageIndex; k++){
                int above [] = ProjectUtils.computeAspectRatio(filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                int current[] = ProjectUtils.computeAspectRatio(filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                if(current[0] == above[0] && current[1] == above[1]){

                    // As in the downward loop, this rect is live. It is read before slot k+1
                    // changes on the next iteration.
                    CroppingRect cropRect = filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect();
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropRect.getLeft()); //new image crop equals old image crop
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropRect.getTop());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropRect.getRight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRect.getBottom());

                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getRotation()); //new image rotation equals old image rotation
                }else{
                    //If aspect ratios don't match then don't copy rotation
                    CroppingRect cropRect =  ImageUtils2.computeCropRect(filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getWidth(), filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getHeight(), filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropRect.getLeft());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropRect.getTop());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropRect.getRight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRect.getBottom());

                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(0);
                }
                // These fields are copied regardless of the aspect-ratio test.
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setLocalUrl(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getLocalUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setThumbnailUrl(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getThumbnailUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setHighResolutionUrl(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getHighResolutionUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setLowResolutionUrl(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getLowResolutionUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setImageInfo(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setCropPrintingRect(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getCropPrintingRect());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setFitImage(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getFitImage());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setType(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getType());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setGooglePhotoId(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getGooglePhotoId());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setExifAngle(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getExifAngle());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setPageNumber(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getPageNumber());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setDepth(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getDepth());

            }
        }
        // ImageInfo must be set before the mismatch branch below, because line 126 reads the new
        // slot's ImageInfo to size the crop. Setting it later would crop by the size of whatever
        // image was shifted away.
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setImageInfo(imageInfo);
        // The saved crop and rotation are reused only when the old slot and the new slot reduce to
        // the same aspect ratio. Otherwise a fresh crop is fitted and rotation is reset to 0.
        int cropAspectRatio[] = ProjectUtils.computeAspectRatio(width, height);
        int aspectRatio [] = ProjectUtils.computeAspectRatio(filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
        if(aspectRatio[0] == cropAspectRatio[0] && aspectRatio[1] == cropAspectRatio[1]){
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropTop); //new image crop equals old image crop
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropBottom);
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropLeft);
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRight);

            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(rotation); //new image rotation equals old image rotation

        } else { //If aspect ratios don't match then don't copy rotation
            CroppingRect cropRect =  ImageUtils2.computeCropRect(filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getWidth(), filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getHeight(), filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropRect.getLeft());
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropRect.getTop());
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropRect.getRight());
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRect.getBottom());

            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(0);
        }
        // The remaining saved fields are written back unconditionally, which completes the move of
        // the original image.
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setLocalUrl(localUrl);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setThumbnailUrl(thumbnailUrl);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setLowResolutionUrl(lowResolutionUrl);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setHighResolutionUrl(highResolutionUrl);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setFitImage(fitImage);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setType(type);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setGooglePhotoId(googlePhotoId);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setExifAngle(exifAngle);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setPageNumber(pageNumber);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setDepth(depth);
        // All changed objects in the list are written in a single call after every slot has been
        // updated.
        db.insertOrUpdate(filteredResources);
    }

    /**
     * Only included resources that pass keepResource take part. The indices are therefore
     * positions in this filtered list, not in pageResources.
     */
    private static void applyCalendarRearrangement(final List<PageResource> pageResources, final int oldImageIndex, final int newImageIndex, final Realm db, Realm realm) {
        r_2.fromIterable(pageResources)
                .filter(PageResource::isIncluded)
                .filter(pageResource -> keepResource(pageResource))
                .toList()
                .w(filteredResources ->
                        {
                            // Exceptions from the shift, such as a missing "image" item, propagate
                            // into this callback.
                            shiftImageSequence(oldImageIndex, newImageIndex, db, filteredResources);
                        }
                );
    }

}
