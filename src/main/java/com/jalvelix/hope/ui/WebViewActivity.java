/*
 * Opened through open(), which puts the page URL and title into the intent. init() reads them
 * back, sets the title and configures the WebView, then loads the page. Back and destroy are
 * routed to the WebView first.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.jalvelix.hope.databinding.ActivityWebViewBinding;

/**
 * Shows one web page (agreements, privacy policy, videos) under a title bar. Links stay inside
 * the page; back goes back in the page history first.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Extra keys shared by open() and init(); both sides must use the same strings.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    private ActivityWebViewBinding mBind;

    /**
     * Starts the activity from any context; the caller supplies both the page address and the
     * title text.
     */
    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        // Inflates the view binding and sets its root as the content here, returning 0 instead of
        // a layout id.
        mBind = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        String title = getIntent().getStringExtra(KEY_TITLE);
        // A missing title extra shows an empty title rather than null.
        mBind.titleBar.setTitle(title == null ? "" : title);
        WebSettings settings = mBind.webView.getSettings();
        // JavaScript and DOM storage are switched on for pages that need them; text without a
        // declared charset is read as UTF-8.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        mBind.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(KEY_URL);
        // With no URL extra nothing is loaded and the page stays blank.
        if (url != null) {
            mBind.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mBind.webView.canGoBack()) {
            mBind.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the WebView destroyed before super.onDestroy().
        mBind.webView.stopLoading();
        mBind.webView.destroy();
        super.onDestroy();
    }
}
