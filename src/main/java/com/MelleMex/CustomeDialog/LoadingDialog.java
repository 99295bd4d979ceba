/*
 * Shows one shared, static loading dialog with a frame-animated image, and hides it again. All
 * state is static, so `show` and `cacel` act on the same single dialog. `show` reuses that dialog
 * while the same context is passed, and replaces it when the context changes. `setLayout` only
 * affects dialogs created after it is called.
 */
package com.MelleMex.CustomeDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import com.MelleMex.R;
import com.MelleMex.Utils.Utils;

public class LoadingDialog extends Dialog {

	/**
	 * Context the current dialog belongs to; `show` compares it by identity to decide whether the
	 * existing dialog can be reused.
	 */
	private static Context mContext;
	private static LoadingDialog loadingDialog;
	/**
	 * Background animation of the dialog's image view; `show` starts it and `cacel` stops it.
	 */
	private static AnimationDrawable animationDrawable;

	/**
	 * -1 means the default layout `loading_dialog1` is used.
	 */
	private static int layout_2 = -1 ;
	private final static String TAG = "LoadingDialog" ;

	/**
	 * 调用取消就可以
	 */
	public static void cacel() {
		try {
			if (mContext == null) {
				return;
			}
			// Does nothing if the activity is finishing, so a dialog shown for it is left
			// untouched.
			if (Utils.scanForActivity(mContext).isFinishing()) {
				return;
			}
			if (animationDrawable != null) {
				animationDrawable.stop();
			}
			// Static state is cleared only when the dialog is still showing; a hidden dialog stays
			// cached for the next `show`.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.cancel();
				loadingDialog = null;
				mContext = null;
			}
		} catch (Exception e) {
			Utils.LogDD(TAG, e.toString());
		}
	}

	private static void createDialog(Context context, boolean flag) {
		loadingDialog = new LoadingDialog(context,
				R.style.LoadingDialogStyle);
		loadingDialog.setContentView(-1 == layout_2 ? R.layout.loading_dialog1 : layout_2);
		loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		loadingDialog.setCanceledOnTouchOutside(false); // 如果点击了其他地方是否取消这个在加载框
		loadingDialog.setCancelable(flag); // 是否允许按返回键取消
		ImageView loadingImageView = (ImageView) loadingDialog
				.findViewById(R.id.loadingImageView);
		// The cast requires a frame-animation background; otherwise the exception reaches the
		// catch in `show` and is only logged.
		animationDrawable = (AnimationDrawable) loadingImageView
				.getBackground(); // 设置背景 动画

	}

	/**
	 * 设置布局
	 * @param layout ===> 布局内必须包含 R.id.loadingImageView(背景为帧动画的图片ID)
	 */
	public static void setLayout(int layout) {
		LoadingDialog.layout_2 = layout ;
	}

	/**
	 * 调用这个
	 * @param context 上下文
	 * @param flag 是否可以点击返回的时候取消 true 取消false 不取消
	 */
	public static void show(Context context, boolean flag) {
		if (context == null) {
			return;
		}
		try {
			// A new context makes the old dialog unusable, so it is dismissed and dropped before a
			// new one is built below.
			if (loadingDialog != null && mContext != context) {
				LoadingDialog oldDialog = loadingDialog;
				loadingDialog = null;
				if (oldDialog.isShowing()) {
					try {
						oldDialog.dismiss();
					} catch (Exception e) {
						Utils.LogDD(TAG, e.toString());
					}
				}
			}
			mContext = context;
			// No dialog is created for a finishing activity, although `mContext` already points to
			// it.
			if (Utils.scanForActivity(mContext).isFinishing()) {
				return;
			}
			if (loadingDialog == null) {
				createDialog(context, flag);
			}
			if (animationDrawable != null) {
				animationDrawable.start();
			}
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		} catch (Exception e) {
			Utils.LogDD(TAG, e.toString());
		}
	}

	public LoadingDialog(Context context) {
		super(context);
	}

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}
}
