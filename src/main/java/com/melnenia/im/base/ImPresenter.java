/*
 * Base presenter holding the view and activity passed in by ImBaseActivity.getPresenter, with the
 * HTTP request behind a SoftReference that the garbage collector may clear under memory pressure.
 * getHttpRequest builds a request for the stored activity when none is held. destroy drops the
 * view and activity references and leaves the request reference as it is.
 */
package com.melnenia.im.base;

import android.app.Activity;

import com.MelleMex.Http.HttpRequest;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.utils.key.ForResultCode;
import com.melnenia.im.utils.key.PutExtraKey;
import com.melnenia.im.utils.key.SpfKey;

import java.lang.ref.SoftReference;

public class ImPresenter<V> implements IPresenter<V>,SpfKey,ForResultCode,PutExtraKey {
    private Activity activity;

    private SoftReference<HttpRequest> httpRequestSoftReference;

    @Override
    public void addHtHttpRequest(HttpRequest httpRequest){
        httpRequestSoftReference=new SoftReference<>(httpRequest);
    }

    @Override
    public HttpRequest getHttpRequest() {
        if (httpRequestSoftReference != null && httpRequestSoftReference.get()!= null){
            return httpRequestSoftReference.get();
        }else{
            // The fallback is kept only in a local reference, so the field keeps its cleared or
            // null value and a later call builds another request.
            SoftReference<HttpRequest> httpRequestSoftReference = new SoftReference<>(HttpInterfaceMethod.getInstance().Instance(activity));
            return  httpRequestSoftReference.get();
        }
    }

    private V view;
    @Override
    public void attachView(V view) {
        this.view=view;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public void addActivity(Activity activity) {
        this.activity=activity;
    }

    @Override
    public Activity getThisActivity() {
        return activity;
    }

    @Override
    public void destroy() {
       if (activity!=null){
           activity=null;
       }


       if (view!=null){
           view =null;
       }
    }
}
