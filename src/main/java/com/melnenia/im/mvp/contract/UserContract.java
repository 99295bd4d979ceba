/*
 * Account-maintenance contract covering mobile number change, bindAliAccount binding,
 * registration, password reset and a user-existence lookup. Each Presenter request takes only the
 * mobile number, verification code or account fields that its step needs. The View receives one
 * success callback per flow, and the empty Model declares nothing. checkUser is the only request
 * whose answer carries data: it arrives through setCheckUserSuccess as a registered flag, so the
 * View can branch between the registration and password-reset paths on it.
 */
package com.melnenia.im.mvp.contract;

public interface UserContract {
    interface Model {

    }

    interface View {
        /**
         * 发送验证码到当前手机号或旧手机号
         */
        void smsModifyMobileSuccess();
        /**
         * 验证当前手机号验证码
         */
        void sureModifyPhoneSuccess();
        /**
         * 绑定支付宝账户
         */
        void bindAliAccountSuccess();
        /**
         * 注册
         */
        void setRegistSuccess();
        /**
         * 忘记密码
         */
        void setForgetPassSuccess();
        /**
         * 检测用户是否存在回调
         */
        void setCheckUserSuccess(boolean registered);
    }

    interface Presenter {
        /**
         * 获取手机验证码用于修改手机号
         */
        void smsModifyMobile(String mobile);

        /**
         * 验证当前手机验证码
         */
        void sureModifyPhone(String code);

        /**
         * 绑定支付宝账户
         */
        void bindAliAccount(String realName,String aliAccount,String code);

        /**
         * 注册
         */
        void regist(String mobile,String code,String areaCode,String inviteCode);
        /**
         * 忘记密码
         */
        void forgetPass(String mobile,String code,String password);
        /**
         * 用户是否存在
         */
        void checkUser(String mobile);
        /**
         * 更换手机号码验证与确定
         */
        void modifyPhoneCheck(String mobile,String code);
    }
}
