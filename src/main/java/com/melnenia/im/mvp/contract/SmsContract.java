/*
 * Defines the SMS verification-code contract. The Presenter requests codes for registration,
 * password reset, the reset-only check, mobile number change and smsBindAliAccount. The View
 * receives a no-argument success callback for four of these flows, and the Model interface
 * declares nothing.
 */
package com.melnenia.im.mvp.contract;

public interface SmsContract {
    interface Model {

    }

    interface View {
        /**
         * 短信注册
         */
        void smsRegistSuccess();
        /**
         * 忘记密码
         */
        void smsForgetPassSuccess();

        /**
         * 忘记密码专用
         */
        void smsForgetPassVerifySuccess();

        /**
         * 修改手机号验证码验证
         */
        void smsModifyMobileSuccess();
    }

    interface Presenter {
        /**
         * 短信注册
         */
        void smsRegist(String mobile, String inviteCode, String areaName, boolean isNew);
        /**
         * 忘记密码
         */
        void smsForgetPass(String mobile);
        /**
         * 忘记密码专用
         */
        void smsForgetPassVerify(String mobile, String type);
        /**
         * 修改手机号验证码验证
         */
        void smsModifyMobile(String mobile);
        /**
         * 绑定支付宝解冻随机验证码
         */
        void smsBindAliAccount(String mobile);
    }
}
