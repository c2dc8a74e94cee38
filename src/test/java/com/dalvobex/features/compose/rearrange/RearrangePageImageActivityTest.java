/*
 * Builds a page of three images in Realm, opens the rearrange screen on it and replays a drag of
 * the first image past the other two, then reads the stored images back through the data manager.
 * The activity finds its data only through the page and project ids in the intent, so the Realm
 * insert must commit before the activity is built.
 */
package com.dalvobex.features.compose.rearrange;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rearranging a page's images: a drag and drop on the grid stores the new order of the page. */
@RunWith(RobolectricTestRunner.class)
public class RearrangePageImageActivityTest {

    @Test
    public void draggingTheFirstImageBehindTheThirdStoresTheNewOrder() {
        DataManager dataManager = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().dataManager();
        PageResource page = new PageResource();
        Layout layout = new Layout();
        layout.setColumn(3);
        page.setLayout(layout);
        page.setIsIncluded(true);
        for (int i = 1; i <= 3; i++) {
            ImageResource image = new ImageResource();
            image.setId("I" + i);
            image.setSequence(i);
            // The x positions 100, 200 and 300 are distinct, so a slot's position can be checked:
            // after the move, I1 should carry 300, the third image's old value.
            image.setxPosition(100 * i);
            image.setIncluded(true);
            image.setType("local");
            image.setLocalUrl("/sdcard/" + i + ".jpg");
            ImageInfo info = new ImageInfo();
            info.setWidth(1200);
            info.setHeight(900);
            image.setImageInfo(info);
            image.setCropRect(new CroppingRect());
            page.getImageResource().add(image);
        }
        Project project = new Project();
        project.getPageResource().add(page);
        // The insert commits inside its own transaction, so the activity sees the page and its
        // images once it opens.
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(project));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RearrangePageImageActivity.class)
                .putExtra("PAGE_RESOURCE_ID", page.getId())
                .putExtra("EXTRA_PROJECT_ID", project.getId());
        RearrangePageImageActivity activity = Robolectric.buildActivity(RearrangePageImageActivity.class, intent).setup().get();
        // There is one adapter item per image of the page, so the grid has loaded all three before
        // the drag.
        assertEquals(3, activity.albumRecyclerView.getAdapter().getItemCount());

        // Each onMove call shifts the image by one step, as a drag passes one neighbour at a time:
        // 0 to 1, then 1 to 2.
        activity.itemTouchOnMove(0, 1);
        activity.itemTouchOnMove(1, 2);
        // The drop reports where the drag started and ended, 0 and 2, and the stored order is
        // checked right after it.
        activity.itemTouchDropped(0, 2);

        // I1 takes the third slot (sequence and place), I2 and I3 move up one.
        assertEquals(3, dataManager.getImageResourceById("I1").getSequence());
        assertEquals(300, dataManager.getImageResourceById("I1").getxPosition());
        // I2 and I3 shift from 2 and 3 down to 1 and 2, so the sequences stay contiguous from 1.
        assertEquals(1, dataManager.getImageResourceById("I2").getSequence());
        assertEquals(2, dataManager.getImageResourceById("I3").getSequence());
    }
}
