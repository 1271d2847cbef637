/*
 * Gives callers asynchronous access to the behavior table through the DAO from the shared
 * database's behaviorDao(). Each async method wraps its matching *Sync method in
 * Observable.create. It runs that blocking DAO call on the RxJava io scheduler and hands the
 * result to the caller's observer on the Android main thread. Each *Sync method pushes one onNext
 * after its DAO call returns. An exception it throws reaches the observer's onError instead. None
 * of them complete the emitter, so observers get a value but no onComplete from these calls.
 */
package com.sw.swzs.db.use;

import androidx.annotation.NonNull;

import com.sw.swzs.StringFog;
import com.sw.swzs.db.WzBaseDatabase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import sj.mblog.Logx;

/**
 * 事件数据表
 */
public class BehaviorDb {
    /**
     * The DAO is fetched from this field on every call. The field is public and not final, so
     * reassigning it changes which database later operations use.
     */
    public WzBaseDatabase database;

    public BehaviorDb(WzBaseDatabase db) {
        this.database = db;
    }

    /**
     * Looked up anew for each operation rather than cached, so it always follows the current
     * database field.
     */
    public BehaviorDao getDao() {
        return database.behaviorDao();
    }

    // 异步插入单条行为记录
    public void insertBehaviorAsync(BehaviorBean behavior, Observer<BehaviorBean> observer) {
        // subscribeOn(io) keeps the DAO call off the main thread, where Room rejects queries by
        // default. observeOn(mainThread) lets the observer touch the UI, and unsubscribeOn(io)
        // runs disposal on io as well.
        Observable.create((ObservableOnSubscribe<BehaviorBean>) e -> {
                    insertBehaviorSync(behavior, e);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Public and final so it can be reused inside another Observable. The emitted value is the
     * same object that was passed in, not a row read back from the table.
     */
    public final void insertBehaviorSync(BehaviorBean behavior, ObservableEmitter<BehaviorBean> e) throws Exception {
        getDao().insert(behavior);
        e.onNext(behavior);
    }

    // 异步插入多条行为记录
    public void insertBehaviorsAsync(final List<BehaviorBean> behaviors, Observer<List<BehaviorBean>> observer) {
        Observable.create((ObservableOnSubscribe<List<BehaviorBean>>) e -> {
                    insertBehaviorsSync(behaviors, e);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Emits the caller's own list once insertAll returns, without reloading it.
     */
    public final void insertBehaviorsSync(List<BehaviorBean> behaviors, ObservableEmitter<List<BehaviorBean>> e) throws Exception {
        getDao().insertAll(behaviors);
        e.onNext(behaviors);
    }

    // 异步删除多条行为记录
    public void deleteAllAsync(final List<BehaviorBean> behaviors, Observer<Boolean> observer) {
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
                    deleteAllSync(behaviors, e);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Emits true whenever deleteAll returns without throwing, however many rows matched. A failure
     * arrives as onError, never as false.
     */
    public final void deleteAllSync(List<BehaviorBean> behaviors, ObservableEmitter<Boolean> e) throws Exception {
        getDao().deleteAll(behaviors);
        e.onNext(true);
    }

    // 异步获取所有行为记录
    public void getAllAsync(Observer<List<BehaviorBean>> observer) {
        Observable.create((ObservableOnSubscribe<List<BehaviorBean>>) e -> {
                    getAllSync(e);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The whole table is loaded in one query and emitted as a single list, so all rows are in
     * memory at once.
     */
    public final void getAllSync(ObservableEmitter<List<BehaviorBean>> e) throws Exception {
        List<BehaviorBean> allCollection = getDao().getAll();
        e.onNext(allCollection);
    }

    // 异步删除单条行为记录
    public void delete(final BehaviorBean behavior, Observer<Boolean> observer) {
        // Asynchronous despite the missing Async suffix, and scheduled the same way as the other
        // methods.
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
                    deleteSync(behavior, e);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * True here only means the DAO call did not throw, not that a row was actually removed.
     */
    public final void deleteSync(final BehaviorBean behavior, ObservableEmitter<Boolean> e) throws Exception {
        getDao().delete(behavior);
        e.onNext(true);
    }

    // 异步更新单条行为记录
    public void update(BehaviorBean behavior, Observer<BehaviorBean> observer) {
        // Also asynchronous, with the same io-to-main-thread scheduling.
        Observable.create((ObservableOnSubscribe<BehaviorBean>) e -> {
                    updateSync(behavior, e);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The DAO's update result is not checked. The passed object is emitted once the call returns,
     * whether or not a row matched.
     */
    public final void updateSync(BehaviorBean behavior, ObservableEmitter<BehaviorBean> e) throws Exception {
        getDao().update(behavior);
        e.onNext(behavior);
    }

    // 清空所有记录
    public void clearAll() {
        // Fire-and-forget: the caller gets no callback, and the inline observer below only writes
        // debug logs.
        Observable.create((ObservableOnSubscribe<String>) e -> {
                    clearAllSync(e);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Logx.logDebug(StringFog.decrypt("", ""));
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        Logx.logDebug(StringFog.decrypt("", "") + s);
                    }

                    // A failure from clearAllSync ends here and is only logged, not rethrown.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logx.logDebug(StringFog.decrypt("", "") + e.toString());
                    }

                    // Not reached through clearAllSync, which never completes the emitter.
                    @Override
                    public void onComplete() {
                        Logx.logDebug(StringFog.decrypt("", ""));
                    }
                });
    }

    /**
     * After the table is emptied, emits the string from StringFog.decrypt, which onNext above
     * appends to its log line.
     */
    public final void clearAllSync(ObservableEmitter<String> e) throws Exception {
        getDao().clearAll();
        e.onNext(StringFog.decrypt("", ""));
    }

    // 获取指定数量的最新记录
    public void getLatestAsync(int size, Observer<List<BehaviorBean>> observer) {
        Observable.create((ObservableOnSubscribe<List<BehaviorBean>>) e -> {
                    getLatestSync(size, e);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * size is passed to the DAO unchecked. Which rows count as latest is decided by the DAO's
     * getLatest query.
     */
    public final void getLatestSync(int size, ObservableEmitter<List<BehaviorBean>> e) throws Exception {
        List<BehaviorBean> latestBehaviors = getDao().getLatest(size);
        e.onNext(latestBehaviors);
    }

    // 获取总记录数
    public void getCountAsync(Observer<Integer> observer) {
        Observable.create((ObservableOnSubscribe<Integer>) e -> {
                    getCountSync(e);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The int count is autoboxed to Integer for the emitter.
     */
    public final void getCountSync(ObservableEmitter<Integer> e) throws Exception {
        int count = getDao().count();
        e.onNext(count);
    }
}
