/*
 * Shows a static loading dialog with a frame animation, optional text, text colour and background.
 * Each `show` overload fills in defaults and delegates to the five-argument `show`. That method
 * stores the text, colour and background in static fields, dismisses any showing dialog and builds
 * a new one through `createDialog`, which reads those fields. `cacel` stops the animation, cancels
 * the dialog and resets the stored values.
 */
package com.MelleMex.CustomeDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelleMex.R;
import com.MelleMex.Utils.Utils;

public class LoadingDialog2 extends Dialog {

	private static Context mContext;
	private static LoadingDialog2 loadingDialog2;
	private static AnimationDrawable animationDrawable;

	/**
	 * Text for the label; an empty value hides the label in `createDialog`.
	 */
	private static String txtStr;
	private static int txtColor;
	/**
	 * Background resource for the dialog root; `show` substitutes the default when given -1.
	 */
	private static int drawable_2;

	private final static String TAG = "LoadingDialog2" ;

	/**
	 * 调用取消
	 */
	public static void cacel() {
		try {
			if (mContext == null) {
				return;
			}
			if (Utils.scanForActivity(mContext).isFinishing()) {
				return;
			}
			if (animationDrawable != null) {
				animationDrawable.stop();
			}
			// Unlike `show`, this clears the static state even when the dialog is no longer
			// showing.
			if (loadingDialog2 != null) {
				if (loadingDialog2.isShowing()) {
					loadingDialog2.cancel();
				}
				loadingDialog2 = null;
				mContext = null;
				// Reset values; the next `show` always overwrites them before `createDialog` reads
				// them.
				txtStr = "";
				txtColor = -1;
				drawable_2 = -1;
			}
		} catch (Exception e) {
			Utils.LogDD(TAG, e.toString());
		}
	}

	private static void createDialog(Context context, boolean flag) {
		loadingDialog2 = new LoadingDialog2(context,
				R.style.LoadingDialogStyle);
		loadingDialog2.setContentView(R.layout.loading_dialog_2);
		loadingDialog2.getWindow().getAttributes().gravity = Gravity.CENTER;
		loadingDialog2.setCanceledOnTouchOutside(false); // 如果点击了其他地方是否取消这个在加载框
		loadingDialog2.setCancelable(flag); // 是否允许按返回键取消
		ImageView loadingImageView = (ImageView) loadingDialog2
				.findViewById(R.id.loading2ImageView);
		animationDrawable = (AnimationDrawable) loadingImageView
				.getBackground(); // 设置背景 动画

		TextView loadingTxt2TextView = (TextView) loadingDialog2.findViewById(R.id.loading2Txt) ;

		loadingTxt2TextView.setText(Utils.isEmpty(txtStr) ? "" : txtStr);
		// Resolves the colour through `mContext`, which `show` must set before calling this
		// method.
		loadingTxt2TextView.setTextColor(mContext.getResources().getColor(txtColor));

		// Empty text collapses the label with GONE, so only the animation takes space.
		loadingTxt2TextView.setVisibility(Utils.isEmpty(txtStr) ? View.GONE : View.VISIBLE);

		((RelativeLayout)loadingDialog2.findViewById(R.id.loading2Layout)).setBackgroundResource(drawable_2);
	}

	public static void show(Context context) {
		// Defaults: not cancellable with back, no text, white text colour, default background.
		show(context, false, "", R.color.White, -1);
	}

	public static void show(Context context, boolean flag) {
		show(context, flag, "", R.color.White, -1);
	}

	public static void show(Context context, boolean flag, String txt) {
		show(context, flag, txt, R.color.White, -1);
	}

	public static void show(Context context, boolean flag, String txt, int txtColor) {
		show(context, flag, txt, txtColor, -1);
	}

	/**
	 *
	 * @param context 上下文
	 * @param flag true 可以返回的时候取消 false 不可以
	 * @param txtStr 显示的文字
	 * @param txtColor 文字颜色
	 * @param drawableId 背景样式
	 */
	public static void show(Context context, boolean flag, String txtStr, int txtColor, int drawableId) {
		if (context == null) {
			return;
		}
		try {
			mContext = context;
			LoadingDialog2.txtStr = txtStr;
			LoadingDialog2.txtColor = txtColor;
			// -1 selects `loading_bg_conners_6`; any other value is used as a resource id as
			// given.
			drawable_2 = -1 == drawableId ? R.drawable.loading_bg_conners_6 : drawableId;
			// The values are stored before this check, so they persist even when nothing is shown.
			if (Utils.scanForActivity(mContext).isFinishing()) {
				return;
			}
			if (loadingDialog2 != null && loadingDialog2.isShowing()) {
				try {
					loadingDialog2.dismiss();
				} catch (Exception e) {
					Utils.LogDD(TAG, e.toString());
				}
			}
			// A fresh dialog is built on every call, so new text, colour and background always
			// take effect.
			createDialog(context, flag);
			if (animationDrawable != null) {
				animationDrawable.start();
			}
			if (!loadingDialog2.isShowing()) {
				loadingDialog2.show();
			}
		} catch (Exception e) {
			Utils.LogDD(TAG, e.toString());
		}
	}

	public LoadingDialog2(Context context) {
		super(context);
	}

	public LoadingDialog2(Context context, int theme) {
		super(context, theme);
	}
}
