/*
 * Rewrites requests just before they are sent, using a url_name request header as a tag. A tagged
 * request loses the tag, may get a Basic Authorization header, and may have its base URL swapped
 * to another host. Afterwards, if the hope.server system property holds a URL, any request to a
 * different host is redirected to that URL's scheme, host and port.
 */
package com.jalvelix.hope.api;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.SecurityUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();

        // Only the first url_name value is read; untagged requests go straight to the host check.
        List<String> urlName = request.headers("url_name");
        HttpUrl httpUrl = request.url();
        String oldUrl = httpUrl.toString();
        String newUrl = oldUrl;
        // The hope.server property points the app at another server, which then takes the rewritten calls too.
        String base = System.getProperty("hope.server", "https://hope.example/services/");
        if (urlName != null && urlName.size() > 0) {
            builder.removeHeader("url_name");
            String urlPath = urlName.get(0);

            // The jpush tag adds a Basic header built from JPUSH_APPKEY and JPUSH_MASTERSECRET
            // joined by a colon, then swaps the base. Without the property, the default services
            // URL becomes the push host. With it, base and replacement are the same string, so the
            // URL stays unchanged.
            if ("jpush".equals(urlPath)) {//极光推送修改头部
                builder.addHeader("Authorization", "Basic " + SecurityUtil.Base64(Config.APP_KEY.JPUSH_APPKEY + ":" + Config.APP_KEY.JPUSH_MASTERSECRET));
                //修改基地址为极光
                newUrl = httpUrl.toString().replace(base, System.getProperty("hope.server", "https://api.im.jpush.cn/"));
            } else if ("V2".equals(urlPath)) {
                newUrl = httpUrl.toString().replace(base, System.getProperty("hope.server", "https://api.hope.example/"));
            }

            // This tag only adds the header; newUrl stays the old URL.
            if ("loginTokenVerify".equals(urlPath)) {
                builder.addHeader("Authorization", "Basic " + SecurityUtil.Base64(Config.APP_KEY.JPUSH_APPKEY + ":" + Config.APP_KEY.JPUSH_MASTERSECRET));
            }

            //生成新的url
            builder.url(newUrl);

            // Logged after the rewrite, showing the old and new URL side by side.
            LOG.i("HW", httpUrl.toString() + "     " + newUrl.toString());

            request = builder.build();
        }
        // With the setting, the calls to other hosts that the code names go to that server too.
        HttpUrl server = HttpUrl.parse(System.getProperty("hope.server", ""));
        // HttpUrl.parse returns null for the empty default, so without the property no host
        // rewrite happens.
        if (server != null && !request.url().host().equals(server.host())) {
            // Only scheme, host and port change; path and query are kept.
            request = request.newBuilder().url(request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
        }
        try {
            return chain.proceed(request);
        } catch (Exception ex) {
            // The failure is printed and rethrown, so the caller still sees it.
            ex.printStackTrace();
            throw ex;
        }
    }
}
