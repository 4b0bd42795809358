// Stand-in for the maker's library, which no registry serves.
package com.viterbi.common.base;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.viterbi.common.error.ApiError;
import com.viterbi.common.net.BaseObserver;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BasePresenter<V extends BaseView> implements IBasePresenter {
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    protected V view;
    protected Gson gson = new Gson();
    protected ApiService apiService = new ApiService();

    public BasePresenter(V view) {
        this.view = view;
    }

    protected void request(Call call, BaseObserver observer) {
        new Thread(() -> {
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                Object result = gson.fromJson(response.body().string(), Object.class);
                main.post(() -> observer.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> observer.onError(new ApiError(e.toString())));
            }
        }).start();
    }

    public static class ApiService {
        public Call getData(String url) {
            HttpUrl target = HttpUrl.get(url);
            String server = System.getProperty("api.server");
            if (server != null) {
                HttpUrl s = HttpUrl.get(server);
                target = target.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
            }
            return client.newCall(new Request.Builder().url(target).build());
        }
    }
}
