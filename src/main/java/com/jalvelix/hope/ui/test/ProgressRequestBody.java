package com.jalvelix.hope.ui.test;

import com.jalvelix.hope.utils.LOG;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 封装一层，监听上传进度
 */
public class ProgressRequestBody extends RequestBody {

    /**
     * The wrapped body supplies the content type, the length and the bytes. This class only counts
     * them.
     */
    private final RequestBody requestBody;
    private final ProgressListener listener;
    private final String key;

    private static final int DEFAULT_BUFFER_SIZE = 48 ;
    // 包装完成的BufferedSink
    BufferedSink bufferedSink;



    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
        key="";
    }

    public String getKey() {
        return key;
    }

    /**
     * key is only stored for getKey. It plays no part in writing.
     */
    public ProgressRequestBody(String key,RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
        this.key=key;
    }
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is built around each sink passed in, so every writeTo writes to its
        // own sink and counts from zero.
        // 包装
        bufferedSink = Okio.buffer(new CountingSink(sink));
        try {
            LOG.i("HW","isope  n "+bufferedSink.isOpen());
            requestBody.writeTo(bufferedSink);
            // 必须调用flush，否则最后一部分数据可能不会被写入
            bufferedSink.flush();
        } catch (Exception e) {
            // Write failures are printed here and then passed on to OkHttp.
            e.printStackTrace();
            throw e;
        }
    }

    public class CountingSink extends ForwardingSink {

        // 当前写入字节数
        private long bytesWritten = 0;
        // 总字节长度，避免多次调用contentLength()方法
        private long contentLength = 0;

        private boolean done = false;

        /**
         * The length is read once. It stays 0 if reading it throws.
         */
        public CountingSink(Sink delegate) {
            super(delegate);
            try {
                // 获得contentLength的值，后续不再调用
                contentLength = ProgressRequestBody.this.contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {

            super.write(source, byteCount);

            bytesWritten += byteCount;
            // 回调
            int lenght= contentLength > 0 ? (int) (1.0*bytesWritten/contentLength*100) : 0;
            // Percent is truncated: 5000 of 20000 bytes gives 25. With an unknown contentLength
            // the percent is 0. done is true only when the counts match exactly.
            listener.onProgress(byteCount,bytesWritten,contentLength, lenght ,bytesWritten==contentLength);


        }
        @Override
        public void close() throws IOException {
            // This flag is set only on close. It is separate from the done value passed to the
            // listener.
            super.close();
            done=true;
            LOG.i("HW","close   "+done);
        }

        public boolean isDone(){
            return done;
        }



    }

    public interface ProgressListener {
        // 回调 多余的参数可根据业务需求增减
        void onProgress(long byteCount,long bytesWritten, long contentLength, int alllength,boolean done);
    }


}
