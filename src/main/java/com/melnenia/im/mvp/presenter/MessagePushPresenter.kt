/*
 * Runs the message-push and wallet-exchange requests for a MessagePushContract view through the
 * shared HttpInterfaceMethod singleton, passing the inherited httpRequest. Every request hands
 * over an HttpInterface callback that handles the JSON reply in the same steps. An empty reply or
 * one Gson cannot parse is dropped silently. A parsed reply whose statusCode passes IsNetSuccess
 * is forwarded to the view. Otherwise the bean's errorMessage is shown as a toast, and the view is
 * not called.
 */
package com.melnenia.im.mvp.presenter

import com.MelleMex.Http.HttpInterface
import com.MelleMex.Utils.Utils
import com.melnenia.im.base.ImPresenter
import com.melnenia.im.bean.MessagePushConfigBean
import com.melnenia.im.bean.WalletExchangeBean
import com.melnenia.im.bean.http.HttpBean
import com.melnenia.im.http.HttpInterfaceMethod
import com.melnenia.im.mvp.contract.MessagePushContract
import com.evdeto.GsonCustom

class MessagePushPresenter : ImPresenter<MessagePushContract.View>(), MessagePushContract.Presenter {


    /**
     * The parsed MessagePushConfigBean is passed whole to the view, so the screen reads the
     * current switches from it.
     */
    override fun queryMessagePushConfig() {
        HttpInterfaceMethod.getInstance().queryMessagePushConfig(
            httpRequest,
            object : HttpInterface {
                override fun ReturnJsonStr(JsonStr: String) {
                    // An empty reply ends the callback with neither a view call nor a toast, so
                    // the screen gets no failure signal.
                    if (Utils.isEmpty(JsonStr)) {
                        return
                    }

                    // The elvis return drops a reply that GsonCustom turns into null. The view is
                    // then never called.
                    val bean: MessagePushConfigBean =
                        GsonCustom.Gson(
                            thisActivity,
                            JsonStr,
                            MessagePushConfigBean::class.java
                        ) ?: return
                    // Only the statusCode decides the outcome; thisActivity is passed along with
                    // it to IsNetSuccess.
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(thisActivity, bean.statusCode)) {
                        view.queryMessagePushConfigSuccess(bean)
                    } else {
                        Utils.Toast(bean.errorMessage)
                    }
                }
            })
    }

    override fun modifyMessagePush(
        isHomeApplyNotice: Boolean,
        isHomeResultNotice: Boolean,
        isPlaceApplyNotice: Boolean,
        isPlaceWaitExecNotice: Boolean,
        isReceiptSuccessNotice: Boolean,
        isReceiptWaitExecNotice: Boolean,
        isReceiptRefundNotice: Boolean
    ) {
        // The seven flags are passed in the order listed. The reply is parsed as a
        // MessagePushConfigBean and reported through queryMessagePushConfigSuccess, so the view
        // refreshes its switches from the server's answer, as it does after a query.
        HttpInterfaceMethod.getInstance().modifyMessagePush(httpRequest, isHomeApplyNotice, isHomeResultNotice, isPlaceApplyNotice, isPlaceWaitExecNotice, isReceiptSuccessNotice, isReceiptWaitExecNotice, isReceiptRefundNotice,
            object : HttpInterface {
                override fun ReturnJsonStr(JsonStr: String) {
                    if (Utils.isEmpty(JsonStr)) {
                        return
                    }

                    val bean: MessagePushConfigBean =
                        GsonCustom.Gson(
                            thisActivity,
                            JsonStr,
                            MessagePushConfigBean::class.java
                        ) ?: return
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(thisActivity, bean.statusCode)) {
                        view.queryMessagePushConfigSuccess(bean)
                    } else {
                        Utils.Toast(bean.errorMessage)
                    }
                }
            })
    }

    override fun queryExchange1(type: Int) {
        // Any type other than 1, including 0 or negative values, falls through to
        // queryWalletExchange2. Both branches parse a WalletExchangeBean and call the same view
        // method.
        if (type == 1) {
            HttpInterfaceMethod.getInstance().queryWalletExchange1(
                httpRequest,
                object : HttpInterface {
                    override fun ReturnJsonStr(JsonStr: String) {
                        if (Utils.isEmpty(JsonStr)) {
                            return
                        }

                        val bean: WalletExchangeBean =
                            GsonCustom.Gson(
                                thisActivity,
                                JsonStr,
                                WalletExchangeBean::class.java
                            ) ?: return
                        if (HttpInterfaceMethod.getInstance().IsNetSuccess(thisActivity, bean.statusCode)) {
                            view.queryExchangeSuccess(bean)
                        } else {
                            Utils.Toast(bean.errorMessage)
                        }
                    }
                })

        } else {
            HttpInterfaceMethod.getInstance().queryWalletExchange2(
                httpRequest,
                object : HttpInterface {
                    override fun ReturnJsonStr(JsonStr: String) {
                        if (Utils.isEmpty(JsonStr)) {
                            return
                        }

                        val bean: WalletExchangeBean =
                            GsonCustom.Gson(
                                thisActivity,
                                JsonStr,
                                WalletExchangeBean::class.java
                            ) ?: return
                        if (HttpInterfaceMethod.getInstance().IsNetSuccess(thisActivity, bean.statusCode)) {
                            view.queryExchangeSuccess(bean)
                        } else {
                            Utils.Toast(bean.errorMessage)
                        }
                    }
                })
        }
    }


    /**
     * 交换
     *  @num:数量
     */
    override fun exchangeCoin(type: Int, num: Int) {
        // The type and num are sent as given. The reply is parsed only as the base HttpBean
        // because just its status and error message are used. On success the view is told with no
        // data.
        HttpInterfaceMethod.getInstance().exchangeCoin(
            httpRequest,
            type,
            num,
            object : HttpInterface {
                override fun ReturnJsonStr(JsonStr: String) {
                    if (Utils.isEmpty(JsonStr)) {
                        return
                    }

                    val bean: HttpBean =
                        GsonCustom.Gson(
                            thisActivity,
                            JsonStr,
                            HttpBean::class.java
                        ) ?: return
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(thisActivity, bean.statusCode)) {
                        view.exchangeCoinSuccess()
                    } else {
                        Utils.Toast(bean.errorMessage)
                    }
                }
            })
    }

}
