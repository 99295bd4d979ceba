/*
 * Base fragment for presenter-backed screens. onCreateView asks the subclass for its view, starts
 * the immersion status bar for the host activity and then runs the subclass's InitView. A
 * presenter is created lazily on the first getPresenter call, wired to this fragment, the activity
 * and the shared HTTP request, and destroyed with the view.
 */
package com.melnenia.im.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.melnenia.im.utils.key.ForResultCode;
import com.melnenia.im.utils.key.PutExtraKey;
import com.melnenia.im.utils.key.SpfKey;

public abstract class BaseFragment<P extends ImPresenter> extends SimpleImmersionFragment implements SpfKey, PutExtraKey, ForResultCode {
    private P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = viewget(inflater, container);
        ImmersionBar.with(getActivity()).init();
        InitView();
        return view;
    }

    protected abstract View viewget(LayoutInflater inflater, ViewGroup container);

    protected abstract void InitView();

    public abstract P returnPresenter();

    /**
     * If returnPresenter yields null, null is returned and creation is tried again on the next
     * call.
     */
    public P getPresenter() {
        if (presenter == null) {
            presenter = returnPresenter();
            if (presenter != null) {
                presenter.attachView(this);
                presenter.addActivity(getActivity());
                presenter.addHtHttpRequest(ImBaseActivity.httpRequest);
            }
        }
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field keeps the destroyed instance, so a later getPresenter returns that same object
        // rather than a new one.
        if (presenter != null) {
            presenter.destroy();
        }
    }

}
