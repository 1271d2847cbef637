package com.sw.swzs.manager;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteConstraintException;

import com.sw.core.SDKCore;
import com.sw.swzs.LocalServer;
import com.sw.swzs.db.WzRoom;
import com.sw.swzs.db.addr.AddrCityBean;
import com.sw.swzs.db.addr.AddrCityDb;
import com.sw.swzs.db.addr.AddrProvinceBean;
import com.sw.swzs.db.addr.AddrProvinceDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import kotlin.Unit;

/**
 * The province and city list that the address picker asks for: fetched from the server and saved to
 * the address tables. The tables are replaced here, as the database's own SQL is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {

    @Test
    public void citiesThatTheTableRefusesReportTheListAsNotSaved() throws Exception {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        WzRoom.addrProvinceDb = new AddrProvinceDb(null) {
            @Override
            public void countAsync(Observer<Integer> observer) {
                observer.onNext(0);
            }

            @Override
            public void insertAllAsync(List<AddrProvinceBean> rows, Observer<List<AddrProvinceBean>> observer) {
                observer.onNext(rows);
            }
        };
        WzRoom.addrCityDb = new AddrCityDb(null) {
            @Override
            public void insertAll(List<AddrCityBean> rows, Observer<List<AddrCityBean>> observer) {
                observer.onError(new SQLiteConstraintException("NOT NULL constraint failed: addr_city.adcode"));
            }
        };
        AtomicReference<Boolean> saved = new AtomicReference<>();
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"districts\":[{\"name\":\"China\",\"adcode\":\"100000\",\"districts\":["
                    + "{\"name\":\"Beijing\",\"adcode\":\"110000\",\"districts\":[{\"name\":\"Beijing City\",\"districts\":[]}]}]}]}");
            LocationManager.getInstance().requestAddrWithPermission(ok -> {
                saved.set(ok);
                return Unit.INSTANCE;
            });
            LocalServer.await(() -> saved.get() != null);
        }
        assertEquals(Boolean.FALSE, saved.get());
    }
}
