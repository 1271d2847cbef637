/*
 * Reads an ID from a bound service binder. It uses the in-process interface when the binder offers
 * one of type MsaIdInterface, and otherwise wraps the binder in OaidInterfaceProxy. A null binder
 * raises SdkException.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class OaidSupplier implements IdSupplier3 {

  @Override
  public final String readId(IBinder service) throws RemoteException {
    int stubCode = AidlStub.DEFAULT_CODE;
    MsaIdInterface idInterface;
    if (service == null) {
      idInterface = null;
    } else {
      // 获取 binder 接口
      IInterface localInterface = service.queryLocalInterface("com.qiku.id.IOAIDInterface");
      if (localInterface != null && localInterface instanceof MsaIdInterface) {
        idInterface = (MsaIdInterface) localInterface;
      } else {
        idInterface = new OaidInterfaceProxy(service);  // 如果获取接口不成功，就自己封装一个
      }
    }
    // Only a null service leaves idInterface null, since both other branches assign one.
    if (idInterface == null) {
      throw new SdkException("IdsSupplier is null");
    }
    return idInterface.getMsaId();
  }
}
