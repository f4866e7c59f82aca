/*
 * Requests one page of chat history for a topic from the IM server, and separately turns server
 * message objects into IMMessage objects. getHistory hands the raw server response to the caller's
 * Observer, bound to the chat activity's lifecycle, and serviceToYun can then convert the returned
 * list.
 */
package com.jalvelix.hope.ui.im;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.ui.chat.ChatActivity;
import com.jalvelix.hope.ui.im.model.HServerMessage;
import com.jalvelix.hope.ui.im.model.YunMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadHistoryPanel {


    ChatActivity mContent;

    public LoadHistoryPanel(ChatActivity mActivity) {
        this.mContent = mActivity;
    }


    /**
     * Always asks for page 1 with up to 50 entries, and the value passed as sessionId is sent
     * under the maxCreateDate key.
     */
    public void getHistory(long sessionId, long treasureId, Observer callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("maxCreateDate", sessionId);
        params.put("pageNum", 1);
        params.put("pageSize", 50);
        params.put("topicId", treasureId);
        RetrofitUtils.getInstance().getIMServer().getMessageList(params)
                .compose(RxUtils.observableToMain())
                .compose(mContent.bindLifeToDestroy())
                .subscribe(callBack);
    }


    /**
     * Wraps each server message in a new YunMessage filled by HMessageToYun, keeping input order.
     * An empty list yields an empty list, and a null list throws NullPointerException.
     */
    public List<IMMessage> serviceToYun(List<HServerMessage> messageList) {

        List<IMMessage> messages = new ArrayList<>();
        for (HServerMessage serverMessage : messageList) {
            YunMessage yunMessage = new YunMessage();
            yunMessage.HMessageToYun(serverMessage);
            messages.add(yunMessage);
        }
        return messages;
    }
}
