/*
 * Shows messages through one reused Toast, replacing its text so repeated calls update the visible
 * toast instead of queueing new ones.
 */
package com.jalvelix.hope.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class ToastUtils {

	private Context mContext;
	private Toast mToast;
	private static ToastUtils ourInstance = new ToastUtils();

	public static ToastUtils getInstance() {
		return ourInstance;
	}

	private ToastUtils() {

	}

	/**
	 * Must be called before show(String) or show(int), which build the first toast from this
	 * context.
	 */
	public void setContext(Context context){
		mContext = context;
	}

	/**
	 * 短时间显示Toast
	 *
	 */
	public void show(String message) {
		show(message, Gravity.CENTER,0 ,0 );
	}

	public void show(String message,int gravity,int x,int y){
		if(message == null)
			return;
		if(mToast == null) {
			mToast = Toast.makeText(mContext.getApplicationContext(), message, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(message);
		}
		mToast.setGravity(gravity, x, y);
		mToast.show();
	}

	/**
	 * Gravity is not set here, so it keeps whatever the previous String call left.
	 */
	public void show(int resId){
		if(mToast == null) {
			mToast = Toast.makeText(mContext.getApplicationContext(), resId, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(resId);
		}
		mToast.show();
	}

	public void show(String message,Context context){
		if(mToast == null) {
			// The passed context is used only when no toast exists yet.
			mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(message);
		}
		mToast.setGravity(Gravity.CENTER,0,0);
		mToast.show();
	}
}
