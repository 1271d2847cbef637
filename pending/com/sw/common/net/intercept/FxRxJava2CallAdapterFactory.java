package com.sw.common.net.intercept;

import com.sw.common.StringFog;
import com.sw.common.bean.eventbus.ErrorEvent;
import com.sw.common.net.bean.ResultBean;
import com.sw.common.net.rxjava.RxResultHelper;
import com.sw.common.net.rxjava.RxSchedulersHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import sj.mblog.Logx;

public class FxRxJava2CallAdapterFactory extends CallAdapter.Factory {

    public final RxJava2CallAdapterFactory rxJava2Factory;

    public FxRxJava2CallAdapterFactory() {
        rxJava2Factory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    public static FxRxJava2CallAdapterFactory create() {
        return new FxRxJava2CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // 一般返回的是方法的返回声明类型
        CallAdapter<?, ?> callAdapter = rxJava2Factory.get(returnType, annotations, retrofit);
        if (callAdapter == null) {
            return null;
        }
        return new RxCallAdapter(callAdapter);
    }

    public class RxCallAdapter<R> implements CallAdapter<R, Observable<ResultBean>> {
        public final CallAdapter<R, Observable<ResultBean>> delegate;

        public RxCallAdapter(CallAdapter<R, Observable<ResultBean>> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        public Observable<ResultBean> adapt(final Call<R> call) {
            final String url = call.request().url().url().toString();
            return delegate.adapt(call)
                    .doOnError(throwable -> {
                        if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
                            Logx.logDebug(StringFog.decode("", ""));
                        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                            //捕获网络异常
                            Logx.logDebug(StringFog.decode("", ""));
                        } else {
                            //捕获未知异常
                            Logx.logDebug(StringFog.decode("", ""));
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    RequestBody requestBody = call.request().body();
                                    String bodyStr = requestBody(requestBody);
                                    ErrorEvent event = new ErrorEvent();
                                    event.setCode(bodyStr);
                                    if (throwable.getMessage() != null) {
                                        event.setTitle(throwable.getMessage());
                                    } else {
                                        event.setTitle("");
                                    }
                                    event.setDetail(url);
                                    EventBus.getDefault().post(event);
                                }
                            }).start();
                        }

                    })
                    .compose(RxSchedulersHelper.INSTANCE.<ResultBean>schedulersTransformer())
                    .compose(RxResultHelper.INSTANCE.decryptTransformer());
        }

        public final String requestBody(RequestBody body) {
            String requestParams = "";

            // 构建空,下面有判断
            if (body != null) {
                Buffer requestbuffer = new Buffer();
                try {
                    // 把请求体写入到Buffer里
                    body.writeTo(requestbuffer);
                    // 然后就可以把Buffer内容读取出来了
                    requestParams = requestbuffer.readUtf8();
                } catch (IOException e) {
                    requestParams = StringFog.decode("", "") + e.getMessage();
                }
            }

            return StringFog.decode("", "") + requestParams;
        }
    }
}
