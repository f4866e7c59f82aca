/*
 * Logs each request and, once a response comes back, marks in-app progress based on the request
 * URL. intercept logs the URL with every header except Authorization, forwards the request, then
 * passes the URL to addLifeTime. addLifeTime matches path fragments and updates MainCheckManager
 * times and CampTools task logs. It runs only when proceed returns, and the response status is not
 * checked.
 */
package com.jalvelix.hope.api;

import com.jalvelix.hope.ui.camp.tools.CampTools;
import com.jalvelix.hope.ui.man.MainCheckManager;
import com.jalvelix.hope.ui.man.viewModel.TaskLog;
import com.jalvelix.hope.utils.LOG;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        // Authorization carries credentials and is kept out of the log
        LOG.d("HttpRequest", "Sending request %s%n%s,", request.url(),
                request.headers().newBuilder().removeAll("Authorization").build());

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();

        // Called after proceed, so a request that throws records nothing.
        addLifeTime(request.url().toString());

        return response;
    }

    public void addLifeTime(String url) {
        // Returns early only for an empty URL; any other URL goes on to the fragment checks.
        if (url.isEmpty() && !url.contains("accompany/") && !url.contains("noteService/")) {
            return;
        }
        // Example: a URL containing addNote sets the diary time, logs a diary task and sets the
        // life time. One containing createPlan instead sets the CP time and logs a life task
        // before the same life-time call.
        if (url.contains("addNote") || url.contains("createTasks") || url.contains("autoCreatePlan") || url.contains("createPlan")
                 || url.contains("createTodayPlan")) {
            if(url.contains("addNote")){
                MainCheckManager.getInstance().setDiaryTime();
                CampTools.Companion.getInstance().checkedChange(TaskLog.LOG_TYPE_DIARY,"");
            }else {
                MainCheckManager.getInstance().setCPTime();
                CampTools.Companion.getInstance().checkedChange(TaskLog.LOG_TYPE_LIFE_TASK,"");
            }
            MainCheckManager.getInstance().setLifeTime();
        }

        // These checks are independent of the block above, so a URL matching several fragments
        // triggers each of them.
        if (url.contains("predictTask")) {
            CampTools.Companion.getInstance().checkedChange(TaskLog.LOG_TYPE_LIFE_READ,"");
        }
        if(url.contains("camp/writeChatAnswer")){
            CampTools.Companion.getInstance().checkedChange(TaskLog.LOG_TYPE_DISCUSS,"");
        }
    }
}
