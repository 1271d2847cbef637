package com.zb.sdk;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
public class AnimationDrawableTest {
    // A 40x20 composition of 30 frames: a red solid over the left half for the whole time, and
    // above it a precomposition whose blue solid shows from frame 15 on; a shape layer with an
    // green square (outline, fill, group transform) and an item of an unknown kind.
    private static final String JSON = "{\"v\":\"5.5.2\",\"w\":40,\"h\":20,\"ip\":0,\"op\":30,\"fr\":30,"
            + "\"assets\":[{\"id\":\"comp_0\",\"layers\":["
            + "{\"ty\":1,\"ind\":1,\"nm\":\"blue\",\"sc\":\"#0000ff\",\"sw\":20,\"sh\":20,\"ip\":15,\"op\":30,\"ks\":{}}]}],"
            + "\"layers\":["
            + "{\"ty\":0,\"ind\":1,\"refId\":\"comp_0\",\"w\":40,\"h\":20,\"ip\":0,\"op\":30,\"st\":0,\"ks\":{}},"
            + "{\"ty\":1,\"ind\":2,\"nm\":\"red\",\"sc\":\"#ff0000\",\"sw\":20,\"sh\":20,\"ip\":0,\"op\":30,\"ks\":{}},"
            + "{\"ty\":4,\"ind\":3,\"ip\":0,\"op\":30,\"ks\":{},\"shapes\":[{\"ty\":\"gr\",\"it\":["
            + "{\"ty\":\"sh\",\"ks\":{\"k\":{\"c\":true,\"v\":[[25,5],[35,5],[35,15],[25,15]],"
            + "\"i\":[[0,0],[0,0],[0,0],[0,0]],\"o\":[[0,0],[0,0],[0,0],[0,0]]}}},"
            + "{\"ty\":\"fl\",\"c\":{\"k\":[0,1,0,1]},\"o\":{\"k\":100},\"r\":1},{\"ty\":\"tr\"}]},"
            + "{\"ty\":\"zz\"}]}]}";

    private Bitmap drawAt(LottieDrawable drawable, float progress) {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        drawable.setProgress(progress);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void compositionIsParsedAndItsLayersDrawnAtTheirFrames() throws Exception {
        AnimationComposition composition = AnimationComposition.parse(JsonReader.of(JSON));
        assertEquals(40, composition.getBounds().width());
        assertEquals(3, composition.getLayers().size());
        assertEquals(1, composition.getWarnings().size());

        LottieDrawable drawable = new LottieDrawable(RuntimeEnvironment.getApplication());
        drawable.setComposition(composition);

        Bitmap early = drawAt(drawable, 0.1f);
        assertEquals(Color.RED, early.getPixel(5, 10));
        assertEquals(Color.GREEN, early.getPixel(30, 10));
        assertEquals(Color.WHITE, early.getPixel(38, 10));

        Bitmap late = drawAt(drawable, 0.8f);
        assertEquals(Color.BLUE, late.getPixel(5, 10));
        assertEquals(Color.WHITE, late.getPixel(38, 10));
    }

    // A text layer whose one glyph is a 100-unit square from the composition's glyph shapes,
    // drawn at size 10 below the baseline.
    private static final String TEXT_JSON = "{\"w\":40,\"h\":20,\"ip\":0,\"op\":30,\"fr\":30,"
            + "\"fonts\":{\"list\":[{\"fName\":\"F\",\"fFamily\":\"F\",\"fStyle\":\"Regular\",\"origin\":0,\"fPath\":\"\",\"ascent\":70}]},"
            + "\"chars\":[{\"ch\":\"A\",\"size\":100,\"style\":\"Regular\",\"w\":100,\"fFamily\":\"F\","
            + "\"data\":{\"shapes\":[{\"ty\":\"gr\",\"it\":[{\"ty\":\"sh\",\"ks\":{\"k\":{\"c\":true,"
            + "\"v\":[[0,0],[100,0],[100,100],[0,100]],\"i\":[[0,0],[0,0],[0,0],[0,0]],\"o\":[[0,0],[0,0],[0,0],[0,0]]}}}]}]}}],"
            + "\"layers\":[{\"ty\":5,\"ind\":1,\"ip\":0,\"op\":30,\"ks\":{},\"t\":{\"d\":{\"k\":[{\"s\":"
            + "{\"t\":\"A\",\"f\":\"F\",\"s\":10,\"j\":0,\"tr\":0,\"lh\":12,\"fc\":[0,0,1]},\"t\":0}]},\"a\":[]}}]}";

    @Test
    public void textLayerDrawsItsGlyphsInTheDocumentColour() throws Exception {
        LottieDrawable drawable = new LottieDrawable(RuntimeEnvironment.getApplication());
        drawable.setComposition(AnimationComposition.parse(JsonReader.of(TEXT_JSON)));
        Bitmap bitmap = drawAt(drawable, 0.5f);
        int blue = 0;
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                if (bitmap.getPixel(x, y) == Color.BLUE) {
                    blue++;
                }
            }
        }
        assertEquals(100, blue);
    }

    // A square whose fill goes from red at frame 0 to blue at frame 30 along a linear curve.
    private static final String ANIMATED_JSON = "{\"w\":40,\"h\":20,\"ip\":0,\"op\":30,\"fr\":30,\"layers\":["
            + "{\"ty\":4,\"ind\":1,\"ip\":0,\"op\":30,\"ks\":{},\"shapes\":["
            + "{\"ty\":\"sh\",\"ks\":{\"k\":{\"c\":true,\"v\":[[0,0],[40,0],[40,20],[0,20]],"
            + "\"i\":[[0,0],[0,0],[0,0],[0,0]],\"o\":[[0,0],[0,0],[0,0],[0,0]]}}},"
            + "{\"ty\":\"fl\",\"o\":{\"k\":100},\"c\":{\"k\":[{\"t\":0,\"s\":[1,0,0,1],\"e\":[0,0,1,1],"
            + "\"o\":{\"x\":[0],\"y\":[0]},\"i\":{\"x\":[1],\"y\":[1]}},{\"t\":30}]}}]}]}";

    @Test
    public void fillColourBlendsChannelByChannelBetweenKeyframes() throws Exception {
        LottieDrawable drawable = new LottieDrawable(RuntimeEnvironment.getApplication());
        drawable.setComposition(AnimationComposition.parse(JsonReader.of(ANIMATED_JSON)));
        assertEquals(Color.RED, drawAt(drawable, 0f).getPixel(20, 10));
        int middle = drawAt(drawable, 0.5f).getPixel(20, 10);
        assertEquals(128, Color.red(middle), 2);
        assertEquals(0, Color.green(middle));
        assertEquals(128, Color.blue(middle), 2);
    }
}
