/*
 * Holds fixed WeChat Pay settings: the app id, the merchant number, the unified-order endpoint and
 * the merchant API key.
 */
package com.jalvelix.hope.wxapi;

public class Constants {
	// APP_ID 替换为你的应用从官方网站申请到的合法appID
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	// 商户号
	public static final String MCH_ID = "YOUR_MCH_ID";

	// 统一下单url
	public static final String WECHAT_PAY_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

	public static final String API_KEY = "YOUR_API_KEY";// 商户平台api密钥

}
