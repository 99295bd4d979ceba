package cn.sharesdk.wechat.friends;

/**
 * Stand-in for the share SDK's chat-friend platform (cn.sharesdk.wechat.friends.Wechat): its name.
 */
public class Wechat {

    public static final String NAME = "Wechat";
}
