// Stand-in for the maker's library, which no registry serves.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {
    public enum DocType { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        String title = DocType.privacy.name().equals(i.getStringExtra("type")) ? "隐私政策" : "用户协议";
        TextView text = new TextView(this);
        text.setText(title + "\n" + i.getStringExtra("replayCompanyName") + "\n" + i.getStringExtra("replayAppName"));
        setContentView(text);
    }
}
