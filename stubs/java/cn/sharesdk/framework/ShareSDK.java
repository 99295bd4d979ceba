package cn.sharesdk.framework;

/**
 * Stand-in for the share SDK's entry (cn.sharesdk.framework.ShareSDK): a platform by name.
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
