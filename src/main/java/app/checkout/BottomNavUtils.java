/*
 * Turns off the shifting layout of a Material bottom navigation bar by reflection. It writes false
 * into the menu view's private shifting flag, then clears shifting on each item and re-applies its
 * checked state so the item redraws. A missing field or denied access is swallowed and leaves the
 * bar as it was.
 */
package app.checkout;

import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;

import java.lang.reflect.Field;

public class BottomNavUtils {

    /**
     * Removes shift mode
     *
     * @param view the BottomNavigationView
     */
    public static void disableShiftMode(BottomNavigationView view) {
        // The first child must be the menu view; any other type fails this cast with a
        // ClassCastException, which the catch below does not cover.
        ViewGroup menuView = (BottomNavigationMenuView) view.getChildAt(0);

        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);

            for (int i = 0; i < menuView.getChildCount(); i++) {
                NavigationBarItemView item = (BottomNavigationItemView) menuView.getChildAt(i);

                //noinspection RestrictedApi
                item.setShifting(false);
                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // do nothing
        }
    }
}
