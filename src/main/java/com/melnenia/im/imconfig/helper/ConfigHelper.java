/*
 * Returns the shared TUIKitConfigs.getConfigs() instance after setting a fresh, default
 * GeneralConfig on it. No other option is set.
 */
package com.melnenia.im.imconfig.helper;

import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * TUIKit 初始化配置（TUIKit.init 使用）。昵称与头像在登录后由 ImApplicaion.setImPersonData 写入。
 */
public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        GeneralConfig config = new GeneralConfig();
        return TUIKitConfigs.getConfigs().setGeneralConfig(config);
    }
}
