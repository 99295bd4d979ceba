/*
 * Declares the message-push and wallet-exchange screen contract: the View receives parsed results,
 * and the Presenter starts the matching network calls. Each query or change on the Presenter side
 * is answered through a View success method.
 */
package com.melnenia.im.mvp.contract

import com.melnenia.im.bean.MessagePushConfigBean
import com.melnenia.im.bean.WalletExchangeBean

interface MessagePushContract {

    interface View {

        /**
         * 查询消息推送绑定
         */
        fun queryMessagePushConfigSuccess(bean: MessagePushConfigBean)

        /**
         * 修改消息推送绑定
         */
        fun modifyMessagePushSuccess()

        /**
         * 查询交换
         */
        fun queryExchangeSuccess(bean: WalletExchangeBean)

        /**
         * 交换成功
         */
        fun exchangeCoinSuccess()
    }

    interface Presenter {

        /**
         * 查询消息推送绑定
         */
        fun queryMessagePushConfig()

        /**
         * 修改消息推送绑定
         */
        fun modifyMessagePush(
            isHomeApplyNotice: Boolean,
            isHomeResultNotice: Boolean,
            isPlaceApplyNotice: Boolean,
            isPlaceWaitExecNotice: Boolean,
            isReceiptSuccessNotice: Boolean,
            isReceiptWaitExecNotice: Boolean,
            isReceiptRefundNotice: Boolean
        )

        /**
         * In MessagePushPresenter, a type of 1 selects the first wallet-exchange query and any
         * other value selects the second. Both are answered through queryExchangeSuccess.
         */
        fun queryExchange1(type: Int)

        /**
         * 交换
         *  @num:数量
         */
        fun exchangeCoin(type: Int, num: Int)
    }
}
