/*
 * Builds its WebView in code rather than from a layout and loads the page once in onCreate. If the
 * extra is missing, getStringExtra returns null, and that null is what goes to loadUrl.
 */
package com.dalbelio.doodledevil_pay;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page whose URL is the PAGE_URL extra (MyGame.openURL).
 */
public class WebPageView extends Activity {

    /**
     * Intent extra key; the sender must put the URL under this same string.
     */
    public static final String PAGE_URL = "page_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView web = new WebView(this);
        // Links open in this view instead of a browser.
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra(PAGE_URL));
    }
}
