/*
 * Binder client proxy implementing OaidService. invokeCommand writes the interface token, the
 * package, the command and a fixed string into a parcel, sends transaction 1 to the remote binder
 * and reads back a string. Both parcels are recycled in finally, even when the call throws.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 代理对象
 */
public final class StdIdProxy implements OaidService {
    public final IBinder binder;

    public StdIdProxy(IBinder remote) {
        binder = remote;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * 实现该接口
     *
     * @param pkg  包名
     * @param cmd  命令
     * @return 获取的内容
     * @throws RemoteException
     */
    @Override
    public final String invokeCommand(String pkg, String cmd) throws RemoteException {
        String response = null;
        // 参数
        Parcel param = Parcel.obtain();
        // 响应对象
        Parcel reply = Parcel.obtain();
        try {
            param.writeInterfaceToken("com.oplus.stdid.IStdID");
            param.writeString(pkg);
            param.writeString(cmd);
            param.writeString("OUID");
            // 从服务中获取结果
            if (!binder.transact(0x00000001, param, reply, 0)) {
                int transactionCode = RemoteBinderStub.transactionCode;
            }
            // 读取结果
            reply.readException();
            // readException, called just before, rethrows any exception from the remote side
            // before the reply string is read.
            response = reply.readString();

        } finally {
            reply.recycle();
            param.recycle();
        }

        return response;
    }

}
