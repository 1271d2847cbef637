/*
 * A bound service answers the IChecker call by scanning a text file line by line for any of three
 * keywords and by consulting the native dt check. onBind hands out the single Stub instance, so
 * every client talks to the same checker. The result is true when a keyword line is found or when
 * dt returns 1 or more. Any exception during the check leaves the result false.
 */
package com.quavovo.rt;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.system.Os;

import com.xx.rt_nativelib.RTNativeLib;
import textcodec.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class IService extends Service {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keywords are matched as plain substrings of each line. getKeywords returns this array
     * itself, so a caller that changes its entries changes what check looks for.
     */
    private static final String[] KEYWORDS = new String[]{
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})};
    private final IChecker.Stub checker = new IChecker.Stub() {
        @Override
        public boolean check() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(Os.getuid());
            File file = new File(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean bDetectMGHByService = false;
            try {
                FileInputStream fs = new FileInputStream(file);
                BufferedReader br = new BufferedReader(new InputStreamReader(fs));
                String line = null;
                int failures = 0;
                // Stop at the first line that contains one of the keywords
                while ((line = br.readLine()) != null && failures == 0) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(line);
                    String[] arr$ = getKeywords();
                    for (String key : arr$) {
                        // contains is case-sensitive. The break leaves the inner loop, so failures
                        // rises by at most one per line, and the outer condition then ends the
                        // scan; failures therefore ends as 0 or 1.
                        if (line.contains(key)) {
                            failures++;
                            break;
                        }
                    }
                }
                br.close();
                fs.close();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(failures);
                // Because || short-circuits, dt is reached only when no keyword matched. For
                // example, failures 0 and dt 2 gives true, while failures 1 gives true without
                // calling dt.
                if (failures > 0 || RTNativeLib.dt() >= 1) {
                    bDetectMGHByService = true;
                }
            } catch (Throwable e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e.getMessage());
                e.printStackTrace();
            }
            return bDetectMGHByService;
        }
    };

    public IService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.checker;
    }

    public static String[] getKeywords() {
        return KEYWORDS;
    }
}
