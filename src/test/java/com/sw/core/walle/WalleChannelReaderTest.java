package com.sw.core.walle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WalleChannelReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** An APK with an empty central directory, led by a signing block that holds the given pair. */
    private File apk(int pairId, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        int pairs = value.isEmpty() ? 0 : 12 + bytes.length;
        ByteBuffer file = ByteBuffer.allocate(pairs + 32 + 22).order(ByteOrder.LITTLE_ENDIAN);
        if (pairs > 0) {
            file.putLong(pairs + 24).putLong(4 + bytes.length).putInt(pairId).put(bytes);
            file.putLong(pairs + 24).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        }
        int centralDirectory = file.position();
        file.putInt(0x06054b50).putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(centralDirectory).putShort((short) 0);
        File apk = folder.newFile();
        Files.write(apk.toPath(), Arrays.copyOf(file.array(), file.position()));
        return apk;
    }

    @Test
    public void readsTheChannelWrittenIntoTheApkAndNullWhenThereIsNone() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().sourceDir = apk(0x71777777, "{\"channel\":\"huawei\",\"cid\":\"42\"}").getPath();
        assertEquals("huawei", WalleChannelReader.getChannelOrNull(context));
        assertEquals("42", WalleChannelReader.getChannelValue(context, "cid"));

        context.getApplicationInfo().sourceDir = apk(0x71777777, "").getPath();
        assertNull(WalleChannelReader.getChannelOrNull(context));
        assertEquals("store", WalleChannelReader.getChannelOrDefault(context, "store"));
    }
}
