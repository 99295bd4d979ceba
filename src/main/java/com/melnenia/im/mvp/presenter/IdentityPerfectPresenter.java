/*
 * Loads the option lists and the current user's data for a profile form, and validates and uploads
 * that form. getPerfectInformation and getUserInfo each issue one request and hand the parsed
 * result to the view. submit and modify run the same twelve field checks in the same order, and
 * stop at the first failure with a single toast. Only the request method differs between them. On
 * success, both store the "isPerfect" flag and then call the view's submitSuccess.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.IdentityPerfectContract;
import com.melnenia.im.utils.ImUtils;
import com.evdeto.GsonCustom;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IdentityPerfectPresenter extends ImPresenter<IdentityPerfectContract.View> implements IdentityPerfectContract.Presenter {
    @Override
    public void getPerfectInformation() {
        // Each request takes getHttpRequest() and a callback that receives the raw response
        // string. An empty response is dropped silently.
        HttpInterfaceMethod.getInstance().perfectInfo(getHttpRequest(), s -> {
            if (Utils.isEmpty(s)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                // The "data" object is read before the status code. A response without it throws
                // here and ends in the catch below, not in the error toast.
                JSONObject object = jsonObject.getJSONObject("data");
                String statusCode = jsonObject.getString("statusCode");
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), statusCode)) {
                    // All six arrays must be present. Any missing key throws a JSONException, and
                    // the view receives none of the lists.
                    final JSONArray manPro = object.getJSONArray("manProfession"),
                            womenPro = object.getJSONArray("womanProfession"),
                            datingShow = object.getJSONArray("datingShow"),
                            expectObject = object.getJSONArray("expectObject"),
                            manLabel = object.getJSONArray("manLabel"),
                            womanLabel = object.getJSONArray("womanLabel");

                    // Each JSONArray is turned back into text and parsed by Gson into a
                    // List<String>. The anonymous TypeToken subclass keeps the generic type. For
                    // example, ["a","b"] becomes a two-element list.
                    List<String> manList = GsonCustom.Instant().fromJson(manPro.toString(), new TypeToken<List<String>>() {
                            }.getType()),
                            womanList = GsonCustom.Instant().fromJson(womenPro.toString(), new TypeToken<List<String>>() {
                            }.getType()),
                            showList = GsonCustom.Instant().fromJson(datingShow.toString(), new TypeToken<List<String>>() {
                            }.getType()),
                            objectList = GsonCustom.Instant().fromJson(expectObject.toString(), new TypeToken<List<String>>() {
                            }.getType()),
                            labelListMan = GsonCustom.Instant().fromJson(manLabel.toString(), new TypeToken<List<String>>() {
                            }.getType()),
                            labelListWoman = GsonCustom.Instant().fromJson(womanLabel.toString(), new TypeToken<List<String>>() {
                            }.getType());
                    // The argument order must match setPerfectInformation: man professions, woman
                    // professions, dating shows, expected objects, man labels, woman labels.
                    getView().setPerfectInformation(manList, womanList, showList, objectList, labelListMan, labelListWoman);
                } else {
                    Utils.Toast(jsonObject.getString("errorMessage"));
                }
            } catch (Exception e) {
                // Parse failures of any kind are only logged, so the view keeps whatever it showed
                // before.
                Utils.LogDD("IdentityPerfectPresenter", e.toString());
            }
        });
    }

    @Override
    public void getUserInfo() {
        HttpInterfaceMethod.getInstance().userInfo(getHttpRequest(), s -> {
            if (Utils.isEmpty(s)) {
                return;
            }
            // GsonCustom.Gson maps the response onto UserInfoBean. A null result ends the callback
            // without notifying the view.
            UserInfoBean bean = GsonCustom.Gson(getThisActivity(), s, UserInfoBean.class);
            if (bean == null) {
                return;
            }
            // Logs the bean re-serialized with plain Gson, not the raw response.
            Utils.LogDD("IdentityPerfectPresenter", new Gson().toJson(bean));
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                // Only the data part of the bean reaches the view; status and error message stay
                // here.
                getView().getUserInfoSuccess(bean.getData());
            } else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void submit() {
        // The checks run in this order: head picture, name present, nickname rule, app name in the
        // name, birthday, height, weight, city list, job, show list, friend object list, label
        // list. Only the first failing check shows its message.
        if (Utils.isEmpty(getView().getHeadPicUrl())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectHeadPicHint));
        } else if (Utils.isEmpty(getView().getName())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectNameHint2));
        } else if (!ImUtils.checkNickName(getView().getName())) {
            // The message is built by joining two string resources.
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectNameHint5) + getThisActivity().getResources().getString(R.string.identityPerfectNameHint));
        } else if (getView().getName().contains(getThisActivity().getResources().getString(R.string.appName))) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectNameHint3) + getThisActivity().getResources().getString(R.string.appName) + getThisActivity().getResources().getString(R.string.identityPerfectNameHint4));
        } else if (Utils.isEmpty(getView().getBirthday())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectSelete) + getThisActivity().getResources().getString(R.string.identityPerfectBirthday));
        } else if (Utils.isEmpty(getView().getHeight())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectInput) + getThisActivity().getResources().getString(R.string.identityPerfectHeight));
        } else if (Utils.isEmpty(getView().getWeight())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectInput) + getThisActivity().getResources().getString(R.string.identityPerfectWeight));
        } else if (getView().getCity().size() == 0) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectSelete) + getThisActivity().getResources().getString(R.string.identityPerfectCity));
        } else if (Utils.isEmpty(getView().getJob())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectSelete) + getThisActivity().getResources().getString(R.string.identityPerfectJob));
        } else if (getView().getShow().size() == 0) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectSelete) + getThisActivity().getResources().getString(R.string.identityPerfectShow));
        } else if (getView().getFriendObject().size() == 0) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectSelete) + getThisActivity().getResources().getString(R.string.identityPerfectObject));
        } else if (getView().getselfLabel().size() == 0) {
            // This check uses an inline message instead of a string resource.
            Utils.Toast("请选择个人标签");
        } else {
            // The dialog is shown on the calling thread before the work is handed to the executor.
            LoadingDialog2.show(getThisActivity());
            // The view getters below run inside the executor task. They read the form values at
            // the moment the task executes, not when submit was called.
            ImApplicaion.INSTANCE.getExecutorService().execute(() -> {
                // The phone number comes from ImUtils.getPerfectPhone, not from the view.
                HttpInterfaceMethod.getInstance().perfectCommit(getHttpRequest(), ImUtils.getPerfectPhone(),
                        getView().getHeadPicUrl(), getView().getName(), getView().getBirthday(),
                        getView().getHeight(), getView().getWeight(), getView().getCity(),
                        getView().getJob(), getView().getShow(), getView().getFriendObject(), getView().getselfLabel(),
                        getView().getPersonalInfo(), s -> {
                            // The dialog is cancelled first, before any early return. It is
                            // dismissed even for an empty or unparseable response.
                            LoadingDialog2.cacel();
                            if (Utils.isEmpty(s)) {
                                return;
                            }
                            // A bean that cannot be parsed ends the callback with no toast.
                            HttpBean bean = GsonCustom.Gson(getThisActivity(), s, HttpBean.class);
                            if (bean == null) {
                                return;
                            }
                            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                                // The flag is stored before the view is told of success, so code
                                // the view runs next already sees it as true.
                                ImApplicaion.INSTANCE.spfUtils.setSpfBoolean("isPerfect", true);
                                getView().submitSuccess();
                            } else {
                                Utils.Toast(bean.getErrorMessage());
                            }
                        });
            });
        }
    }

    /**
     * Repeats submit's validation chain unchanged. Any rule added to one must be added to the
     * other to keep them in step.
     */
    @Override
    public void modify() {
        if (Utils.isEmpty(getView().getHeadPicUrl())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectHeadPicHint));
        } else if (Utils.isEmpty(getView().getName())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectNameHint2));
        } else if (!ImUtils.checkNickName(getView().getName())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectNameHint5) + getThisActivity().getResources().getString(R.string.identityPerfectNameHint));
        } else if (getView().getName().contains(getThisActivity().getResources().getString(R.string.appName))) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectNameHint3) + getThisActivity().getResources().getString(R.string.appName) + getThisActivity().getResources().getString(R.string.identityPerfectNameHint4));
        } else if (Utils.isEmpty(getView().getBirthday())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectSelete) + getThisActivity().getResources().getString(R.string.identityPerfectBirthday));
        } else if (Utils.isEmpty(getView().getHeight())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectInput) + getThisActivity().getResources().getString(R.string.identityPerfectHeight));
        } else if (Utils.isEmpty(getView().getWeight())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectInput) + getThisActivity().getResources().getString(R.string.identityPerfectWeight));
        } else if (getView().getCity().size() == 0) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectSelete) + getThisActivity().getResources().getString(R.string.identityPerfectCity));
        } else if (Utils.isEmpty(getView().getJob())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectSelete) + getThisActivity().getResources().getString(R.string.identityPerfectJob));
        } else if (getView().getShow().size() == 0) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectSelete) + getThisActivity().getResources().getString(R.string.identityPerfectShow));
        } else if (getView().getFriendObject().size() == 0) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.identityPerfectSelete) + getThisActivity().getResources().getString(R.string.identityPerfectObject));
        } else if (getView().getselfLabel().size() == 0) {
            Utils.Toast("请选择个人标签");
        } else {
            LoadingDialog2.show(getThisActivity());
            ImApplicaion.INSTANCE.getExecutorService().execute(() -> {
                // This is the only step that differs from submit: the same fields go to
                // perfectMidify instead of perfectCommit.
                HttpInterfaceMethod.getInstance().perfectMidify(getHttpRequest(), ImUtils.getPerfectPhone(),
                        getView().getHeadPicUrl(), getView().getName(), getView().getBirthday(),
                        getView().getHeight(), getView().getWeight(), getView().getCity(),
                        getView().getJob(), getView().getShow(), getView().getFriendObject(), getView().getselfLabel(),
                        getView().getPersonalInfo(), s -> {
                            LoadingDialog2.cacel();
                            if (Utils.isEmpty(s)) {
                                return;
                            }
                            HttpBean bean = GsonCustom.Gson(getThisActivity(), s, HttpBean.class);
                            if (bean == null) {
                                return;
                            }
                            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                                ImApplicaion.INSTANCE.spfUtils.setSpfBoolean("isPerfect", true);
                                // Success is handled exactly as in submit: the same flag is set
                                // and the same view method is called.
                                getView().submitSuccess();
                            } else {
                                Utils.Toast(bean.getErrorMessage());
                            }
                        });
            });
        }
    }
}
