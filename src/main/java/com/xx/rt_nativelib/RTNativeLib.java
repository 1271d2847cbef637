/*
 * Runs a chain of checks and reports the first positive one as an int: first the native dt result,
 * then AnonMemoryDetector's result, then a bound IService call that maps to 13, with 0 meaning
 * nothing found. init must be called first, because it stores the Context and starts the bind.
 * checkMGHByService waits on the static bServiceBound flag, which the ServiceConnection callbacks
 * set. crt unbinds and clears that flag when it finishes, so the next run binds again. The static
 * block loads the native library before any native method can run.
 */
package com.xx.rt_nativelib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.quavovo.rt.IChecker;
import com.quavovo.rt.IService;
import memory.detect.AnonMemoryDetector;
import textcodec.StringDecoder;

public class RTNativeLib {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static Context mContext;
    private static com.quavovo.rt.IChecker serviceBinder;
    private static boolean bServiceBound = false;
    /**
     * The value crt returns when only the service check is positive.
     */
    private static int MGHIDE_SERVICE = 13;

    static {
        System.loadLibrary(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void setServiceBound(boolean b) {
        bServiceBound = b;
    }

    /**
     * The callbacks store the proxy from asInterface and flip bServiceBound, which is the only
     * signal checkMGHByService waits on.
     */
    private static ServiceConnection mIsolatedServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            RTNativeLib.setServiceBinder(IChecker.Stub.asInterface(service));
            RTNativeLib.setServiceBound(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            RTNativeLib.setServiceBound(false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    };

    /**
     * init the service
     */
    public static void init(Context ctx) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        mContext = ctx;
        try {
            Intent intent = new Intent(ctx, IService.class);
            // Binds to the service, creating it if needed.
            ctx.bindService(intent, mIsolatedServiceConnection, ctx.BIND_AUTO_CREATE);
        } catch (Exception e) {
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e.getLocalizedMessage());
        }
    }

    public static boolean checkMGHByService() {
        int tries = 0;

        // Retry binding once a second, giving up after the 30th uninterrupted wait
        while (bServiceBound == false) {
            // Each pass calls init again, so a new bind request goes out on every iteration, not
            // just once.
            tries++;
            init(mContext);
            try {
                Thread.sleep(1000);
                if (tries == 30) {
                    break;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // If binding never completed, or the remote call throws RemoteException, the method
        // returns false, the same result as a negative check.
        if (bServiceBound == true) {
            try {
                return serviceBinder.check();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * The checks run in a fixed order, and the service check, which can wait about 30 seconds,
     * runs only when both earlier checks return 0. For example, dt 0 and getAnonMemory 0 with the
     * service answering true gives 13. A null Context throws before any check runs.
     */
    public static int crt() throws Exception {

        try {
            if (mContext == null)
                throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int ret = dt();
            if (ret > 0)
                return ret;

            ret = AnonMemoryDetector.getAnonMemory();
            if (ret > 0)
                return ret;

            if (checkMGHByService()) {
                ret = MGHIDE_SERVICE;
                return ret;
            } else {
                return 0;
            }
        } finally {
            // This block runs on every exit, including the early returns. Exceptions from
            // unbindService are printed rather than thrown.
            try {
                if (mContext != null)
                    mContext.unbindService(mIsolatedServiceConnection);
                setServiceBound(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static native int detectAnonMem(long base, long end);

    public static native int dt();

    public static void setServiceBinder(com.quavovo.rt.IChecker binder) {
        serviceBinder = binder;
    }
}
