/*
 * Fetches the VIP introduction content and hands the parsed MemberIntroduceBean to the view. A
 * loading dialog is shown for the request and closed on every outcome, including empty or
 * unparseable replies.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.MemberIntroduceBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.MemberContract;
import com.evdeto.GsonCustom;

public class MemberPresenter extends ImPresenter<MemberContract.View> implements MemberContract.Presenter{

    @Override
    public void getVipIntroduce() {

        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().getVIPIntroduce(getHttpRequest(), result ->{
            if(Utils.isEmpty(result)){
                LoadingDialog2.cacel();
                return;
            }

            MemberIntroduceBean bean = GsonCustom.Gson(getThisActivity(), result, MemberIntroduceBean.class);
            if(bean == null){
                LoadingDialog2.cacel();
                return;
            }
            // On success the view receives the whole bean, status fields included. On failure the
            // server's errorMessage is toasted. The dialog closes after either branch.
            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())){
                getView().getVipIntroduceSuccess(bean);
                LoadingDialog2.cacel();
            }else{
                Utils.Toast(bean.getErrorMessage());
                LoadingDialog2.cacel();
            }
        });
    }
}
