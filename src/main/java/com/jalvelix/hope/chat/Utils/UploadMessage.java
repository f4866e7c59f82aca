package com.jalvelix.hope.chat.Utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.chat.entity.UpConversation;
import com.jalvelix.hope.chat.entity.UpMessage;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Singleton that uploads locally stored chat messages, one conversation per step, to the IM server
 * on a 10-second timer.
 */
public class UploadMessage {
    final String TAG = "UploadMessage";
    Context context;
    private static UploadMessage instance;
    Disposable disposable;
    List<UpConversation> serverList = new ArrayList<>();
    List<String> dbList = new ArrayList<>();
    List<UpConversation> mDatas = new ArrayList<>();
    boolean isStart = false;
    SQLiteDatabase db;

    private final List<String> cacheList;
    boolean IS_ADD;

    private int upIndex;

    private UploadMessage(Context context) {
        this.context = context;
        cacheList = new ArrayList<>();
    }

    /**
     * The context passed on the first call is kept. Contexts passed on later calls are ignored.
     */
    public static UploadMessage getInstance(Context context) {
        if (instance == null) {
            synchronized (UploadMessage.class) {
                if (instance == null) {
                    instance = new UploadMessage(context);
                }
            }
        }
        return instance;
    }

    /**
     * Any running timer is disposed first so only one upload loop exists. The first tick fires
     * after 10 seconds, then every 10 seconds.
     */
    public void downTime() {
        try {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            LOG.i(TAG, "10秒後上傳");
            disposable = Observable.interval(10, 10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .takeWhile(new Predicate<Long>() {
                        @Override
                        public boolean test(Long aLong) throws Exception {
                            // Conversations are reloaded whenever db is null or closed. An empty
                            // list ends the stream at once.
                            if (db == null || !db.isOpen()) {
                                initDB();
                                mDatas = getUpConversations();
                                LOG.i(TAG, "取出的表" + GSON.toJSONString(mDatas));
                                if (mDatas.size() == 0) {
                                    LOG.i("HW", "没表直接 结束");
                                    return false;
                                }
                            }
                            // The stream ends once upIndex has walked past the last conversation.
                            boolean b = mDatas.size() > upIndex;
                            LOG.i(TAG, b + "倒计时是否结束 i " + upIndex + "   count" + mDatas.size());
                            if (!b) {
                                LOG.i(TAG, "上传完毕 结束啦");
                            }
                            return b;
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            LOG.i(TAG, "5秒上传一次" + upIndex);
                            if (upIndex >= mDatas.size()) {
                                LOG.i(TAG, "上传完毕");
                                stop();
                                return;
                            }
                            // IS_ADD marks a request in flight. Ticks are skipped until it clears,
                            // so only one conversation uploads at a time.
                            if (IS_ADD) {
                                LOG.i(TAG, "正在上傳..等下一次");
                                return;
                            }
                            // upIndex advances only on success or on an empty table, so a failed
                            // upload retries the same conversation on a later tick.
                            upload(mDatas.get(upIndex));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LOG.i(TAG, "上传出错" + throwable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


    private List<UpConversation> getUpConversations() {
        List<UpConversation> conversationList = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from jpush_conversation", null);
        while (cursor.moveToNext()) {
            UpConversation conversation = new UpConversation();
            conversation.setTabName(cursor.getString(cursor.getColumnIndex("msg_table_name")));
            conversation.setTargetId(cursor.getString(cursor.getColumnIndex("target_id")));
            conversation.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            conversation.setType("single");
            conversationList.add(conversation);
        }
        cursor.close();
        return conversationList;
    }

    private void initDB() {
    }


    public void upload(UpConversation upConversation) {
        ArrayList<UpMessage> datas = new ArrayList<>();
        Cursor cursor;

        long afterTime = 0L;
        long beforeTime = 0L;
        // The matching server conversation supplies a time window. If several entries match, the
        // last one wins.
        for (UpConversation conversation : serverList) {
            String target_id = conversation.getTargetId();
            // When the current user is the target, the peer is the sender side, so fromId is
            // compared instead.
            if (UserSession.getUser().getId().equals(conversation.getTargetId())) {
                target_id = conversation.getFromId();
            }
            if (target_id.equals(BaseActivity.getImIdToId(upConversation.getTargetId()))) {
                Log.i(TAG, "先去取出和数据库匹配的id" + target_id + "     " + conversation.getBeginTime() + "  " + conversation.getEndTime());
                afterTime = conversation.getBeginTimeLong();
                // The end time is reduced to seconds and compared with create_time/1000. The begin
                // time stays in milliseconds and is compared with raw create_time.
                beforeTime = conversation.getEndTimeLong() / 1000;
            }
        }
        String sql = "select * from " + upConversation.getTabName();
        // The window is applied only when both bounds are nonzero. Otherwise every row of the
        // table is selected.
        if (afterTime != 0 && beforeTime != 0) {
            sql = String.format("select * from %s  where create_time < %d or (create_time/1000) >%d ", upConversation.getTabName(), afterTime, beforeTime);
        }
        Log.i(TAG, "查询语句" + sql);
        cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            UpMessage message = new UpMessage();
            message.setCreate_time(cursor.getLong(cursor.getColumnIndex("create_time")) / 1000);
            String direct = cursor.getString(cursor.getColumnIndex("direct"));
            message.setFrom_id(cursor.getString(cursor.getColumnIndex("from_id")));
            message.setFrom_name(cursor.getString(cursor.getColumnIndex("from_name")));
            // Sent messages target the conversation peer. Everything else targets the current
            // user.
            if (direct != null && direct.equals("send")) {
                message.setTarget_id(upConversation.getTargetId());
                message.setTarget_name(upConversation.getTitle());
            } else {
                User user = UserSession.getUser();
                message.setTarget_id(BaseActivity.getImId(user.getId()));
                message.setTarget_name(user.getNickName());
            }
            message.setFrom_platform("Android");
            message.setFrom_type("user");
            message.setMsg_body(new JsonParser().parse(cursor.getString(cursor.getColumnIndex("content"))));
            message.setMsg_ctime(cursor.getLong(cursor.getColumnIndex("create_time")) / 1000);
            message.setMsg_level(1L);
            message.setMsg_type(cursor.getString(cursor.getColumnIndex("content_type")));
            message.setMsgid(cursor.getLong(cursor.getColumnIndex("server_message_id")));
            message.setTarget_type("single");
            message.setVersion(1L);
            datas.add(message);
            Log.i(TAG, "要上传的" + GSON.toJSONString(message));
        }
        cursor.close();
        LOG.i(TAG, "要上传的 datas:" + datas.size());
        // An empty result moves on without a request and leaves the next tick free to continue.
        if (datas.size() == 0) {
            IS_ADD = false;
            upIndex++;
            LOG.i(TAG, "这个表没有要传的数据");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("messages", datas);
        map.put("total", datas.size());
        IS_ADD = true;
        RetrofitUtils.getInstance()
                .getIMServer()
                .addImMessage(map)
                .subscribe(new MySubscriber<Object>() {
                    @Override
                    public void onSuccess(Object aBoolean) {
                        // Advancing here, rather than before the request, keeps a failed
                        // conversation at the same index.
                        IS_ADD = false;
                        upIndex++;
                        LOG.i(TAG, "上传成功" + upIndex);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        IS_ADD = false;
                    }
                });
    }

    /**
     * isStart is set once the request is issued, not when it succeeds. A null user id returns
     * before setting it, so a later call can retry.
     */
    public void start() {
        if (isStart) {
            return;
        }

        LOG.i(TAG, "开始获取服务器聊天数据");
        User user = UserSession.getUser();
        if (user.getId() == null) {
            return;
        }
        RetrofitUtils.getInstance()
                .getIMServer()
                .getConversationList(UserSession.getUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new MySubscriber<List<UpConversation>>() {
                    @Override
                    public void onSuccess(List<UpConversation> conversations) {
                        if (conversations == null) {
                            conversations = new ArrayList<>();
                        }
                        // A fresh server list restarts the upload from the first conversation.
                        upIndex = 0;
                        getServerConversationCall(conversations);
                    }
                });
        isStart = true;
    }

    private void getServerConversationCall(List<UpConversation> data) {
        serverList = data;
    }


    /**
     * Scans the app's database directory, found as the parent of a "test" database path, for file
     * names containing "jpushim.db". Names are added to the dbList field.
     */
    public List<String> getDbList() {
        File file = context.getDatabasePath("test");
        File f = new File(file.getParent());
        if (!f.exists()) {
            return dbList;
        }
        File[] files = f.listFiles();
        if (files == null) {
            return dbList;
        }
        for (int i = 0; i < files.length; i++) {
            String name = files[i].getName();
            if (name.contains("jpushim.db")) {
                dbList.add(name);
                LOG.i(TAG, name);
            }
        }
        return dbList;
    }
}
