/*
 * Hook for custom Retrofit setup; createService instantiates implementations reflectively, so they
 * need a no-arg constructor.
 */
package com.sw.common.net.http;

import retrofit2.Retrofit;

public interface ICreateRetrofitClient {
    Retrofit createRetrofit(String baseUrl);
}
