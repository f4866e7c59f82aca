package com.jalvelix.hope.wxapi;

import android.util.Xml;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * WeChat Pay of one kind of purchase (body is what the user buys): builds the signed unified
 * order to post to WeChat, reads its XML answer and fills the PayReq that opens WeChat to pay.
 * outTradeNo is the order being paid, checked with the server when the user comes back.
 */
public class PayHelp {

    /** The order of the payment in progress, null or "" when there is none. */
    public static String outTradeNo;

    private String body;

    public PayHelp(String body) {
        this.body = body;
    }

    public String getTitle() {
        return body;
    }

    public void setTitle(String title) {
        this.body = title;
    }

    /** The unified order XML for order outTradeNo of money (in fen), signed with the API key. */
    public String genProductArgs(String outTradeNo, int money) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("appid", Constants.APP_ID);
        params.put("body", body);
        params.put("mch_id", Constants.MCH_ID);
        params.put("nonce_str", genNonceStr());
        params.put("out_trade_no", outTradeNo == null ? "" : outTradeNo);
        params.put("total_fee", String.valueOf(money));
        params.put("trade_type", "APP");
        params.put("sign", sign(params));
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            xml.append('<').append(entry.getKey()).append('>')
                    .append(entry.getValue())
                    .append("</").append(entry.getKey()).append('>');
        }
        return xml.append("</xml>").toString();
    }

    /** The fields of a WeChat Pay XML answer by name, null if it cannot be read. */
    public Map<String, String> decodeXml(String content) {
        try {
            Map<String, String> xml = new HashMap<>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
                    String name = parser.getName();
                    xml.put(name, parser.nextText());
                }
                event = parser.next();
            }
            return xml;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Fills req to pay the prepay order of resultunifiedorder, and notes its sign in sb. */
    public void genPayReq(PayReq req, StringBuffer sb, Map<String, String> resultunifiedorder) {
        req.appId = Constants.APP_ID;
        req.partnerId = Constants.MCH_ID;
        req.prepayId = resultunifiedorder == null ? null : resultunifiedorder.get("prepay_id");
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("appid", req.appId);
        params.put("noncestr", req.nonceStr);
        params.put("package", req.packageValue);
        params.put("partnerid", req.partnerId);
        params.put("prepayid", req.prepayId == null ? "" : req.prepayId);
        params.put("timestamp", req.timeStamp);
        req.sign = sign(params);
        if (sb != null) {
            sb.append("sign\n").append(req.sign).append("\n\n");
        }
    }

    /** WeChat Pay's sign: MD5 of "k1=v1&k2=v2...&key=API_KEY" (keys in order), upper case. */
    private String sign(TreeMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append("key=").append(Constants.API_KEY);
        String md5 = MD5.getMessageDigest(text.toString().getBytes(StandardCharsets.UTF_8));
        return md5 == null ? "" : md5.toUpperCase();
    }

    private String genNonceStr() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes(StandardCharsets.UTF_8));
    }

    /** The order of the payment in progress. */
    public String getOrderid() {
        return outTradeNo;
    }
}
