/*
 * Fetches three guess lists for GuessView in two steps and keeps a local copy of each in the guess
 * table. loadGuessData sends three requests. When a reply's code is 10000, its data value is
 * passed on as the address for loadGuessList1, 2 or 3. Each of those parses its response as a
 * GuessEntity list and stamps every item with its list number as the type. It then hands the view
 * either that fresh list or, once rows of that type are stored, the stored rows. Other codes end
 * in a toast, and request errors go to the base observer.
 */
package com.ixrotra.movie44.ui.mime.guess;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.error.ApiError;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.utils.ToastUtil;
import com.ixrotra.movie44.dao.DatabaseManager;
import com.ixrotra.movie44.entitys.GuessEntity;
import com.ixrotra.movie44.entitys.VtbBaseResult;

import java.util.List;

public class GuessPresenter extends BasePresenter<GuessView> implements GuessLoader {
    /**
     * Kept only to reach DatabaseManager through the application context.
     */
    private Context context;
    public GuessPresenter(Context context, GuessView rootView) {
        super(rootView);
        this.context = context;
    }

    /**
     * Fetches list 2 from the address that loadGuessData obtained. It follows the same steps as
     * loadGuessList1 and loadGuessList3, but with type 2 and onList2Data.
     */
    public void loadGuessList2(String url){
        request(apiService.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                // The result arrives as an untyped Object, so it is written back to JSON and
                // parsed again with a TypeToken to get a typed GuessEntity list.
                List<GuessEntity> guessEntityList = gson.fromJson(gson.toJson(result), new TypeToken<List<GuessEntity>>() {
                }.getType());
                // A null or empty list stops here: the view is not called and nothing is stored.
                if(guessEntityList!=null && guessEntityList.size()>0){
                    for(GuessEntity g: guessEntityList){
                        // Type 2 marks these rows as list 2, so that countByType and queryByType
                        // pick out only them.
                        g.setType(2);
                    }

                    // Nothing stored yet: show the fetched list and save it, otherwise show the stored list
                    if(DatabaseManager.getInstance(context.getApplicationContext()).getGuessDao().countByType(2) == 0) {
                        view.onList2Data(guessEntityList);
                        DatabaseManager.getInstance(context.getApplicationContext()).getGuessDao().insert(guessEntityList);
                    }else{
                        // Once type 2 rows exist, the fresh list is neither shown nor written. For
                        // example, if 10 rows were inserted on the first run and the server later
                        // returns 12, the view still gets the stored 10.
                        view.onList2Data(DatabaseManager.getInstance(context.getApplicationContext()).getGuessDao().queryByType(2));
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                // Only defers to the base observer's error handling.
                super.onError(error);
            }
        });
    }

    @Override
    public void loadGuessData() {
        // The first of three independent requests. Each one has its own observer and feeds a
        // different list.
        request(apiService.getData("http://api.example/data/getOssUrlByDataId?dataId=AIVUHLWY963420271531012096"), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                // The reply is parsed as a VtbBaseResult envelope carrying a code, a message and
                // data.
                VtbBaseResult r = gson.fromJson(gson.toJson(result), VtbBaseResult.class);
                // Only code 10000 goes on. The string form of the data is then used as the address
                // of the list to fetch.
                if(r.getCode() == 10000){
                    loadGuessList1(r.getData().toString());
                }else{
                    // Shows the server message, or fixed fallback text when that message is empty.
                    ToastUtil.show(StringUtils.isEmpty(r.getMsg())?"数据请求失败,请重新打开app":r.getMsg());
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
            }
        });

        // Same handling as the first request, but it leads to list 2.
        request(apiService.getData("http://api.example/data/getOssUrlByDataId?dataId=CEMAOSYS963420271065444352"), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                VtbBaseResult r = gson.fromJson(gson.toJson(result), VtbBaseResult.class);
                if(r.getCode() == 10000){
                    loadGuessList2(r.getData().toString());
                }else{
                    ToastUtil.show(StringUtils.isEmpty(r.getMsg())?"数据请求失败,请重新打开app":r.getMsg());
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
            }
        });

        // Same handling again, leading to list 3.
        request(apiService.getData("http://api.example/data/getOssUrlByDataId?dataId=ELPLGNPZ963420271795253248"), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                VtbBaseResult r = gson.fromJson(gson.toJson(result), VtbBaseResult.class);
                if(r.getCode() == 10000){
                    loadGuessList3(r.getData().toString());
                }else{
                    ToastUtil.show(StringUtils.isEmpty(r.getMsg())?"数据请求失败,请重新打开app":r.getMsg());
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
            }
        });
    }

    /**
     * Same steps as loadGuessList2, with type 1 and onList1Data.
     */
    public void loadGuessList1(String url){
        request(apiService.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                List<GuessEntity> guessEntityList = gson.fromJson(gson.toJson(result), new TypeToken<List<GuessEntity>>() {
                }.getType());
                if(guessEntityList!=null && guessEntityList.size()>0){
                    for(GuessEntity g: guessEntityList){
                        g.setType(1);
                    }

                    // Nothing stored yet: show the fetched list and save it, otherwise show the stored list
                    if(DatabaseManager.getInstance(context.getApplicationContext()).getGuessDao().countByType(1) == 0) {
                        view.onList1Data(guessEntityList);
                        DatabaseManager.getInstance(context.getApplicationContext()).getGuessDao().insert(guessEntityList);
                    }else{
                        view.onList1Data(DatabaseManager.getInstance(context.getApplicationContext()).getGuessDao().queryByType(1));
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
            }
        });
    }

    /**
     * Same steps as loadGuessList2, with type 3 and onList3Data.
     */
    public void loadGuessList3(String url){
        request(apiService.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                List<GuessEntity> guessEntityList = gson.fromJson(gson.toJson(result), new TypeToken<List<GuessEntity>>() {
                }.getType());
                if(guessEntityList!=null && guessEntityList.size()>0){
                    for(GuessEntity g: guessEntityList){
                        g.setType(3);
                    }

                    // Nothing stored yet: show the fetched list and save it, otherwise show the stored list
                    if(DatabaseManager.getInstance(context.getApplicationContext()).getGuessDao().countByType(3) == 0) {
                        view.onList3Data(guessEntityList);
                        DatabaseManager.getInstance(context.getApplicationContext()).getGuessDao().insert(guessEntityList);
                    }else{
                        view.onList3Data(DatabaseManager.getInstance(context.getApplicationContext()).getGuessDao().queryByType(3));
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
            }
        });
    }
}
