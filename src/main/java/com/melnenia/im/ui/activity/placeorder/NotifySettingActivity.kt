/*
 * Shows this app's notification settings screen. It has a master switch that mirrors whether the
 * system allows this app's notifications, plus seven option switches for push types that are
 * stored on the server through MessagePushPresenter. InitView wires the views, reads the system
 * notification state and leaves the options disabled. initData then asks the presenter for the
 * saved config, and queryMessagePushConfigSuccess fills the seven fields and switches and enables
 * them. Each option tap updates one field and sends all seven flags back, and tapping the master
 * switch opens system settings, which onRestart re-reads on return.
 */
package com.melnenia.im.ui.activity.placeorder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.melnenia.im.base.ImBaseActivity
import com.melnenia.im.bean.MessagePushConfigBean
import com.melnenia.im.bean.WalletExchangeBean
import com.melnenia.im.databinding.ActivityNotifySettingBinding
import com.melnenia.im.mvp.contract.MessagePushContract
import com.melnenia.im.mvp.presenter.MessagePushPresenter

class NotifySettingActivity : ImBaseActivity<MessagePushPresenter>(), MessagePushContract.View {
    /**
     * Inflated in InitView; onRestart and the presenter callbacks read it, so it must be set
     * before either runs, or the lateinit access throws.
     */
    lateinit var binding: ActivityNotifySettingBinding

    /**
     * Local copy of the server's seven push flags, false until queryMessagePushConfigSuccess fills
     * them. Every option tap sends all seven together, so they must hold the server's values
     * before any one of them is changed.
     */
    var isHomeApplyNotice: Boolean = false
    var isHomeResultNotice: Boolean = false
    var isPlaceApplyNotice: Boolean = false
    var isPlaceWaitExecNotice: Boolean = false
    var isReceiptSuccessNotice: Boolean = false
    var isReceiptRefundNotice: Boolean = false
    var isReceiptWaitExecNotice: Boolean = false

    override fun returnPresenter(): MessagePushPresenter {
        return MessagePushPresenter()
    }

    override fun InitView() {
        super.InitView()
        binding = ActivityNotifySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.TitleTxt.text = "设置"
        binding.titleView.TitleLeft.setOnClickListener {
            finish()
        }

        // A tap also flips the switch on screen, which fires the checked-change listener below and
        // toggles the overlay; onRestart later resets the switch to the real system state.
        binding.notifySwitch.setOnClickListener {
            gotoNotificationSetting(this)
        }
        binding.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.llBack.isClickable = isChecked
            isBlackShow(isChecked)
        }
        // Example: if the system has notifications off, areNotificationsEnabled returns false, so
        // the switch shows unchecked and isBlackShow(false) makes the overlay visible and every
        // option unclickable.
        val manager = NotificationManagerCompat.from(this)
        var isEnable = manager.areNotificationsEnabled()
        binding.notifySwitch.isChecked = isEnable
        binding.llBack.isClickable = isEnable
        isBlackShow(isEnable)


        binding.applyLookMe.setOnClickListener {
        }

        // The switch has already flipped its checked state when this runs, so isChecked is the new
        // value; the other six flags are sent unchanged from the fields.
        binding.applyLookMe.setOnClickListener {
            isHomeApplyNotice = binding.applyLookMe.isChecked
            presenter.modifyMessagePush(
                isHomeApplyNotice,
                isHomeResultNotice,
                isPlaceApplyNotice,
                isPlaceWaitExecNotice,
                isReceiptSuccessNotice,
                isReceiptWaitExecNotice,
                isReceiptRefundNotice
            )
        }
        binding.meLookResult.setOnClickListener {
            isHomeResultNotice = binding.meLookResult.isChecked
            presenter.modifyMessagePush(
                isHomeApplyNotice,
                isHomeResultNotice,
                isPlaceApplyNotice,
                isPlaceWaitExecNotice,
                isReceiptSuccessNotice,
                isReceiptWaitExecNotice,
                isReceiptRefundNotice
            )
        }
        binding.userEnrollMyOrder.setOnClickListener {
            isPlaceApplyNotice = binding.userEnrollMyOrder.isChecked
            presenter.modifyMessagePush(
                isHomeApplyNotice,
                isHomeResultNotice,
                isPlaceApplyNotice,
                isPlaceWaitExecNotice,
                isReceiptSuccessNotice,
                isReceiptWaitExecNotice,
                isReceiptRefundNotice
            )
        }
        binding.placeOrderNotify.setOnClickListener {
            isPlaceWaitExecNotice = binding.placeOrderNotify.isChecked
            presenter.modifyMessagePush(
                isHomeApplyNotice,
                isHomeResultNotice,
                isPlaceApplyNotice,
                isPlaceWaitExecNotice,
                isReceiptSuccessNotice,
                isReceiptWaitExecNotice,
                isReceiptRefundNotice
            )
        }
        binding.meEnrollSuccessNotify.setOnClickListener {
            isReceiptSuccessNotice = binding.meEnrollSuccessNotify.isChecked
            presenter.modifyMessagePush(
                isHomeApplyNotice,
                isHomeResultNotice,
                isPlaceApplyNotice,
                isPlaceWaitExecNotice,
                isReceiptSuccessNotice,
                isReceiptWaitExecNotice,
                isReceiptRefundNotice
            )
        }

        binding.enrollOrderExeNotify.setOnClickListener {
            isReceiptWaitExecNotice = binding.enrollOrderExeNotify.isChecked
            presenter.modifyMessagePush(
                isHomeApplyNotice,
                isHomeResultNotice,
                isPlaceApplyNotice,
                isPlaceWaitExecNotice,
                isReceiptSuccessNotice,
                isReceiptWaitExecNotice,
                isReceiptRefundNotice
            )
        }

        binding.drawBackNotify.setOnClickListener {
            isReceiptRefundNotice = binding.drawBackNotify.isChecked
            presenter.modifyMessagePush(
                isHomeApplyNotice,
                isHomeResultNotice,
                isPlaceApplyNotice,
                isPlaceWaitExecNotice,
                isReceiptSuccessNotice,
                isReceiptWaitExecNotice,
                isReceiptRefundNotice
            )
        }

        // setOnClickListener makes each view clickable again, so the overlay state is applied last.
        isBlackShow(isEnable)
        // Options stay disabled until the server config arrives, so no tap can send the default
        // false values for flags that were never loaded.
        setOptionsEnabled(false)
    }

    /**
     * Uses isEnabled, which is separate from the isClickable state set by isBlackShow, so an
     * option accepts taps only once the config has loaded and notifications are on.
     */
    private fun setOptionsEnabled(enabled: Boolean) {
        binding.applyLookMe.isEnabled = enabled
        binding.meLookResult.isEnabled = enabled
        binding.userEnrollMyOrder.isEnabled = enabled
        binding.placeOrderNotify.isEnabled = enabled
        binding.meEnrollSuccessNotify.isEnabled = enabled
        binding.enrollOrderExeNotify.isEnabled = enabled
        binding.drawBackNotify.isEnabled = enabled
    }

    // Shows the blocking overlay and disables the options while notifications are off
    fun isBlackShow(isOpen: Boolean) {
        // True hides the overlay and makes the back rows and options clickable; false does the
        // reverse, including rlBack. Example: isBlackShow(false) leaves llBack VISIBLE with
        // isClickable false.
        if (isOpen) {
            binding.llBack.visibility = View.GONE
            binding.llBack.isClickable = true
            binding.rlBack.isClickable = true
            binding.applyLookMe.isClickable = true
            binding.meLookResult.isClickable = true
            binding.userEnrollMyOrder.isClickable = true
            binding.placeOrderNotify.isClickable = true
            binding.meEnrollSuccessNotify.isClickable = true
            binding.drawBackNotify.isClickable = true
            binding.enrollOrderExeNotify.isClickable = true
        } else {
            binding.llBack.visibility = View.VISIBLE
            binding.llBack.isClickable = false
            binding.rlBack.isClickable = false
            binding.applyLookMe.isClickable = false
            binding.meLookResult.isClickable = false
            binding.userEnrollMyOrder.isClickable = false
            binding.placeOrderNotify.isClickable = false
            binding.meEnrollSuccessNotify.isClickable = false
            binding.drawBackNotify.isClickable = false
            binding.enrollOrderExeNotify.isClickable = false
        }
    }

    override fun initData() {
        super.initData()
        // The result arrives asynchronously in queryMessagePushConfigSuccess. Until then the
        // option switches keep their layout state and stay disabled.
        presenter.queryMessagePushConfig()
    }

    /**
     * Runs when the user comes back from the screen opened by gotoNotificationSetting, so a change
     * made there shows in the switch and overlay; the seven option fields are not queried again.
     */
    override fun onRestart() {
        super.onRestart()
        val manager = NotificationManagerCompat.from(this)
        var isEnable = manager.areNotificationsEnabled()
        binding.notifySwitch.isChecked = isEnable
        isBlackShow(isEnable)
    }


    /**
     * Picks a settings screen by API level: 21 and above gets this app's notification settings,
     * exactly 19 gets the app details page, and any other level gets the general settings screen.
     * Any exception from building or starting the intent, such as no activity handling it, falls
     * back to the general settings screen.
     */
    fun gotoNotificationSetting(activity: Activity) {
        val info = activity.applicationInfo
        val appName = activity.applicationContext.packageName
        var uid = info.uid
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                var intent = Intent();
                // The package name is put under both the android.provider extra key and
                // app_package, and the uid under app_uid.
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS";
                intent.putExtra("android.provider.extra.APP_PACKAGE", appName);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", appName);
                intent.putExtra("app_uid", uid);
                activity.startActivity(intent);

            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                var intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: URI names this app, so its own details page opens rather than a
                // list of apps.
                intent.data = Uri.parse("package:" + activity.packageName);
                activity.startActivity(intent);
            } else {
                var intent = Intent(Settings.ACTION_SETTINGS);
                activity.startActivity(intent);
            }
        } catch (e: Exception) {
            var intent = Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        }
    }

    /**
     * Does nothing when bean.data is null, which leaves the options disabled. Setting isChecked
     * from code does not call the option click listeners, so loading the config sends no modify
     * request.
     */
    override fun queryMessagePushConfigSuccess(bean: MessagePushConfigBean) {
        bean.data?.apply {
            isHomeApplyNotice = isIsHomeApplyNotice
            isHomeResultNotice = isIsHomeResultNotice
            isPlaceApplyNotice = isIsPlaceApplyNotice
            isPlaceWaitExecNotice = isIsPlaceWaitExecNotice
            isReceiptSuccessNotice = isIsReceiptSuccessNotice
            isReceiptWaitExecNotice = isIsReceiptWaitExecNotice
            isReceiptRefundNotice = isIsReceiptRefundNotice

            binding.applyLookMe.isChecked = isHomeApplyNotice
            binding.meLookResult.isChecked = isHomeResultNotice
            binding.userEnrollMyOrder.isChecked = isPlaceApplyNotice
            binding.placeOrderNotify.isChecked = isPlaceWaitExecNotice
            binding.meEnrollSuccessNotify.isChecked = isReceiptSuccessNotice
            binding.enrollOrderExeNotify.isChecked = isReceiptWaitExecNotice
            binding.drawBackNotify.isChecked = isReceiptRefundNotice
            // Enabled only after all seven fields and switches hold the loaded values, so the
            // first tap sends the server's other six flags unchanged.
            setOptionsEnabled(true)
        }
    }

    override fun modifyMessagePushSuccess() {
        TODO("Not yet implemented")
    }

    override fun queryExchangeSuccess(bean: WalletExchangeBean) {
        TODO("Not yet implemented")
    }

    override fun exchangeCoinSuccess() {
        TODO("Not yet implemented")
    }

}
