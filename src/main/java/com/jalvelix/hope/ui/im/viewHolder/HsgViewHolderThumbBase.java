/*
 * Binds chat messages whose attachment is a FileAttachment or subtype to a thumbnail cell:
 * inflateContentView looks up the thumbnail, progress bar, cover and label, and bindContentView
 * must run after it. bindContentView picks the image source in order: the attachment's thumbnail
 * path, a thumbnail the subclass derives from the local file, a placeholder plus a background
 * download when getThreeMessage is non-null, or else the remote URL. Before each image load,
 * setImageSize sizes the view from decoded file bounds, stored dimensions or a 220 by 220
 * fallback, fitted between screen-width-based edges. refreshStatus then sets the alert button and
 * the progress overlay from the message's send and attachment states.
 */
package com.jalvelix.hope.ui.im.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.utils.LOG;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片缩略图的消息ViewHolder
 */

public abstract class HsgViewHolderThumbBase extends HMsgBaseViewHolder {
    /**
     * Shown and hidden together with progressBar and progressLabel by refreshStatus.
     */
    protected View progressCover;
    protected TextView progressLabel;
    protected MsgThumbImageView thumbnail;   // 缩略图控件

    public HsgViewHolderThumbBase(ChatMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
        progressBar = findViewById(R.id.message_item_thumb_progress_bar);
        progressCover = findViewById(R.id.message_item_thumb_progress_cover);
        progressLabel = findViewById(R.id.message_item_thumb_progress_text);
    }

    @Override
    public void bindContentView() {

        // The cast assumes the attachment is a FileAttachment or a subtype; any other attachment
        // type throws ClassCastException here.
        FileAttachment msgAttachment = (FileAttachment) message.getAttachment();
        String path = msgAttachment.getPath();
        String thumbPath = msgAttachment.getThumbPath();

        // 显示策略：path优先，其次url

        if (!TextUtils.isEmpty(thumbPath)) {
            loadThumbnailImage(thumbPath, false, msgAttachment.getExtension());
        } else if (!TextUtils.isEmpty(path)) {
            // show thumbnail from local path
            loadThumbnailImage(thumbFromSourceFile(path), true, msgAttachment.getExtension());

        } else if (message.getThreeMessage() != null ) {
            // show placeholder
            loadThumbnailImage(null, false, msgAttachment.getExtension());
            // A download starts only when the attachment is transferred or in its default state;
            // while transferring or failed, the placeholder stays and refreshStatus reports the
            // state.
            if (message.getAttachStatus() == AttachStatusEnum.transferred || message.getAttachStatus() == AttachStatusEnum.def) {
                // Captured so the callback can tell whether this holder still shows the same
                // message when the download ends.
                final Object boundMessage = message;
                downloadAttachment(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LOG.i("Hw","文件下载成功了");
                        // The holder may have been rebound to another message during the download;
                        // drawing now would put this thumbnail on the wrong row.
                        if (message != boundMessage) {
                            return;
                        }
                        // Re-reads getThumbPath at callback time rather than reusing the empty
                        // thumbPath read before the download.
                        loadThumbnailImage(msgAttachment.getThumbPath(), false,msgAttachment.getExtension());
                        refreshStatus();
                    }

                    @Override
                    public void onFailed(int code) {
                        // Failure is only logged; the placeholder image stays and no retry is
                        // made.
                        LOG.i("Hw","onFailed文件下载失败"+code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        exception.printStackTrace();
                        LOG.i("Hw","文件下载失败onException");
                    }
                });
            }
        } else {
            loadThumbnailImage(msgAttachment.getUrl(), false, msgAttachment.getExtension());
        }

        // Runs for every branch right away; in the download branch it runs again on success so the
        // overlay reflects the finished transfer.
        refreshStatus();
    }

    private void refreshStatus() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        // The alert button is changed only when there is neither a local path nor a thumbnail
        // path; otherwise its visibility is left as it was.
        if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getThumbPath())) {
            if (message.getAttachStatus() == AttachStatusEnum.fail || message.getStatus() == MsgStatusEnum.fail) {
                alertButton.setVisibility(View.VISIBLE);
            } else {
                alertButton.setVisibility(View.GONE);
            }
        }

        // 发送或接收消息，在PROGRESS_BOX内显示一个进度提示
        if ((message.getStatus() == MsgStatusEnum.sending) || (isReceivedMessage() && message.getAttachStatus() == AttachStatusEnum.transferring)) {
            progressCover.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            progressLabel.setVisibility(View.VISIBLE);
            progressLabel.setText(StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
        } else {
            progressCover.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            progressLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses map a local source file path to the path passed to loadThumbnailImage.
     */
    protected abstract String thumbFromSourceFile(String path);

    /**
     * Sizing always runs first, so even the default drawable shown for a null path gets layout
     * dimensions.
     */
    private void loadThumbnailImage(String path, boolean file, String type) {
        setImageSize(path);
        if (path != null) {
            thumbnail.loadAsPath(path, getImageMaxEdge(), getImageMaxEdge(), maskBg(), type);
        } else {
            thumbnail.loadAsResource(R.drawable.nim_image_default, maskBg());
        }
    }

    /**
     * 设置图片大小
     *
     * @param path
     */
    private void setImageSize(String path) {
        int[] bounds = null;
        // Any path containing "http" is treated as remote and not decoded, so bounds stay null and
        // the message-type fallback below applies.
        if (path != null && !path.contains("http")) {
            File file = new File(path);
            bounds = BitmapDecoder.decodeBound(file);
        }

        // Image and video messages always take width and height from their attachment; file
        // messages use their own width and height only when at least one is nonzero.
        if (bounds == null) {
            if (message.getMsgType() == MsgTypeEnum.image) {
                bounds = new int[2];
                ImageAttachment attachment = (ImageAttachment) message.getAttachment();
                bounds[0] = attachment.getWidth();
                bounds[1] = attachment.getHeight();
            } else if (message.getMsgType() == MsgTypeEnum.file) {
                if (message.getHeight() != 0 || message.getWidth() != 0) {
                    bounds = new int[2];
                    bounds[0] = message.getWidth();
                    bounds[1] = message.getHeight();
                }
            } else if (message.getMsgType() == MsgTypeEnum.video) {
                bounds = new int[2];
                VideoAttachment attachment = (VideoAttachment) message.getAttachment();
                bounds[0] = attachment.getWidth();
                bounds[1] = attachment.getHeight();
            }
        }

        // Reached, for example, by a file message with zero width and height and no decodable
        // local file.
        if (bounds == null) {
            bounds = new int[2];
            bounds[0] = 220;
            bounds[1] = 220;
        }
        LOG.i("HW",bounds[0]+"   图片的宽高是多少   "+bounds[1]);
        if (bounds != null) {
            // ImageUtil fits the raw bounds between the max and min edges computed from the screen
            // width.
            ImageUtil.ImageSize imageSize = ImageUtil.getThumbnailDisplaySize(bounds[0], bounds[1], getImageMaxEdge(), getImageMinEdge());
            setLayoutParams(imageSize.width, imageSize.height, thumbnail);
        } else {
            setLayoutParams(220, 220, thumbnail);
        }
    }

    /**
     * Example: a screen width of 1080 gives (int) 556.875 = 556 pixels.
     */
    public static int getImageMaxEdge() {
        return (int) (ScreenUtil.screenWidth * 0.515625);
    }

    /**
     * Example: a screen width of 1080 gives (int) 256.5 = 256 pixels.
     */
    public static int getImageMinEdge() {
        return (int) (ScreenUtil.screenWidth * 0.2375);
    }

    /**
     * True only for file messages whose extension contains "gif" or whose remote extension
     * "format" entry equals "gif" ignoring case; every other message type returns false.
     */
    private static boolean isGif(HMessage message) {
        if (message.getMsgType() == MsgTypeEnum.file) {
            FileAttachment fileAttachment = (FileAttachment) message.getAttachment();
            Map<String, Object> map = message.getRemoteExtension();
            if (null == map) {
                map = new HashMap<>();
            }
            java.lang.String type = "";
            if (null != map && null != map.get("format")) {
                type = map.get("format").toString();
            }

            String fileType = fileAttachment.getExtension() != null ? fileAttachment.getExtension() : "";
            return fileType.contains("gif") || (map != null && "gif".equalsIgnoreCase(type));
        }
        return false;
    }

    /**
     * Both sides return 0 instead of a drawable id, while the thumbnail itself is loaded with the
     * maskBg drawable.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    private int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }
}
