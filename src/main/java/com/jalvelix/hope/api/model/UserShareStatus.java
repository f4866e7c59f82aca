/*
 * Records, as ints, the status of each share target (WeChat moments, WeChat friend, Qzone, QQ
 * friend and Weibo), and ToMap turns them into string parameters.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserShareStatus implements Serializable {
	private static final long serialVersionUID = 7853247201883597571L;

	private int wxGroup;//分享微信朋友圈

	private int wx;//分享微信好友

	private int qzone;//分享qq空间

	private int qq;//分享qq好友

	private int weibo;//分享微博

	public int getWxGroup() {
		return wxGroup;
	}

	public void setWxGroup(int wxGroup) {
		this.wxGroup = wxGroup;
	}

	public int getWx() {
		return wx;
	}

	public void setWx(int wx) {
		this.wx = wx;
	}

	public int getQzone() {
		return qzone;
	}

	public void setQzone(int qzone) {
		this.qzone = qzone;
	}

	public int getQq() {
		return qq;
	}

	public void setQq(int qq) {
		this.qq = qq;
	}

	public int getWeibo() {
		return weibo;
	}

	public void setWeibo(int weibo) {
		this.weibo = weibo;
	}

	public Map<String,String> ToMap(){
		// Each key matches its field name, and each value is the int turned into a string, so a
		// default 0 is sent as "0".
		Map<String,String> map=new HashMap<>();
		map.put("wxGroup",""+this.wxGroup);
		map.put("wx",""+this.wx);
		map.put("qzone",""+this.qzone);
		map.put("qq",""+this.qq);
		map.put("weibo",""+this.weibo);
		return map;
	}
}
