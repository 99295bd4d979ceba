package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Invited friends overview (invite/overview); only the status is read.
 */
public class InviteFriendBean extends HttpBean {
}
