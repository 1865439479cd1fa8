/*
 * Screen of four alert switches, for phone calls, text messages, QQ and WeChat, each drawn as an
 * on image, an off image and a slider image. Tapping a row calls its switch method, which reads
 * the current state from whether the on image is visible and runs the opposite animation.
 * startAnimationOn and startAnimationOff slide the slider for 60 ms and swap the on and off images
 * only when the slide ends. No switch state is saved or sent anywhere by this class.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;

public class MessageManageActivity extends Activity {
    /**
     * 电话警报开关（ON）
     */
    @Bind(R.id.iv_activity_msg_manage_switch_on_phone)
    ImageView mIvSwitchOnPhone;
    /**
     * 电话警报开关（OFF）
     */
    @Bind(R.id.iv_activity_msg_manage_switch_off_phone)
    ImageView mIvSwitchOffPhone;
    /**
     * 电话警报按钮滑块
     */
    @Bind(R.id.iv_activity_msg_manage_switch_thumbnail_phone)
    ImageView mIvThumbnailPhone;
    /**
     * 短信警报开关（ON）
     */
    @Bind(R.id.iv_activity_msg_manage_switch_on_message)
    ImageView mIvSwitchOnMessage;
    /**
     * 短信警报开关（OFF）
     */
    @Bind(R.id.iv_activity_msg_manage_switch_off_message)
    ImageView mIvSwitchOffMessage;
    /**
     * 短信警报按钮滑块
     */
    @Bind(R.id.iv_activity_msg_manage_switch_thumbnail_message)
    ImageView mIvThumbnailMessage;
    /**
     * QQ警报开关（ON）
     */
    @Bind(R.id.iv_activity_msg_manage_switch_on_qq)
    ImageView mIvSwitchOnQQ;
    /**
     * QQ警报开关（OFF）
     */
    @Bind(R.id.iv_activity_msg_manage_switch_off_qq)
    ImageView mIvSwitchOffQQ;
    /**
     * QQ警报按钮滑块
     */
    @Bind(R.id.iv_activity_msg_manage_switch_thumbnail_qq)
    ImageView mIvThumbnailQQ;
    /**
     * 微信警报开关（ON）
     */
    @Bind(R.id.iv_activity_msg_manage_switch_on_wechat)
    ImageView mIvSwitchOnWeChat;
    /**
     * 微信警报开关（OFF）
     */
    @Bind(R.id.iv_activity_msg_manage_switch_off_wechat)
    ImageView mIvSwitchOffWeChat;
    /**
     * 微信警报按钮滑块
     */
    @Bind(R.id.iv_activity_msg_manage_switch_thumbnail_wechat)
    ImageView mIvThumbnailWeChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_manage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binding must follow setContentView, since the binder looks up every bound view in the
        // inflated layout and fails if one is missing.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_activity_msg_manage_phone)
    public void switchPhoneAlert() {
        // The visibility of the on image is the only record of the switch state: visible means on,
        // so a tap turns it off, and any other visibility turns it on.
        if (mIvSwitchOnPhone.getVisibility() == View.VISIBLE) {
            startAnimationOff(mIvSwitchOnPhone, mIvSwitchOffPhone, mIvThumbnailPhone);
        } else {
            startAnimationOn(mIvSwitchOnPhone, mIvSwitchOffPhone, mIvThumbnailPhone);
        }
    }

    @OnClick(R.id.rl_activity_msg_manage_message)
    public void switchMessageAlert() {
        if (mIvSwitchOnMessage.getVisibility() == View.VISIBLE) {
            startAnimationOff(mIvSwitchOnMessage, mIvSwitchOffMessage, mIvThumbnailMessage);
        } else {
            startAnimationOn(mIvSwitchOnMessage, mIvSwitchOffMessage, mIvThumbnailMessage);
        }
    }

    @OnClick(R.id.rl_activity_msg_manage_qq)
    public void switchQQAlert() {
        if (mIvSwitchOnQQ.getVisibility() == View.VISIBLE) {
            startAnimationOff(mIvSwitchOnQQ, mIvSwitchOffQQ, mIvThumbnailQQ);
        } else {
            startAnimationOn(mIvSwitchOnQQ, mIvSwitchOffQQ, mIvThumbnailQQ);
        }
    }

    @OnClick(R.id.rl_activity_msg_manage_wechat)
    public void switchWeChatAlert() {
        if (mIvSwitchOnWeChat.getVisibility() == View.VISIBLE) {
            startAnimationOff(mIvSwitchOnWeChat, mIvSwitchOffWeChat, mIvThumbnailWeChat);

        } else {
            startAnimationOn(mIvSwitchOnWeChat, mIvSwitchOffWeChat, mIvThumbnailWeChat);
        }
    }

    /**
     * 开关打开时的开关动画
     *
     * @param on        打开时应该显示的图片
     * @param off       打开时应该隐藏的图片
     * @param thumbnail 滑块
     */
    private void startAnimationOn(final ImageView on, final ImageView off, final ImageView thumbnail) {
        // The end offset, on.getX() - thumbnail.getX() + 0.5, is read as a multiple of the
        // parent's width because of RELATIVE_TO_PARENT; for example, with the on image and the
        // slider at the same x it is 0.5, half the parent's width. Both y offsets stay 0.
        final TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, (float) (on.getX() - thumbnail.getX() + .5),
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
        // fillAfter holds the slider at its end offset after the 60 ms run; the view's own x does
        // not change, so getX gives the same values the next time either method computes the
        // offset.
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(60);
        // The animation is applied on later frames, so the listener set just after startAnimation
        // still receives onAnimationEnd.
        thumbnail.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The images swap only once the slide finishes; until then the old image stays
                // visible and a tap is still read as the old state.
                on.setVisibility(View.VISIBLE);
                off.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 开关关闭时的开关动画
     *
     * @param on        关闭时应该隐藏的图片
     * @param off       关闭时应该显示的图片
     * @param thumbnail 滑块
     */
    private void startAnimationOff(final ImageView on, final ImageView off, final ImageView thumbnail) {
        // The reverse of startAnimationOn: it starts at the same computed offset, where fillAfter
        // left the slider after switching on, and returns it to offset 0.
        final TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, (float) (on.getX() - thumbnail.getX() + .5),
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(60);
        thumbnail.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The off image is shown and the on image set GONE, which the switch methods read
                // on the next tap as the off state.
                off.setVisibility(View.VISIBLE);
                on.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }



    /**
     * 关闭当前界面
     */
    @OnClick(R.id.iv_activity_msg_manage_back)
    public void exit() {
        // Finishing ends this screen; the switch images are its only state, so nothing else needs
        // closing first.
        finish();
    }
}
