package com.zenmelin.eduapp;

import android.widget.TextView;

import com.zenmelin.base.TitleActivity;

/**
 * A saler's wallet: shows the balance it is given as "moneyWallet".
 */
public class MyWalletActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "我的钱包";
    }

    @Override
    protected void initData() {
        CharSequence moneyWallet = getIntent().getCharSequenceExtra("moneyWallet");
        ((TextView) findViewById(R.id.content_text)).setText("余额：" + (moneyWallet == null ? "" : moneyWallet));
    }
}
