/*
 * Draws a location custom message as a bubble with shop name, address and map image, attached to
 * the given view group. A tap opens the map screen at the message's latitude and longitude, but
 * only when the bean allows jumping.
 */
package com.melnenia.im.imconfig.helper;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelleMex.Utils.Utils;
import com.library.amap.MapLayer;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.utils.ImUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

public class LocationController {

	public static void onDraw(ICustomMessageViewGroup parent, LocationBean bean) {
		View view = LayoutInflater.from(ImApplicaion.INSTANCE).inflate(R.layout.layout_im_location, null, false);
		parent.addMessageContentView(view);

		LinearLayout locationLayout = (LinearLayout) view.findViewById(R.id.locationLayout);
		TextView shopName = (TextView) view.findViewById(R.id.shopName);
		TextView address = (TextView) view.findViewById(R.id.address);
		ImageView mapImage = (ImageView) view.findViewById(R.id.mapImage);

		// The handler captures this bean, so each bubble opens its own coordinates; when isJump is
		// false the tap does nothing.
		locationLayout.setOnClickListener(view1 -> {
			if (bean.isJump()) {
				Intent mapIntent = new Intent(ImApplicaion.INSTANCE, MapLayer.class);
				mapIntent.putExtra(MapLayer.LATITUDE, bean.getLatitude());
				mapIntent.putExtra(MapLayer.LONGITUDE, bean.getLongitude());
				//跳转地图
				mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Started from the application context, which is why the new-task flag is added
				// first.
				ImApplicaion.INSTANCE.startActivity(mapIntent);
			}
		});

		// Anything Utils.isEmpty rejects is shown as an empty string rather than passed to the
		// text view.
		shopName.setText(Utils.isEmpty(bean.getShopName()) ? "" : bean.getShopName());
		address.setText(!Utils.isEmpty(bean.getAddress()) ? bean.getAddress() : "");

		ImUtils.loadImage(ImApplicaion.INSTANCE, mapImage, bean.getMapUrl(), 2);
	}
}
