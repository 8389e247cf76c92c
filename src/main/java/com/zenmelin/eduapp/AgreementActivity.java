package com.zenmelin.eduapp;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmelin.base.TitleActivity;

/**
 * Shows the web page of its "url" extra (the consult chat, an agreement) with a back control.
 */
public class AgreementActivity extends TitleActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_agreement;
    }

    @Override
    protected String getTitleText() {
        return "在线咨询";
    }

    @Override
    protected void initData() {
        WebView webView = findViewById(R.id.agreement_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
