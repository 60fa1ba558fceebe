/*
 * Builds, on first use, the single MyWebApi that requests share. It is backed by an OkHttp client
 * whose interceptor copies the app's session headers onto each outgoing request, plus a Gson
 * converter and an RxJava 2 call adapter. getWebApi is synchronized, so concurrent first calls
 * still build only one instance.
 */
package com.pelmevex.gzbang.request;

import com.pelmevex.gzbang.MainApplication;
import com.pelmevex.gzbang.constant.MyWebApi;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.helper.HeadersHelper;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：创建唯一的 Retrofit 实例
 */
public class RetrofitUtils {

    /**
     * This is null until the first getWebApi call and is never cleared, so the base URL is fixed
     * from then on.
     */
    private static MyWebApi webApi;

    public static synchronized MyWebApi getWebApi() {
        if (webApi == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The headers are built per request, so a login or logout is picked up.
                            Headers headers = HeadersHelper.initHeaders(MainApplication.getInstance());
                            // header() replaces any existing value with the same name, so these
                            // session headers override any the request already set.
                            Request.Builder builder = chain.request().newBuilder();
                            for (int i = 0; i < headers.size(); i++) {
                                builder.header(headers.name(i), headers.value(i));
                            }
                            // Sends on the rebuilt request, which keeps the original URL, method
                            // and body.
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();

            // The system property gzbang.server.url, when set, replaces the service address.
            String baseUrl = System.getProperty("gzbang.server.url", WebUrl.getProtocolServiceUrl());

            // Retrofit requires the base URL, including one given by the property, to end in a
            // slash, or baseUrl throws IllegalArgumentException.
            webApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(MyWebApi.class);
        }
        return webApi;
    }

}
