/*
 * Shows one row per SmartAlarmBean, with a 12-hour time, a half-of-day label, the bean's
 * repeat-mode text and an on/off switch. Rows reuse their views through a ViewHolder stored as the
 * row's tag. A tap on a row's switch flips the flag on that bean in the caller's list and asks the
 * list to rebind. getView then plays the slide that matches the bean's current state.
 */
package com.telvivan.phone.band.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.model.bean.SmartAlarmBean;

import java.util.List;

public class SmartAlarmAdapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * The caller's own list, kept without copying; each switch tap writes the toggled flag
     * straight into its beans.
     */
    private List<SmartAlarmBean> mList;
    private LayoutInflater mInflater;

    public SmartAlarmAdapter(Activity mActivity, @NonNull List<SmartAlarmBean> list) {
        this.mActivity = mActivity;
        this.mList = list;
        mInflater = mActivity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position also serves as the id, so ids follow row order, not the bean.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_smart_alarm, null);
            // The holder goes into the tag before its fields are filled; getTag returns this same
            // object on reuse, so filling it afterwards still takes effect.
            convertView.setTag(holder);

            holder.mTvAmOrPm = (TextView)convertView.findViewById(R.id.tv_activity_smart_alarm_amOrPm);
            holder.mTvRepeatMode = (TextView)convertView.findViewById(R.id.tv_activity_smart_alarm_repeat_mode);
            holder.mTvTime = (TextView)convertView.findViewById(R.id.tv_activity_smart_alarm_time);
            holder.mRlSwitchRoot = (RelativeLayout)convertView.findViewById(R.id.rl_activity_smart_alarm_switch);
            holder.mIvSwitchOn = (ImageView)convertView.findViewById(R.id.iv_activity_smart_alarm_switch_on);
            holder.mIvSwitchOff = (ImageView)convertView.findViewById(R.id.iv_activity_smart_alarm_switch_off);
            holder.mIvSwitchThumbnail = (ImageView)convertView.findViewById(R.id.iv_activity_smart_alarm_switch_thumbnail);

        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // Final so the click listener below can toggle this row's bean.
        final SmartAlarmBean bean = mList.get(i);
        int hourOfDay = bean.getHourOfDay();
        int minute = bean.getMinute();
        String minuteOfTime;
        String hourOfTime;
        String amOrPm;

        // Minutes under 10 get a leading zero, e.g. minute 5 gives ":05" and minute 42 gives
        // ":42".
        if(minute < 10){
            minuteOfTime = ":0" + String.valueOf(minute);
        }else{
            minuteOfTime = ":" + String.valueOf(minute);
        }

        // Hours before 12 keep their value with the first label; later hours drop by 12, e.g. hour
        // 15, minute 5 shows "3:05". Hours 0 and 12 show as 12.
        if(hourOfDay<12){
            amOrPm = "上午";
            hourOfTime = String.valueOf(hourOfDay == 0 ? 12 : hourOfDay) + minuteOfTime;
        }else{
            amOrPm = "下午";
            hourOfTime = String.valueOf(hourOfDay == 12 ? 12 : hourOfDay - 12) + minuteOfTime;
        }

        holder.mTvAmOrPm.setText(amOrPm);
        holder.mTvRepeatMode.setText(bean.getRepeatMode());
        holder.mTvTime.setText(hourOfTime);
        // A new listener is set on every bind and replaces the one left from the view's previous
        // row, so a reused view toggles the bean now at position i.
        holder.mRlSwitchRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean switchOn = bean.isSwitchOn();
                bean.setSwitchOn(!switchOn);
                // Rebinding runs getView again for the visible rows, and that plays the slide for
                // the new state.
                notifyDataSetChanged();
            }
        });

        // The slide runs on every bind, not only after a tap, so a row scrolled into view replays
        // it.
        if(bean.isSwitchOn()){
            startAnimationOn(holder.mIvSwitchOn,holder.mIvSwitchOff,holder.mIvSwitchThumbnail);
        }else{
            startAnimationOff(holder.mIvSwitchOn,holder.mIvSwitchOff,holder.mIvSwitchThumbnail);
        }

        return convertView;
    }

    /**
     * Slides the thumb horizontally from zero to iv_on.getX() - thumb.getX() + 0.5, a value read
     * in RELATIVE_TO_PARENT units, that is as a multiple of the parent's width; vertical movement
     * stays zero.
     */
    private void startAnimationOn(final ImageView iv_on, final ImageView iv_off, ImageView iv_thumbnail) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,0,Animation.RELATIVE_TO_PARENT,(float)(iv_on.getX() - iv_thumbnail.getX() + 0.5),Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0);
        // Fill-after keeps the thumb drawn at the end point once the 60 ms run is over; the view's
        // layout position does not change.
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(60);
        iv_thumbnail.startAnimation(translateAnimation);

        // When the slide ends, the on image shows and the off image leaves layout, so the images
        // match the switch state.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_on.setVisibility(View.VISIBLE);
                iv_off.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Mirror of startAnimationOn: the thumb moves from the same offset back to zero, and at the
     * end the off image shows and the on image leaves layout.
     */
    private void startAnimationOff(final ImageView iv_on, final ImageView iv_off, ImageView iv_thumbnail) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,(float)(iv_on.getX() - iv_thumbnail.getX() + 0.5),Animation.RELATIVE_TO_PARENT,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(60);
        iv_thumbnail.startAnimation(translateAnimation);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_off.setVisibility(View.VISIBLE);
                iv_on.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Holds the row's child views, looked up once at inflation so that rebinding skips
     * findViewById.
     */
    class ViewHolder {
        TextView mTvTime;
        TextView mTvRepeatMode;
        TextView mTvAmOrPm;
        RelativeLayout mRlSwitchRoot;
        ImageView mIvSwitchOn;
        ImageView mIvSwitchOff;
        ImageView mIvSwitchThumbnail;
    }
}
