/*
 * Holds a start–end range with its shown text and a name and mobile value. When showText is empty,
 * the constructor leaves every field at its default of 0 or null.
 */
package com.jalvelix.hope.widght.edittextspan;

import android.text.TextUtils;

public class UnSpanText {
	public UnSpanText(int start,int end,String showText,String name,String mobile) {
		if (TextUtils.isEmpty(showText)) {
			return;
		}
		this.start=start;
		this.end=end;
		this.showText=showText;
		this.name=name;
		this.mobile=mobile;
	}
	public int start;
	public int end;
	public String showText;
	public String name;
	public String mobile;
}
