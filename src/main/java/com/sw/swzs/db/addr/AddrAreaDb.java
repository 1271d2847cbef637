/*
 * Runs AddrAreaDao calls off the main thread with RxJava. Each async method wraps a matching
 * emitter method in Observable.create, subscribes it on the io scheduler and delivers results to
 * an Observer on the Android main thread. Each emitter method makes one DAO call and then emits
 * one value, so a DAO exception reaches the observer's onError instead of onNext. The DAO is
 * looked up from the database on every call rather than cached.
 */
package com.sw.swzs.db.addr;

import androidx.annotation.NonNull;

import com.sw.swzs.StringFog;
import com.sw.swzs.db.WzBaseDatabase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import sj.mblog.Logx;

public class AddrAreaDb {
    /**
     * Read on the io thread by each job through getDao.
     */
    public WzBaseDatabase database;

    public AddrAreaDb(WzBaseDatabase database) {
        this.database = database;
    }

    public AddrAreaDao getDao() {
        return database.addrAreaDao();
    }

    //清除数据库
    public void clearAllAsync() {
        // Nothing is returned to the caller; the outcome is only logged, with the error's text
        // appended in onError.
        Observable.<String>create(this::clearAllWithEmitter)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Logx.logDebug(StringFog.decode("", ""));
                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        Logx.logDebug(StringFog.decode("", "")+ entity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logx.logDebug(StringFog.decode("", "") + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Logx.logDebug(StringFog.decode("", ""));
                    }
                });
    }

    //删除
    public void delete(AddrAreaBean data, Observer<Boolean> observer) {
        // Emits true once the DAO delete returns, whether or not a row matched, since delete
        // reports no count.
        Observable.<Boolean>create(e -> deleteWithEmitter(data, e))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    //添加
    public void insertAsync(AddrAreaBean data, Observer<AddrAreaBean> observer) {
        Observable.<AddrAreaBean>create(e -> insertWithEmitter(data, e))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //更新
    public void update(AddrAreaBean data, Observer<AddrAreaBean> observer) {
        Observable.<AddrAreaBean>create(e -> updateWithEmitter(data, e))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //批量添加
    public void insertAllAsync(List<AddrAreaBean> datas, Observer<List<AddrAreaBean>> observer) {
        Observable.<List<AddrAreaBean>>create(e -> insertAllWithEmitter(datas, e))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    //获取某一城市下的所有区域
    public void findAreasByCityCodeAsync(final String cityCode, Observer<List<AddrAreaBean>> observer) {
        Observable.<List<AddrAreaBean>>create(e -> findAreasByCityCodeWithEmitter(cityCode, e))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }



    /**
     * A city code with no areas emits an empty list rather than an error.
     */
    public final void findAreasByCityCodeWithEmitter(final String cityCode, final ObservableEmitter e) throws Exception {
        e.onNext(getDao().findAreasByCityCode(cityCode));
    }


    /**
     * All beans are written in one DAO transaction, so the list is emitted only if the whole batch
     * succeeded.
     */
    public final void insertAllWithEmitter(final List<AddrAreaBean> citys, final ObservableEmitter e) throws Exception {
        getDao().insertAll(citys);
        e.onNext(citys);
    }


    public final void updateWithEmitter(final AddrAreaBean app, final ObservableEmitter e) throws Exception {
        // The row count returned by update is discarded; the observer gets back the same bean it
        // passed in, even when no row changed.
        getDao().update(app);
        e.onNext(app);
    }



    public final void clearAllWithEmitter(final ObservableEmitter e) throws Exception {
        getDao().clearAll();
        // The emitted string is used only by the onNext log in clearAllAsync.
        e.onNext(StringFog.decode("", ""));
    }


    public final void insertWithEmitter(final AddrAreaBean app, final ObservableEmitter e) throws Exception {
        getDao().insert(app);
        e.onNext(app);
    }
    public final void deleteWithEmitter(final AddrAreaBean app, final ObservableEmitter e) throws Exception {
        getDao().delete(app);
        e.onNext(true);
    }
}
