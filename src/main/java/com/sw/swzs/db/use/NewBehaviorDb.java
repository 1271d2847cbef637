/*
 * Runs NewBehaviorDao operations from the WzBaseDatabase off the main thread and reports each
 * result back on it. Every public operation builds an Observable whose body calls the matching
 * OnEmitter method. That method performs the DAO call on the subscribing thread and emits its
 * result once. subscribeOn(io) puts the work on the IO scheduler, and observeOn(mainThread)
 * delivers it to the caller's Observer on the Android main thread. If a DAO call throws,
 * Observable.create routes the exception to the observer's onError.
 */
package com.sw.swzs.db.use;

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

public class NewBehaviorDb {
    /**
     * Public and read again on every getDao call, so replacing it redirects all later operations
     * to the new database.
     */
    public WzBaseDatabase database;

    public NewBehaviorDb(WzBaseDatabase db) {
        this.database = db;
    }

    /**
     * Fire-and-forget wipe of the table. It uses its own logging Observer, so callers get no
     * result. clearOnEmitter emits one value and never signals completion, so only onNext or
     * onError is logged here.
     */
    public void clear() {
        Observable.create((ObservableEmitter<String> e) -> {
            clearOnEmitter(e);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Logx.logInfo(StringFog.decode("", ""));
                    }

                    @Override
                    public void onNext(@NonNull String insertedNoteList) {
                        Logx.logInfo(StringFog.decode("", "") + insertedNoteList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logx.logInfo(StringFog.decode("", "") + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Logx.logInfo(StringFog.decode("", ""));
                    }
                });
    }

    /**
     * Looks the DAO up from the database on every call instead of caching it.
     */
    public NewBehaviorDao getDao() {
        return database.newBehaviorDao();
    }

    /**
     * Does no thread switching of its own and blocks whichever thread subscribes. The public
     * wrappers are what move it onto Schedulers.io().
     */
    public final void insertOnEmitter(NewBehaviorBean bean, ObservableEmitter<NewBehaviorBean> emitter) throws Exception {
        getDao().insert(bean);
        // Emits the same bean instance that was passed in, not a copy read back from the database.
        emitter.onNext(bean);
    }

    public final void insertAllOnEmitter(List<NewBehaviorBean> list, ObservableEmitter<List<NewBehaviorBean>> emitter) throws Exception {
        getDao().insertAll(list);
        emitter.onNext(list);
    }


    /**
     * Emits true once the DAO call returns. No false is ever emitted; a failure reaches the
     * observer as onError instead.
     */
    public final void deleteAllOnEmitter(List<NewBehaviorBean> list, ObservableEmitter<Boolean> emitter) throws Exception {
        getDao().deleteAll(list);
        emitter.onNext(true);
    }

    public final void updateOnEmitter(NewBehaviorBean note, ObservableEmitter<NewBehaviorBean> emitter) throws Exception {
        getDao().update(note);
        emitter.onNext(note);
    }

    public final void deleteOnEmitter(NewBehaviorBean note, ObservableEmitter<Boolean> emitter) throws Exception {
        getDao().delete(note);
        emitter.onNext(true);
    }

    /**
     * Emits whatever list getAll returns, in a single onNext.
     */
    public final void queryAllOnEmitter(ObservableEmitter<List<NewBehaviorBean>> emitter) throws
            Exception {
        List<NewBehaviorBean> list = getDao().getAll();
        emitter.onNext(list);
    }

    /**
     * Emits one fixed message string after clearAll. None of the OnEmitter methods call
     * onComplete.
     */
    public final void clearOnEmitter(ObservableEmitter<String> emitter) throws Exception {
        getDao().clearAll();
        emitter.onNext(StringFog.decode("", ""));
    }

    public final void countOnEmitter(ObservableEmitter<Integer> emitter) throws Exception {
        Integer integer = getDao().count();
        emitter.onNext(integer);
    }
    /**
     * size is passed unchanged to getLatest and is not checked here.
     */
    public final void queryRecentOnEmitter(int size,ObservableEmitter<List<NewBehaviorBean>> emitter) throws Exception {
        List<NewBehaviorBean> out = getDao().getLatest(size);
        emitter.onNext(out);
    }

    /**
     * Each call subscribes immediately, and the observer's callbacks run on the main thread.
     * unsubscribeOn(io) makes disposal happen on the IO scheduler too.
     */
    public void insert(NewBehaviorBean note, Observer<NewBehaviorBean> observer) {
        Observable.create((ObservableEmitter<NewBehaviorBean> e) -> {
            insertOnEmitter(note, e);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void insertAll(List<NewBehaviorBean> list, Observer<List<NewBehaviorBean>>
            observer) {
        Observable.create((ObservableEmitter<List<NewBehaviorBean>> e) -> {
            insertAllOnEmitter(list, e);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The observer receives a single true after the whole list has been handed to the DAO.
     */
    public void deleteAll(List<NewBehaviorBean> list, Observer<Boolean> observer) {
        Observable.create((ObservableEmitter<Boolean> e) -> {
            deleteAllOnEmitter(list, e);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void update(NewBehaviorBean note, Observer<NewBehaviorBean> observer) {
        Observable.create((ObservableEmitter<NewBehaviorBean> e) -> {
            updateOnEmitter(note, e);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void delete(NewBehaviorBean note, Observer<Boolean> observer) {
        Observable.create((ObservableEmitter<Boolean> e) -> {
            deleteOnEmitter(note, e);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryAll(Observer<List<NewBehaviorBean>> observer) {
        Observable.create((ObservableEmitter<List<NewBehaviorBean>> e) -> {
            queryAllOnEmitter(e);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Same pipeline as queryAll, but it emits at most what getLatest returns for the given size.
     */
    public void queryRecent(int size,Observer<List<NewBehaviorBean>> observer) {
        Observable.create((ObservableEmitter<List<NewBehaviorBean>> e) -> {
            queryRecentOnEmitter(size,e);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The count is boxed as an Integer and delivered on the main thread.
     */
    public void count(Observer<Integer> observer) {
        Observable.create((ObservableEmitter<Integer> e) -> {
            countOnEmitter(e);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
