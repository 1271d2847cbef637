/*
 * Wraps AddrProvinceDao calls in RxJava Observables, so each database operation runs on the io
 * scheduler and its result reaches the caller's Observer on the Android main thread. Each public
 * async method pairs with a doX method that makes the blocking DAO call and then emits its result.
 * The DAO is fetched from the WzBaseDatabase on every call. Exceptions thrown by a DAO call inside
 * Observable.create are routed to the observer's onError.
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

public class AddrProvinceDb {

    public WzBaseDatabase database;

    public AddrProvinceDb(WzBaseDatabase database){

        this.database = database;
    }

    /**
     * Looks the DAO up from the database on each call rather than caching it.
     */
    public AddrProvinceDao dao(){

        return database.addrProvinceDao();
    }

    /**
     * Emits the bean that was passed in, and only after the insert returned, so onNext signals
     * that the write succeeded.
     */
    public final void doInsert(final AddrProvinceBean data, ObservableEmitter<AddrProvinceBean> emitter) throws Exception {

        dao().insert(data);

        emitter.onNext(data);
    }

    public void insertAsync(final AddrProvinceBean data, Observer<AddrProvinceBean> observer){

        // subscribeOn moves the blocking insert to the io scheduler and observeOn hands the result
        // to the main thread. unsubscribeOn also keeps disposal on the io scheduler.
        Observable.<AddrProvinceBean>create(e -> doInsert(data, e))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final void doInsertAll(final List<AddrProvinceBean> datas, ObservableEmitter<List<AddrProvinceBean>> emitter) throws Exception {

        dao().insertAll(datas);

        // Emits the input list itself, not a fresh read of the table.
        emitter.onNext(datas);
    }

    public void insertAllAsync(final List<AddrProvinceBean> datas, Observer<List<AddrProvinceBean>> observer){

        Observable.<List<AddrProvinceBean>>create(e -> doInsertAll(datas, e))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final void doGetAll(ObservableEmitter<List<AddrProvinceBean>> emitter) throws Exception {

        // The DAO builds a new list, which is empty for an empty table and never null.
        List<AddrProvinceBean> all = dao().getAll();

        emitter.onNext(all);
    }

    public void getAllAsync(Observer<List<AddrProvinceBean>> observer){

        Observable.create(this::doGetAll)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final void doCount(ObservableEmitter<Integer> emitter) throws Exception {

        int count = dao().count();

        // The int is boxed to Integer for the emitter. An empty table emits 0.
        emitter.onNext(count);
    }

    public void countAsync(Observer<Integer> observer){

        Observable.create(this::doCount)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final void doDelete(AddrProvinceBean data, ObservableEmitter<Boolean> emitter) throws Exception {

        dao().delete(data);

        // Emits true once delete returns, whether or not a row matched the bean's adcode.
        emitter.onNext(true);
    }

    public void delete(final AddrProvinceBean data, Observer<Boolean> observer){

        Observable.<Boolean>create(e -> doDelete(data, e))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final void doDeleteAll(ObservableEmitter<String> emitter) throws Exception {

        dao().deleteAll();

        // Emits a fixed string from StringFog.decode rather than a row count. The inline observer
        // below only logs it.
        emitter.onNext(StringFog.decode("", ""));
    }

    public void deleteAllAsync(){


        // Unlike the other async methods, this one takes no observer. Its subscription, result and
        // any error are only written to the log through Logx.
        Observable.create(this::doDeleteAll)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Logx.logInfo(StringFog.decode("", ""));
                    }

                    @Override
                    public void onNext(@NonNull String s) {

                        Logx.logInfo(StringFog.decode("", "") + s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // Errors from deleteAll are logged and not rethrown, so the caller gets no
                        // signal of the failure.
                        Logx.logInfo(StringFog.decode("", "") + e.toString());

                    }

                    @Override
                    public void onComplete() {
                        Logx.logInfo(StringFog.decode("", ""));
                    }
                });
    }
}
