package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollingTextTest {

    static class TextView extends View implements Composition {
        int redraws;

        TextView(Context context) {
            super(context);
        }

        @Override
        public void redraw() {
            redraws++;
        }
    }

    private static int inkedPixels(Bitmap bitmap) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != Color.WHITE) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void textEntersFromTheRightAndScrollsOutToTheLeft() {
        CanvasDrawer drawer = new CanvasDrawer(new TextView(RuntimeEnvironment.getApplication()));
        Bitmap bitmap = Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawer.draw(canvas);
        ScheduleTask task = new ScheduleTask("HELLO", 30);
        task.speed = 10;
        drawer.setItem(0, task);
        drawer.canvasHelper.schedulers[0].speed = 10;

        bitmap.eraseColor(Color.WHITE);
        drawer.drawContent(canvas);
        assertTrue(task.accepted);
        assertEquals(290f, task.offsetX, 0.01f);
        int entering = inkedPixels(bitmap);

        for (int i = 0; i < 15; i++) {
            bitmap.eraseColor(Color.WHITE);
            drawer.drawContent(canvas);
        }
        assertTrue(inkedPixels(bitmap) > entering);
        assertFalse(drawer.canvasHelper.isIdle());

        for (int i = 0; i < 60; i++) {
            bitmap.eraseColor(Color.WHITE);
            drawer.drawContent(canvas);
        }
        assertEquals(0, inkedPixels(bitmap));
        assertTrue(drawer.canvasHelper.isIdle());
    }

    @Test
    public void aRowTakesANewLineOnlyWhenTheLastOneLeftRoom() {
        TaskScheduler row = new TaskScheduler();
        row.duration = 300;
        FrameInfo first = new FrameInfo();
        first.visible = true;
        first.offsetX = 250;
        first.width = 40;
        row.schedule(first);
        FrameInfo second = new FrameInfo();
        row.schedule(second);
        assertFalse(second.accepted);
        first.offsetX = 100;
        row.schedule(second);
        assertTrue(second.accepted);
    }
}
