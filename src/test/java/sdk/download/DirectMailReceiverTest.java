package sdk.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sdk.market.MarketRequest;

@RunWith(RobolectricTestRunner.class)
public class DirectMailReceiverTest {
    private static Intent checkResult(String packageName, int result) {
        return new Intent("com.xiaomi.market.DIRECT_MAIL_CHECK_RESULT").putExtra("packageName", packageName)
                .putExtra("styleCheckResult", result);
    }

    @Test
    public void aFailedStoreCheckHandsTheWatchedAppToItsStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> declared = app.getPackageManager().queryBroadcastReceivers(checkResult("x", 1).setPackage(app.getPackageName()), 0);
        assertEquals(DirectMailReceiver.class.getName(), declared.get(0).activityInfo.name);

        DirectMailReceiver receiver = new DirectMailReceiver();
        MarketRequest request = new MarketRequest(app, new MarketRequest.Ad("com.game", null), new MarketRequest.Handler(), null);
        receiver.callbacks.put("com.game", request);

        receiver.onReceive(app, checkResult("com.game", 0));
        assertNull(shadowOf(app).getNextStartedActivity());

        receiver.onReceive(app, checkResult("com.game", 1));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.game", store.getDataString());
    }
}
