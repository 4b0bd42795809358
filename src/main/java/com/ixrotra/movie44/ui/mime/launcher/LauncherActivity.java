/*
 * Start screen that gates the app on the privacy agreement, then initialises BaseCore, shows its
 * splash and opens MainActivity. onCreate binds the layout and the presenter before checking the
 * stored agreement flag. If the flag is not set, a PermissionsDialog is shown, and nothing more
 * runs until the user agrees or refuses. Once the user has agreed, presenter.initData is called.
 * toMain is the LauncherView callback that chains BaseCore init, the splash and the switch to
 * MainActivity, which also finishes this activity.
 */
package com.ixrotra.movie44.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.viterbi.basecore.BaseCore;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SpUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.movie44.common.App;
import com.ixrotra.movie44.databinding.ActivityLauncherBinding;
import com.ixrotra.movie44.ui.mime.main.MainActivity;

import haoju.ysbfqvtb.iopffl.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because that check may call
        // presenter.initData right away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck(){
        if (!SpUtil.isPrivacyAgreed(this)){
            showPermissionsDialog();
        }else{
            presenter.initData();
        }
    }
    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onPrivacyClick() {
                //隐私政策
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy screen gets its document type, display names, the channel type and
                // the app privacy value. The agreement screen below gets no channel or privacy
                // extras.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.DocType.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "好剧影视播放器");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                //用户协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.DocType.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "好剧影视播放器");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                // Refusing the agreement closes the whole app rather than just this screen.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // The application is notified first, then loading starts, and last the flag is
                // saved so the dialog is skipped on later launches.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.initData();
                SpUtil.setPrivacyAgreed(LauncherActivity.this, true);
            }
        });
        // The dialog is shown only while the activity is not finishing, so that it is not attached
        // to a screen that is going away.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent(){
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so the masker blocks input only while
                // BaseCore asks for touches to be intercepted.
                return BaseCore.getInstance().shouldInterceptTouch();
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void toMain() {
        // The splash is started only from the init callback, so it never runs before BaseCore has
        // finished initialising.
        BaseCore.getInstance().init(this, App.channelType, new BaseCore.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start(){
        BaseCore.getInstance().showSplash(this, binding.container, new BaseCore.SplashCallback() {
            @Override
            public void onFinish() {
                startActivity(new Intent(mContext, MainActivity.class));
                // Finishing here removes the launcher from the back stack, so Back from
                // MainActivity does not return to it.
                finish();
            }
        });
    }
}
