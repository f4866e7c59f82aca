// Stand-in for the NetEase IM SDK's services (not served): no IM server can be reached, so the
// services NIMClient.getService hands out run here, on this device, doing the IM service's work for the
// accounts that log in here. Login succeeds for the account given; each account's messages and recent
// contacts are kept in memory apart: a sent message is kept for its sender and, as the service holds it
// until he logs in, for its recipient under the session with its sender, unread (delivered to the
// receive observers when the recipient is the account logged in here); queries answer from what the
// account logged in here holds; results come to their callbacks later, on the main thread, as the SDK
// hands them; attachments are files on this device.
package com.netease.nimlib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.session.IMMessageImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalIm implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, FriendService,
        UserService, MixPushService {

    private static final LocalIm INSTANCE = new LocalIm();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Store> stores = new HashMap<>();
    private final Set<String> blackList = new HashSet<>();
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();

    private Context context;
    private SDKOptions options;
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private String chattingAccount;

    public static LocalIm get() {
        return INSTANCE;
    }

    public synchronized void init(Context ctx, SDKOptions sdkOptions) {
        context = ctx;
        options = sdkOptions;
    }

    public synchronized String getAccount() {
        return account;
    }

    /** What the IM service holds for an account (for none: what is kept while no account is logged in). */
    private synchronized Store storeOf(String owner) {
        return stores.computeIfAbsent(owner == null ? "" : owner, k -> new Store());
    }

    /** What the account logged in here holds. */
    private synchronized Store mine() {
        return storeOf(account);
    }

    /** The IM storage folder (SDKOptions.sdkStorageRootPath, else the app cache) and a sub folder of it. */
    public File storageDir(String sub) {
        String root = options != null ? options.sdkStorageRootPath : null;
        File base = root != null ? new File(root) : new File(context.getCacheDir(), "nim");
        File dir = new File(base, sub);
        dir.mkdirs();
        return dir;
    }

    /** A new outgoing message from the account logged in here. */
    public IMMessageImpl newOutgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        IMMessageImpl message = new IMMessageImpl();
        message.setUuid(UUID.randomUUID().toString().replace("-", ""));
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setMsgType(type);
        message.setFromAccount(getAccount());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.sending);
        message.setTime(System.currentTimeMillis());
        return message;
    }

    // ---- AuthService / AuthServiceObserver

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        Future<LoginInfo> future = new Future<>();
        if (info == null || info.getAccount() == null || info.getAccount().isEmpty()) {
            future.fail(302);
            return future;
        }
        setStatus(StatusCode.LOGINING);
        synchronized (this) {
            account = info.getAccount();
        }
        setStatus(StatusCode.LOGINED);
        future.succeed(info);
        return future;
    }

    @Override
    public void logout() {
        synchronized (this) {
            account = null;
            status = StatusCode.UNLOGIN;
        }
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    private void setStatus(StatusCode code) {
        synchronized (this) {
            status = code;
        }
        notifyObservers(statusObservers, code);
    }

    // ---- MsgService

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        Future<Void> future = new Future<>();
        String me = getAccount();
        if (me == null) {
            message.setStatus(MsgStatusEnum.fail);
            future.fail(ResponseCode.RES_EXCEPTION);
            return future;
        }
        if (message.getFromAccount() == null) {
            message.setFromAccount(me);
        }
        message.setStatus(MsgStatusEnum.success);
        store(mine(), message);
        future.succeed(null);
        if (message.getSessionType() == SessionTypeEnum.P2P && message instanceof IMMessageImpl) {
            IMMessageImpl copy = ((IMMessageImpl) message).incomingCopy();
            if (!me.equals(message.getSessionId())) {
                store(storeOf(message.getSessionId()), copy);
            }
            receive(message.getSessionId(), copy);
        }
        return future;
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        Future<Void> future = new Future<>();
        String me = getAccount();
        if (me == null) {
            future.fail(ResponseCode.RES_EXCEPTION);
            return future;
        }
        notification.setFromAccount(me);
        notification.setTime(System.currentTimeMillis());
        future.succeed(null);
        if (me.equals(notification.getSessionId())) {
            notifyObservers(notificationObservers, notification);
        }
        return future;
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        Future<Void> future = new Future<>();
        store(mine(), message);
        future.succeed(null);
        if (notify) {
            notifyObservers(receiveObservers, Collections.singletonList(message));
        }
        return future;
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        synchronized (this) {
            IMMessage stored = mine().messages.get(message.getUuid());
            if (stored != null && stored != message) {
                stored.setStatus(message.getStatus());
            }
        }
    }

    @Override
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        Future<Void> future = new Future<>();
        MsgAttachment attachment = message.getAttachment();
        if (!(attachment instanceof FileAttachment)) {
            future.fail(ResponseCode.RES_ENONEXIST);
            return future;
        }
        FileAttachment file = (FileAttachment) attachment;
        File target = new File(thumb ? file.getThumbPathForSave() : file.getPathForSave());
        if (target.exists()) {
            message.setAttachStatus(AttachStatusEnum.transferred);
            future.succeed(null);
            return future;
        }
        message.setAttachStatus(AttachStatusEnum.transferring);
        new Thread(() -> {
            try {
                copy(file, target);
                message.setAttachStatus(AttachStatusEnum.transferred);
                updateIMMessageStatus(message);
                future.succeed(null);
            } catch (IOException e) {
                target.delete();
                message.setAttachStatus(AttachStatusEnum.fail);
                future.fail(ResponseCode.RES_ENONEXIST);
            }
        }, "nim-download").start();
        return future;
    }

    /** Copies the attachment's file into the IM storage: from its local path, a file: url or an http(s) url. */
    private static void copy(FileAttachment file, File target) throws IOException {
        InputStream in;
        String path = file.getPath();
        String url = file.getUrl();
        if (path != null && new File(path).exists()) {
            in = new java.io.FileInputStream(path);
        } else if (url != null && url.startsWith("file:")) {
            in = new java.io.FileInputStream(Uri.parse(url).getPath());
        } else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            in = new URL(url).openStream();
        } else {
            throw new IOException("no source for " + file.getFileName());
        }
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream input = in; OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        if (!tmp.renameTo(target)) {
            throw new IOException("cannot write " + target);
        }
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (String uuid : uuids) {
            IMMessage message = mine().messages.get(uuid);
            if (message != null) {
                result.add(message);
            }
        }
        return result;
    }

    /** Up to limit messages of the anchor's session older (or newer) than the anchor, in time order. */
    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                              boolean asc) {
        List<IMMessage> result = new ArrayList<>();
        synchronized (this) {
            for (IMMessage message : mine().messages.values()) {
                if (message.getSessionId() == null || !message.getSessionId().equals(anchor.getSessionId())
                        || message.getSessionType() != anchor.getSessionType() || message.getUuid().equals(anchor.getUuid())) {
                    continue;
                }
                boolean older = message.getTime() <= anchor.getTime();
                if (older == (direction == QueryDirectionEnum.QUERY_OLD)) {
                    result.add(message);
                }
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        if (result.size() > limit) {
            result = direction == QueryDirectionEnum.QUERY_OLD
                    ? new ArrayList<>(result.subList(result.size() - limit, result.size()))
                    : new ArrayList<>(result.subList(0, limit));
        }
        if (!asc) {
            Collections.reverse(result);
        }
        Future<List<IMMessage>> future = new Future<>();
        future.succeed(result);
        return future;
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        mine().messages.remove(message.getUuid());
    }

    /** Takes a sent message back: it leaves its sender's history and its recipient's. */
    @Override
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        Future<Void> future = new Future<>();
        synchronized (this) {
            mine().messages.remove(message.getUuid());
            storeOf(message.getSessionId()).messages.remove(message.getUuid());
        }
        future.succeed(null);
        return future;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        Future<List<RecentContact>> future = new Future<>();
        future.succeed(queryRecentContactsBlock());
        return future;
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<RecentContact>(mine().recents.values());
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return result;
    }

    @Override
    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return mine().recents.get(key(contactId, sessionType));
    }

    @Override
    public synchronized RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag,
                                                               long time, boolean saveToDB) {
        RecentContactImpl recent = new RecentContactImpl(contactId, sessionType);
        recent.setTag(tag);
        recent.time = time;
        if (saveToDB) {
            mine().recents.put(key(contactId, sessionType), recent);
        }
        return recent;
    }

    @Override
    public synchronized void updateRecent(RecentContact recent) {
        if (recent instanceof RecentContactImpl) {
            mine().recents.put(key(recent.getContactId(), recent.getSessionType()), (RecentContactImpl) recent);
        }
    }

    @Override
    public void updateRecentAndNotify(RecentContact recent) {
        updateRecent(recent);
    }

    @Override
    public synchronized void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) {
        mine().recents.remove(key(contactId, sessionType));
    }

    @Override
    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType,
                                                                    String ext) {
        Future<StickTopSessionInfo> future = new Future<>();
        future.succeed(new StickTopSessionInfo());
        return future;
    }

    @Override
    public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
        RecentContactImpl recent = account == null ? null : mine().recents.get(key(account, sessionType));
        if (recent != null) {
            recent.unreadCount = 0;
        }
    }

    private void store(Store store, IMMessage message) {
        synchronized (this) {
            store.messages.put(message.getUuid(), message);
            if (!message.isSessionUpdate()) {
                return;
            }
            String key = key(message.getSessionId(), message.getSessionType());
            RecentContactImpl recent = store.recents.get(key);
            if (recent == null) {
                recent = new RecentContactImpl(message.getSessionId(), message.getSessionType());
                store.recents.put(key, recent);
            }
            recent.setLastMsg(message);
        }
    }

    /**
     * A message arriving for the account owner: unread in his recent contacts but for the chat open here with
     * its sender, handed to the receive observers when he is the account logged in here.
     */
    private void receive(String owner, IMMessage message) {
        boolean here;
        synchronized (this) {
            here = owner.equals(account);
            RecentContactImpl recent = storeOf(owner).recents.get(key(message.getSessionId(), message.getSessionType()));
            if (recent != null && !(here && message.getSessionId().equals(chattingAccount))
                    && (message.getConfig() == null || message.getConfig().enableUnreadCount)) {
                recent.unreadCount++;
            }
        }
        if (here) {
            notifyObservers(receiveObservers, Collections.singletonList(message));
        }
    }

    private static String key(String contactId, SessionTypeEnum sessionType) {
        return sessionType + "/" + contactId;
    }

    // ---- MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        register(receiptObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(notificationObservers, observer, register);
    }

    // ---- FriendService

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        synchronized (this) {
            blackList.add(account);
        }
        Future<Void> future = new Future<>();
        future.succeed(null);
        return future;
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        synchronized (this) {
            blackList.remove(account);
        }
        Future<Void> future = new Future<>();
        future.succeed(null);
        return future;
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        return blackList.contains(account);
    }

    // ---- UserService

    /** Profiles are the ones updated on this device; no others can be fetched without the IM server. */
    private final Map<String, Map<UserInfoFieldEnum, Object>> profiles = new HashMap<>();

    @Override
    public synchronized NimUserInfo getUserInfo(String user) {
        Map<UserInfoFieldEnum, Object> fields = profiles.get(user);
        if (fields == null) {
            return null;
        }
        String name = String.valueOf(fields.getOrDefault(UserInfoFieldEnum.Name, ""));
        String avatar = String.valueOf(fields.getOrDefault(UserInfoFieldEnum.AVATAR, ""));
        return new NimUserInfo() {
            public String getAccount() { return user; }
            public String getName() { return name; }
            public String getAvatar() { return avatar; }
        };
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        Future<Void> future = new Future<>();
        synchronized (this) {
            if (account == null) {
                future.fail(ResponseCode.RES_EXCEPTION);
                return future;
            }
            profiles.computeIfAbsent(account, k -> new HashMap<>()).putAll(fields);
        }
        future.succeed(null);
        return future;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String user : accounts) {
            NimUserInfo info = getUserInfo(user);
            if (info != null) {
                found.add(info);
            }
        }
        Future<List<NimUserInfo>> future = new Future<>();
        future.succeed(found);
        return future;
    }

    // ---- MixPushService

    /** No vendor push reaches this device, so no intent comes from one. */
    @Override
    public boolean isFCMIntent(Intent intent) {
        return false;
    }

    // ---- helpers

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private <T> void notifyObservers(List<Observer<T>> list, T event) {
        runOnMain(() -> {
            for (Observer<T> observer : list) {
                observer.onEvent(event);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** Result of a request, handed to the callback later, on the main thread, once both are there (as the SDK does). */
    private class Future<T> implements AbortableFuture<T> {

        private boolean done;
        private boolean aborted;
        private T result;
        private int code = ResponseCode.RES_SUCCESS;
        private RequestCallback<T> callback;

        synchronized void succeed(T value) {
            result = value;
            done = true;
            deliver();
        }

        synchronized void fail(int failCode) {
            code = failCode;
            done = true;
            deliver();
        }

        @Override
        public synchronized void setCallback(RequestCallback<T> requestCallback) {
            callback = requestCallback;
            deliver();
        }

        @Override
        public synchronized boolean abort() {
            if (done) {
                return false;
            }
            aborted = true;
            return true;
        }

        private void deliver() {
            if (!done || aborted || callback == null) {
                return;
            }
            final RequestCallback<T> target = callback;
            callback = null;
            final T value = result;
            final int resultCode = code;
            mainHandler.post(() -> {
                if (resultCode == ResponseCode.RES_SUCCESS) {
                    target.onSuccess(value);
                } else {
                    target.onFailed(resultCode);
                }
            });
        }
    }

    /** What the IM service holds for one account: its messages by uuid and its recent contacts by session. */
    private static class Store {
        final Map<String, IMMessage> messages = new LinkedHashMap<>();
        final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
    }

    /** One entry of the recent-contact list, kept from the last message of its session. */
    private static class RecentContactImpl implements RecentContact {

        private final String contactId;
        private final SessionTypeEnum sessionType;
        private String recentMessageId;
        private String fromAccount;
        private String fromNick;
        private MsgTypeEnum msgType;
        private MsgStatusEnum msgStatus;
        private String content;
        private long time;
        private MsgAttachment attachment;
        private int unreadCount;
        private long tag;
        private Map<String, Object> extension;

        RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getFromNick() {
            return fromNick;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getRecentMessageId() {
            return recentMessageId;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public MsgStatusEnum getMsgStatus() {
            return msgStatus;
        }

        @Override
        public void setMsgStatus(MsgStatusEnum status) {
            msgStatus = status;
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public void setTag(long value) {
            tag = value;
        }

        @Override
        public long getTag() {
            return tag;
        }

        @Override
        public Map<String, Object> getExtension() {
            return extension;
        }

        @Override
        public void setExtension(Map<String, Object> value) {
            extension = value;
        }

        @Override
        public boolean setLastMsg(IMMessage message) {
            recentMessageId = message.getUuid();
            fromAccount = message.getFromAccount();
            fromNick = message.getFromNick();
            msgType = message.getMsgType();
            msgStatus = message.getStatus();
            content = message.getContent();
            time = message.getTime();
            attachment = message.getAttachment();
            return true;
        }
    }
}
