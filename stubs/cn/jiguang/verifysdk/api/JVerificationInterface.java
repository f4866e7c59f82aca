// Stand-in for the JVerification SDK (not served): one-click login is not available here, so every
// check answers "not available" and preLogin/loginAuth report failure codes; the app falls back to its
// mobile + code login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    /** Code the SDK gives when the SDK was not initialised successfully. */
    public static final int CODE_INIT_FAILED = 2016;
    /** Code the SDK gives when the network/operator does not support one-click login. */
    public static final int CODE_NOT_SUPPORTED = 6002;
    private static final String MESSAGE = "one-click login is not available";

    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_INIT_FAILED, MESSAGE);
        }
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_SUPPORTED, MESSAGE, null);
        }
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_SUPPORTED, MESSAGE, null, null);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** No authorisation page is ever shown, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }
}
