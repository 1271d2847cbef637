/*
 * Runs the city DAO off the main thread with RxJava. Each public method wraps a matching do*
 * method in Observable.create, runs it on the io scheduler and hands the result to the caller's
 * Observer on the Android main thread. The DAO is fetched again from the shared WzBaseDatabase on
 * every call. Each do* method emits exactly one onNext and never calls onComplete. A DAO exception
 * reaches onError through Observable.create. deleteAll is the only entry point with no caller
 * Observer; it just logs each event.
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

public class AddrCityDb{

    /**
     * Shared database handle; getDao asks it for the DAO each time.
     */
    public WzBaseDatabase db;

    public AddrCityDb(WzBaseDatabase db){
        this.db = db;
    }

    /**
     * After the insert, the callback gets back the same bean object that was passed in, not a row
     * re-read from the table.
     */
    public void insert(AddrCityBean data, Observer<AddrCityBean> callback){
        Observable.<AddrCityBean>create(
                emitter -> doInsert(data, emitter)
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The whole list goes to the DAO in one call, and the same list is emitted back.
     */
    public void insertAll(List<AddrCityBean> datas, Observer<List<AddrCityBean>> callback){
        Observable.<List<AddrCityBean>>create(
                emitter -> doInsertAll(datas, emitter)
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The callback's onNext receives the integer from the DAO's count.
     */
    public void count(Observer<Integer> callback){
        Observable.<Integer>create(
                this::doCount
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getAll(Observer<List<AddrCityBean>> callback){
        Observable.<List<AddrCityBean>>create(
                emitter -> doGetAll(emitter)
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The code is passed through unchanged; a null code reaches the DAO, which binds it as SQL
     * NULL.
     */
    public void queryByProvinceCode(String adProvineCode, Observer<List<AddrCityBean>> callback){
        Observable.<List<AddrCityBean>>create(
                emitter -> doQueryByProvinceCode(adProvineCode, emitter)
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Emits the input bean whatever row count update returns, so the callback cannot tell whether
     * any row matched.
     */
    public void update(AddrCityBean data, Observer<AddrCityBean> callback){
        Observable.<AddrCityBean>create(
                emitter -> doUpdate(data, emitter)
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }




    /**
     * Emits TRUE once delete returns, whether or not a row with that adcode existed.
     */
    public void delete(AddrCityBean data, Observer<Boolean> callback){
        Observable.<Boolean>create(
                emitter -> doDelete(data, emitter)
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Fire-and-forget: the caller gets no result. The built-in Observer only logs subscribe, the
     * emitted string, any error and completion.
     */
    public void deleteAll(){
        Observable.<String>create(
                this::doDeleteAll
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Logx.logPlain(StringFog.decode("", ""));
                    }

                    @Override
                    public void onNext(@NonNull String data) {
                        Logx.logPlain(StringFog.decode("", "")+data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logx.logPlain(StringFog.decode("", "")+e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Logx.logPlain(StringFog.decode("", ""));
                    }
                });
    }

    /**
     * Signature matches Observable.create's subscribe step, so an exception from insert propagates
     * to the emitter's onError.
     */
    public final void doInsert(AddrCityBean data, ObservableEmitter emitter) throws Exception{
        getDao().insert(data);
        emitter.onNext(data);
    }

    /**
     * Emits a fixed decoded string after clearing the table; the logging Observer in deleteAll
     * prints it.
     */
    public final void doDeleteAll(ObservableEmitter emitter) throws Exception{
        getDao().deleteAll();
        emitter.onNext(StringFog.decode("", ""));
    }

    public final void doCount(ObservableEmitter emitter) throws Exception{
        int t = getDao().count();
        emitter.onNext(t);
    }

    /**
     * Not cached, so each do* call uses whatever DAO the database returns at that moment.
     */
    public AddrCityDao getDao(){
        return db.addrCityDao();
    }

    public final void doInsertAll(List datas, ObservableEmitter emitter) throws Exception{
        getDao().insertAll(datas);
        emitter.onNext(datas);
    }

    public final void doGetAll(ObservableEmitter emitter) throws Exception{
        List<AddrCityBean> datas = getDao().findAll();
        emitter.onNext(datas);
    }

    public final void doQueryByProvinceCode(String adcode, ObservableEmitter emitter) throws Exception{
        List<AddrCityBean> datas = getDao().findByProvinceCode(adcode);
        emitter.onNext(datas);
    }

    /**
     * The row count from update is dropped; only the input bean is emitted.
     */
    public final void doUpdate(AddrCityBean data, ObservableEmitter emitter) throws Exception{
        getDao().update(data);
        emitter.onNext(data);
    }

    public final void doDelete(AddrCityBean data, ObservableEmitter emitter) throws Exception{
        getDao().delete(data);
        emitter.onNext(Boolean.TRUE);
    }

}
