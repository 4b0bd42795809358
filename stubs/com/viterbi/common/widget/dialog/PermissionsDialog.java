// Stand-in for the maker's library, which no registry serves.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onPrivacyClick();
        void onAgreementClick();
        void onRefuse();
        void onAgree();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        add(layout, "隐私政策", callback::onPrivacyClick);
        add(layout, "用户协议", callback::onAgreementClick);
        add(layout, "不同意", () -> { dismiss(); callback.onRefuse(); });
        add(layout, "同意", () -> { dismiss(); callback.onAgree(); });
        setContentView(layout);
    }

    private void add(LinearLayout layout, String label, Runnable action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> action.run());
        layout.addView(button);
    }
}
