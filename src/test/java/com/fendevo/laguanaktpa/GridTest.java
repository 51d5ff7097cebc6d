/*
 * Tests the main screen's grid and its GridAdapter_Activity as MainActivity builds them. The first
 * test drives the activity lifecycle in steps. It checks that the column count stays 0 until the
 * grid has a width, and that it then matches the photo size and spacing. The second test calls the
 * adapter directly to check that a recycled cell is bound to a new item and given the new height.
 */
package com.fendevo.laguanaktpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

    /**
     * assertSame checks for the very Bitmap the item holds, which getView passes to
     * setImageBitmap, and not just an equal picture.
     */
    static void assertCellShows(View cell, GridItem_Activity item) {
        assertEquals(item.getTitle(), ((TextView) cell.findViewById(R.id.item_text)).getText().toString());
        assertSame(item.getImage(),
                ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.item_image)).getDrawable()).getBitmap());
    }

    @Test
    public void mainScreenShowsFiftySquareTilesOnceGridHasWidth() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = controller.get();
        GridView grid = main.findViewById(R.id.gridview);
        // With only create() run, the grid has not been laid out yet, so a global layout at this
        // point must leave the column count at 0.
        grid.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, main.adapter.getNumColumns());

        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, grid.getAdapter().getCount());
        assertEquals("Saya Mau Ke Mekah", main.adapter.getItem(0).getTitle());
        assertEquals("Anak Soleh", main.adapter.getItem(49).getTitle());
        int size = main.getResources().getDimensionPixelSize(R.dimen.photo_size);
        int spacing = main.getResources().getDimensionPixelSize(R.dimen.photo_spacing);
        // This uses integer division, like the expected count: a 480-pixel grid with 100-pixel
        // photos and 10-pixel spacing gives 480 / 110 = 4 columns.
        int columns = grid.getWidth() / (size + spacing);
        assertEquals(columns, main.adapter.getNumColumns());
        View first = grid.getChildAt(0);
        assertCellShows(first, main.adapter.getItem(0));
        // In the same example, each picture is 480 / 4 - 10 = 110 pixels high, which is the column
        // width less the spacing.
        assertEquals(grid.getWidth() / columns - spacing, first.findViewById(R.id.item_image).getHeight());
    }

    @Test
    public void adapterReusesRecycledCellAndAppliesNewHeight() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.gridview);
        View cell = main.adapter.getView(0, null, grid);
        // A new height only calls notifyDataSetChanged, so the cell's layout params change only
        // when getView runs again on the next line.
        main.adapter.setItemHeight(123);
        assertSame(cell, main.adapter.getView(49, cell, grid));
        assertCellShows(cell, main.adapter.getItem(49));
        assertEquals(123, cell.findViewById(R.id.item_image).getLayoutParams().height);
    }
}
