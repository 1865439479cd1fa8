/*
 * ListView adapter over a list of HeartRateInfo: each row shows the date, time bucket and average
 * as text and passes the readings to a HeartLineChartView. Rows are recycled through a ViewHolder
 * stored in the view's tag, so the findViewById lookups run only when a row is first inflated.
 */
package com.telvivan.phone.band.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.model.bean.HeartRateInfo;
import com.telvivan.phone.band.ui.widgets.HeartLineChartView;

import java.util.List;

/**
 * 心率数据列表，每行显示日期、时间段、平均心率和心率曲线
 */
public class HeartRateAdapter extends BaseAdapter {
    /**
     * The adapter keeps the caller's list reference; after changing it the caller must call
     * notifyDataSetChanged.
     */
    private List<HeartRateInfo> mList;
    private LayoutInflater mInflater;

    public HeartRateAdapter(Context context, List<HeartRateInfo> list) {
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToRoot false lets the ListView add the row itself while the parent's layout
            // params still apply.
            convertView = mInflater.inflate(R.layout.item_heart_rate, viewGroup, false);
            convertView.setTag(holder);

            holder.mTvDate = (TextView) convertView.findViewById(R.id.tv_item_heart_rate_date);
            holder.mTvTimeBucket = (TextView) convertView.findViewById(R.id.tv_item_heart_rate_time_bucket);
            holder.mTvAverage = (TextView) convertView.findViewById(R.id.tv_item_heart_rate_average);
            holder.mChart = (HeartLineChartView) convertView.findViewById(R.id.hlc_item_heart_rate_chart);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is rebound here because a recycled row still shows the previous item's
        // values.
        HeartRateInfo info = mList.get(i);
        holder.mTvDate.setText(info.getDate());
        holder.mTvTimeBucket.setText(info.getTimeBucket());
        holder.mTvAverage.setText(info.getAverageHeartRate());
        holder.mChart.setHeartRateData(info.getHeartRates());
        return convertView;
    }

    class ViewHolder {
        TextView mTvDate;
        TextView mTvTimeBucket;
        TextView mTvAverage;
        HeartLineChartView mChart;
    }
}
