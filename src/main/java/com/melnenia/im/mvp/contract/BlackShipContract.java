/*
 * MVP contract whose presenter calls take a target user id and report through blackShipNormal or
 * getChatOrderSuccess.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.ChatOrderBean;

public interface BlackShipContract {
  interface Model{

  }

  interface View{
      void blackShipNormal();
      void getChatOrderSuccess(ChatOrderBean dataBean);

  }

  interface Presenter{
      void getBlackShip(int toUserId);
      void getChatOrder(int type,int toUserId);

  }

}
