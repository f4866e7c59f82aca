/*
 * Builds the app's shared OkHttp client and Retrofit instance and hands out API service proxies.
 * getInstance creates one RetrofitUtils lazily. Its constructor first builds the client in
 * createClint, then builds Retrofit over it with a Gson converter, an RxJava2 call adapter and a
 * base URL from the hope.server property. Requests pass through ResponseInterceptor, which
 * rewrites URLs and headers, and then LoggingInterceptor, so the log shows the rewritten request.
 * TLS uses MyX509TrustManager, which hands every certificate check to the platform's default trust
 * manager, and each service getter returns a new proxy from getService.
 */
package com.jalvelix.hope.api;

import com.jalvelix.hope.api.service.AccompanyService;
import com.jalvelix.hope.api.service.AlarmService;
import com.jalvelix.hope.api.service.CampServers;
import com.jalvelix.hope.api.service.CustomVoiceService;
import com.jalvelix.hope.api.service.EmojiService;
import com.jalvelix.hope.api.service.GoalReplyService;
import com.jalvelix.hope.api.service.GoalService;
import com.jalvelix.hope.api.service.HopeActivityService;
import com.jalvelix.hope.api.service.HopeLinkService;
import com.jalvelix.hope.api.service.HopeReplyServer;
import com.jalvelix.hope.api.service.HopeServer;
import com.jalvelix.hope.api.service.HypnosisServer;
import com.jalvelix.hope.api.service.IMServer;
import com.jalvelix.hope.api.service.InteractServers;
import com.jalvelix.hope.api.service.LifeServers;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.api.service.OtherServer;
import com.jalvelix.hope.api.service.ParallellifeServer;
import com.jalvelix.hope.api.service.PayService;
import com.jalvelix.hope.api.service.PostgraduateService;
import com.jalvelix.hope.api.service.QaService;
import com.jalvelix.hope.api.service.SpiritServer;
import com.jalvelix.hope.api.service.StarHopeServer;
import com.jalvelix.hope.api.service.UserMessageServer;
import com.jalvelix.hope.api.service.UserServer;
import com.jalvelix.hope.api.service.VideoService;
import com.jalvelix.hope.api.service.VoiceBoxService;
import com.jalvelix.hope.utils.GSON;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * 服务器安全证书
     */
    private static final String KEY_STORE_TYPE_P12 = "PKCS12";
    /**
     * Stays null if createClint's TLS setup throws one of the exceptions it catches.
     */
    OkHttpClient client;
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile RetrofitUtils mInstance;
    /**
     * Stays null if the Retrofit builder throws.
     */
    private Retrofit mRetrofit;


    public static final String BASE_URL_JPUSH = "https://api.im.jpush.cn/";

    /**
     * The constructor is public, so new RetrofitUtils() builds a separate client and Retrofit
     * outside the shared instance.
     */
    public RetrofitUtils() {

        //创建client
        createClint();

        // Retrofit requires a base URL ending in '/'. A null client from createClint also makes
        // the builder throw, and any such exception is printed and leaves mRetrofit null.
        try {
            mRetrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(GSON.gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(System.getProperty("hope.server", "https://hope.example/services/"))
                    .client(client)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static RetrofitUtils getInstance() {
        // The unlocked read is the fast path; the second check inside the lock stops two threads
        // from both constructing.
        if (mInstance == null) {
            synchronized (RetrofitUtils.class) {
                if (mInstance == null)
                    mInstance = new RetrofitUtils();
            }
        }
        return mInstance;
    }

    public Retrofit getmRetrofit() {
        return mRetrofit;
    }


    /**
     * Only the two checked exceptions are caught. An IllegalStateException from
     * defaultTrustManager, raised while building MyX509TrustManager, escapes to the constructor,
     * which calls this method outside its try.
     */
    public void createClint() {

        try {
            // The connect timeout is 60 seconds, while the write and read timeouts are 120 minutes
            // each. The trust manager passed here is a separate instance from the one inside
            // getSSLSocketFactory, but both delegate to the same platform default.
            client = new OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.MINUTES)
                    .readTimeout(120, TimeUnit.MINUTES)
                    .addInterceptor(new ResponseInterceptor())
                    .addInterceptor(new LoggingInterceptor())//显示请求的url
                    .retryOnConnectionFailure(true)
                    .sslSocketFactory(getSSLSocketFactory(), new MyX509TrustManager())
                    .build();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }


    public OkHttpClient getClient() {
        return client;
    }

    public <T> T getService(Class<T> tClass) {
        // Retrofit builds a proxy from the interface's annotations, and every service getter here
        // is shorthand for this call. It fails with NullPointerException when mRetrofit is null.
        return mRetrofit.create(tClass);
    }

    public UserMessageServer getUserMessageServer() {
        return getService(UserMessageServer.class);
    }

    public OtherServer getOtherServer() {
        return getService(OtherServer.class);
    }

    public PostgraduateService getPostgraduateService() {
        return getService(PostgraduateService.class);
    }

    public UserServer getUserServer() {
        return getService(UserServer.class);
    }

    public HopeServer getHopeserver() {
        return getService(HopeServer.class);
    }

    public GoalService getGoalService() {
        return getService(GoalService.class);
    }

    public HopeReplyServer getHopeReplyserver() {
        return getService(HopeReplyServer.class);
    }

    public PayService getPaySercer() {
        return getService(PayService.class);
    }

    public GoalReplyService getGoalReplyService() {
        return getService(GoalReplyService.class);
    }

    public NoteServer getNoteServer() {
        return getService(NoteServer.class);
    }

    public QaService getQaService() {
        return getService(QaService.class);
    }

    public HopeActivityService getHopeActivityService() {
        return getService(HopeActivityService.class);
    }

    public ParallellifeServer getParallellifeService() {
        return getService(ParallellifeServer.class);
    }

    public HypnosisServer getHypnosisServer() {
        return getService(HypnosisServer.class);
    }

    public StarHopeServer getStarHopeServer() {
        return getService(StarHopeServer.class);
    }

    public EmojiService getEmojiService() {
        return getService(EmojiService.class);
    }

    public AccompanyService getAccompanyService() {
        return getService(AccompanyService.class);
    }

    public VideoService getVideoService() {
        return getService(VideoService.class);
    }

    public IMServer getIMServer() {
        return getService(IMServer.class);
    }

    public HopeLinkService getHopeLinkService() {
        return getService(HopeLinkService.class);
    }

    public SpiritServer getSpiritService() {
        return getService(SpiritServer.class);
    }

    public AlarmService getAlarmService() {
        return getService(AlarmService.class);
    }

    public VoiceBoxService getVoiceBoxService() {
        return getService(VoiceBoxService.class);
    }

    public CampServers getCampServers() {
        return getService(CampServers.class);
    }

    public LifeServers getLifeServer() {
        return getService(LifeServers.class);
    }

    public CustomVoiceService getCustomVoiceService(){
        return getService(CustomVoiceService.class);
    }

    /**
     * 用于创建https信任证书管理器
     *
     * @return 生成的https证书信任管理器
     */
    public SSLSocketFactory getSSLSocketFactory()
            throws NoSuchAlgorithmException, KeyManagementException {
        // Null key managers make the provider use its default ones; trust comes from a fresh
        // MyX509TrustManager.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{new MyX509TrustManager()},
                new SecureRandom());
        return sslContext.getSocketFactory();
    }

    /**
     * 系统默认的x509证书信任管理器
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            // Initialising with a null KeyStore loads the platform's default CA certificates.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509 manager the factory offers.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }


    /**
     * 委托系统默认证书校验的x509证书信任管理器
     */
    public class MyX509TrustManager implements X509TrustManager {

        /**
         * Being an inner class, it is created through a RetrofitUtils instance. The delegate is
         * fetched once at construction, which throws IllegalStateException if no default manager
         * exists.
         */
        private final X509TrustManager delegate = defaultTrustManager();

        public void checkClientTrusted(X509Certificate[] chain,
                                       String authType)
                throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        public void checkServerTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            // Throws CertificateException whenever the platform manager rejects the chain.
            delegate.checkServerTrusted(chain, authType);
        }

        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }

    }

    /**
     * Same shorthand over getService as the other service getters.
     */
    public  InteractServers getInteractServers() {
        return getService(InteractServers.class);
    }

    /**
     * Builds a TLS socket factory whose only trust manager is the platform default, independent of
     * the shared client.
     */
    public static class TrustAllCerts {
        private static TrustManager[] getTrustManager() {
            TrustManager[] trustAllCerts = new TrustManager[]{
                    defaultTrustManager()
            };
            return trustAllCerts;
        }

        public static SSLSocketFactory createSSLSocketFactory() {
            SSLSocketFactory sSLSocketFactory = null;
            try {
                SSLContext sc = SSLContext.getInstance("TLS");
                sc.init(null, getTrustManager(), new SecureRandom());
                sSLSocketFactory = sc.getSocketFactory();
            } catch (Exception e) {
            }
            // Any failure in context creation is swallowed and null is returned, so callers must
            // check the result.
            return sSLSocketFactory;
        }
    }
}
