/*
 * Shows the confirmation screen after an order is published or an enrollment is submitted, and
 * routes the two buttons onward. The int extra "type" picks the title and hint text and the screen
 * each button opens; "orderNo" is passed on as "orderId". Both button paths end in finish(), so
 * this screen closes after either tap.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.content.Intent;
import android.view.View;

import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityIssueOrderResultBinding;

public class IssueOrderResultActivity extends ImBaseActivity implements View.OnClickListener {
	private ActivityIssueOrderResultBinding binding;
	private String orderNo;
	private int type;

	@Override
	protected void InitView() {
		super.InitView();
		binding = ActivityIssueOrderResultBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.tvOk.setOnClickListener(this);
		binding.btnLook.setOnClickListener(this);

		if (getIntent() == null) {
			getIntentExtraNull();
		}
		orderNo = getIntent().getStringExtra("orderNo");
		// A missing extra yields -1, and any value other than 1 and 3 shows the enrollment text.
		type = getIntent().getIntExtra("type", -1);
		if (type == 1 || type == 3) {
			binding.tvTitle.setText("订单发布成功");
			// 发单
			binding.tvContent.setText("温馨提示：请在报名用户中，及时选出适合您的人选；如无用户报名，酬金将退回钱包。");
		} else {
			// 应聘
			binding.tvTitle.setText("报名成功,请等待对方确认");
			binding.tvContent.setText("温馨提示：如被确认选中将在完成订单后获得全部酬金，且退回报名保证金；如未被选中，则保证金退回钱包。");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvOk:
				// Type 3 shows the published-order text but only closes. Other types open the
				// order list and pass the same type, so type 2 lands on its second tab.
				if (type != 3) {
					Intent intent = new Intent(this, OrderListAcvitity.class);
					intent.putExtra("type", type);
					startActivity(intent);
				}
				finish();
				break;
			case R.id.btnLook:
				//我的下单
				if (type == 1 || type == 3) {
					Intent intent1 = new Intent(this, PlaceOrderDetailActivity.class);
					intent1.putExtra("orderId", orderNo);
					// Types 1 and 3 open PlaceOrderDetailActivity with orderType "1"; every other
					// type opens ReceiptOrderDetailActivity with "2".
					intent1.putExtra("orderType", "1");
					startActivity(intent1);
				} else {
					//接单
					Intent intent = new Intent(this, ReceiptOrderDetailActivity.class);
					intent.putExtra("orderId", orderNo);
					intent.putExtra("orderType", "2");
					startActivity(intent);
				}
				finish();
				break;
		}
	}

	@Override
	public ImPresenter returnPresenter() {
		return null;
	}
}
