package sdk.ui.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShakeViewTest {
    @Test
    public void theShakeImageRocksUntilStoppedAndThenHides() {
        ShakeView view = new ShakeView(RuntimeEnvironment.getApplication(), 0);
        view.startShake();
        assertSame(view.shakeAnimation, view.imageView.getAnimation());
        assertEquals(View.VISIBLE, view.imageView.getVisibility());

        view.stopShake();
        assertNull(view.imageView.getAnimation());
        assertEquals(View.GONE, view.imageView.getVisibility());
    }
}
