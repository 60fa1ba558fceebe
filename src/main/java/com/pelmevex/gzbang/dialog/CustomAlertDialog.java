/*
 * Shows a title and a message near the top of the screen using the toast_custom layout. The caller
 * fills both texts through setShowInfo after construction, and any key press closes the dialog.
 */
package com.pelmevex.gzbang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmevex.gzbang.R;

public class CustomAlertDialog extends Dialog {

	private Context context;

	private TextView mTitleView;

	private TextView mTextView;

	public CustomAlertDialog(Context context) {
		super(context, R.style.CommonDialogStyle);
		this.context = context;
		init();
	}

	/**
	 * Runs from the constructor, so the two TextViews exist before setShowInfo writes to them.
	 */
	void init() {
		View layout = View.inflate(context, R.layout.toast_custom, null);
		mTitleView = layout.findViewById(R.id.toast_title);
		mTextView = layout.findViewById(R.id.toast_text);
		setContentView(layout);
		Window window = getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		// Window attributes are written back before the gravity call, so these offsets are
		// measured from the TOP gravity edge.
		wl.x = 20; // 这2句控制对话框弹出的位置
		wl.y = 50;
		window.setAttributes(wl);
		window.setGravity(Gravity.TOP); // 设置提示框的位置
	}

	public void setShowInfo(String title, String text) {
		mTitleView.setText(title);
		mTextView.setText(text);
	}

	/**
	 * Consumes every key, Back included, by dismissing and returning true so the event goes no
	 * further.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		dismiss();

		return true;
	}

}
