/*
 * Presenter contract: attach a view of type V, get the host activity and shared HttpRequest, and
 * release everything on destroy.
 */
package com.melnenia.im.base;

import android.app.Activity;

import com.MelleMex.Http.HttpRequest;

public interface IPresenter<V> {
    void attachView(V view);
    void destroy();
    V getView();
    void addHtHttpRequest(HttpRequest httpRequest);
    HttpRequest getHttpRequest();
    void addActivity(Activity activity);
    Activity getThisActivity();
}
