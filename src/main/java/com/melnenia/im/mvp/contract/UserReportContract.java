/*
 * Report contract. The Presenter fetches report categories for a companyId, which reach the View
 * as a list of UserReportTypeBean.DataBean. It then submits a report carrying a reportId, a
 * remark, file paths and further ids.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.UserReportTypeBean;

import java.util.List;

public interface UserReportContract {
    interface Model {

    }

    interface View {
        void userReportType(List<UserReportTypeBean.DataBean> list);
        void userReportSuccess();
    }

    interface Presenter {
        void userReportType(int companyId);
        void userReport(int companyId,int userId,int reportId,String remark,List<String> filePaths,int id,int type);
    }
}
