/*
 * Runs a three-step wizard inside SetUserInfoActivity that collects weight, height and birth year
 * with scale rulers; currentType records the current step. Only the current step's ruler is
 * visible, and scrolling it writes the value into tvUserinfoData. Pressing next parses that text
 * into the activity's SetUserInfo and advances; next on the year step calls setUserInfoFinish on
 * the activity. Previous steps back, redisplaying the saved value, or from the weight step asks
 * the activity to switch to the sex choice. The sex icon is refreshed on resume and whenever the
 * fragment is shown again.
 */
package com.telvivan.phone.band.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.model.bean.SetUserInfo;
import com.telvivan.phone.band.ui.activity.SetUserInfoActivity;
import com.telvivan.phone.band.ui.view.SetUserInfoView;
import com.telvivan.phone.band.ui.widgets.ruler.Ruler;
import com.telvivan.phone.band.ui.widgets.ruler.RulerScrollListener;
import com.telvivan.phone.band.utils.LogUtils;

/**
 * Analog scale ruler set user information
 * 模拟刻度尺设置用户信息
 */

public class SetUserInfoFragment extends Fragment implements RulerScrollListener {

    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.tv_userinfo_type)
    TextView tvUserinfoType;
    @Bind(R.id.tv_userinfo_data)
    TextView tvUserinfoData;
    @Bind(R.id.tv_userinfo_unit)
    TextView tvUserinfoUnit;
    @Bind(R.id.btn_userinfo_previous)
    Button btnUserinfoPrevious;
    @Bind(R.id.btn_userinfo_next)
    Button btnUserinfoNext;
    @Bind(R.id.ruler_weight)
    Ruler rulerWeight;
    @Bind(R.id.ruler_height)
    Ruler rulerHeight;
    @Bind(R.id.ruler_year)
    Ruler rulerYear;

    /**
     * Moves weight to height to year on next, and back on previous.
     */
    private int currentType = SetUserInfoView.WEIGHT_TYPE;

    /**
     * Both are set in onActivityCreated. userInfo is what activity.getUserInfo() returns;
     * saveUserInfo writes to it, and previous and the sex icon read from it.
     */
    private SetUserInfoActivity activity;
    private SetUserInfo userInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setuserinfo, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the host is not a SetUserInfoActivity.
        activity = (SetUserInfoActivity) getActivity();
        userInfo = activity.getUserInfo();
        // Shows the weight ruler's default; ruler visibility is not set here, so the layout's
        // initial visibility applies until the first step change.
        setUserInfoData(getRulerDefault(rulerWeight));
        setUserInfoUnit(currentType);
        setRulerScrollListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserHeadOfSex(userInfo.getSex());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again after the sex choice, which may have changed the sex.
        if (!hidden) {
            setUserHeadOfSex(userInfo.getSex());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * @param sex 性别
     *            Setting the sex icon for membership data
     *            为会员数据设置性别图标
     */
    public void setUserHeadOfSex(int sex) {
        LogUtils.e(sex + "--");
        // Sex values other than the two constants leave the icon unchanged.
        if (sex == SetUserInfoView.SEX_FEMALE) {
            ivSex.setImageResource(R.drawable.ic_female_240);
        } else if (sex == SetUserInfoView.SEX_MALE) {
            ivSex.setImageResource(R.drawable.ic_male_240);
        }
    }

    /**
     * @param ruler 模拟刻度尺
     * @return 默认刻度尺刻度值
     */
    private String getRulerDefault(Ruler ruler) {
        return String.valueOf(ruler.getDefault());
    }

    /**
     * for listening to the ruler scrolling
     * 为监听刻度尺关联的类
     */
    private void setRulerScrollListener() {
        // All three rulers report to this fragment, and scrollToPosition writes to the same text
        // whichever ruler scrolled.
        rulerWeight.setRulerScrollListener(this);
        rulerHeight.setRulerScrollListener(this);
        rulerYear.setRulerScrollListener(this);
    }

    @OnClick({R.id.btn_userinfo_previous, R.id.btn_userinfo_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_userinfo_previous:
                onPreviousEvent();
                break;
            case R.id.btn_userinfo_next:
                onNextEvent();
                break;
        }
    }

    private void onPreviousEvent() {
        // Going back does not save the current step's value. From height, the weight ruler returns
        // and the text shows userInfo.getWeight().
        switch (currentType) {
            case SetUserInfoView.WEIGHT_TYPE:
                skipSexChooce(activity);
                break;
            case SetUserInfoView.HEIGHT_TYPE:
                currentType = SetUserInfoView.WEIGHT_TYPE;
                setRulerVisibility(currentType);
                setUserInfoData(String.valueOf(userInfo.getWeight()));
                setUserInfoUnit(currentType);
                break;
            case SetUserInfoView.YEAR_TYPE:
                currentType = SetUserInfoView.HEIGHT_TYPE;
                setRulerVisibility(currentType);
                setUserInfoData(String.valueOf(userInfo.getHeight()));
                setUserInfoUnit(currentType);
                break;
        }
    }

    private void onNextEvent() {
        // Saves before switching, so currentType still names the step whose value the text shows.
        // With weight text "65", setWeight(65) runs, then the step becomes height and the text
        // shows the height ruler's default.
        saveUserInfo(currentType);
        switch (currentType) {
            case SetUserInfoView.WEIGHT_TYPE:
                currentType = SetUserInfoView.HEIGHT_TYPE;
                setUserInfoData(getRulerDefault(rulerHeight));
                break;
            case SetUserInfoView.HEIGHT_TYPE:
                currentType = SetUserInfoView.YEAR_TYPE;
                setUserInfoData(getRulerDefault(rulerYear));
                break;
            case SetUserInfoView.YEAR_TYPE:
                ((SetUserInfoActivity) getActivity()).setUserInfoFinish();
                break;
        }
        setRulerVisibility(currentType);
        setUserInfoUnit(currentType);
    }

    private void saveUserInfo(int index) {
        switch (index) {
            case SetUserInfoView.WEIGHT_TYPE:
                // Integer.valueOf throws NumberFormatException if the text is not a plain integer.
                userInfo.setWeight(Integer.valueOf(tvUserinfoData.getText().toString().trim()));
                break;
            case SetUserInfoView.HEIGHT_TYPE:
                userInfo.setHeight(Integer.valueOf(tvUserinfoData.getText().toString().trim()));
                break;
            case SetUserInfoView.YEAR_TYPE:
                userInfo.setBirthday(Integer.valueOf(tvUserinfoData.getText().toString().trim()));
                break;
        }
    }

    /**
     * Leaves exactly one ruler visible for each of the three types; any other value changes
     * nothing.
     */
    private void setRulerVisibility(int index) {
        switch (index) {
            case SetUserInfoView.WEIGHT_TYPE:
                rulerHeight.setVisibility(View.GONE);
                rulerWeight.setVisibility(View.VISIBLE);
                rulerYear.setVisibility(View.GONE);
                break;
            case SetUserInfoView.HEIGHT_TYPE:
                rulerHeight.setVisibility(View.VISIBLE);
                rulerWeight.setVisibility(View.GONE);
                rulerYear.setVisibility(View.GONE);
                break;
            case SetUserInfoView.YEAR_TYPE:
                rulerHeight.setVisibility(View.GONE);
                rulerWeight.setVisibility(View.GONE);
                rulerYear.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void skipSexChooce(SetUserInfoActivity activity) {
        activity.switchFragmentPosition(SetUserInfoView.SEX_CHOOCE);
    }

    private void setUserInfoData(String data) {
        tvUserinfoData.setText(data);
    }

    /**
     * Sets the unit suffix and the step label together; unknown types leave both unchanged.
     */
    private void setUserInfoUnit(int type) {
        switch (type) {
            case SetUserInfoView.WEIGHT_TYPE:
                tvUserinfoUnit.setText("KG");
                tvUserinfoType.setText("体重");
                break;
            case SetUserInfoView.HEIGHT_TYPE:
                tvUserinfoUnit.setText("cm");
                tvUserinfoType.setText("身高");
                break;
            case SetUserInfoView.YEAR_TYPE:
                tvUserinfoUnit.setText("年");
                tvUserinfoType.setText("生日");
                break;
        }
    }

    @Override
    public void scrollToPosition(int val) {
        // Only updates the shown text; the value reaches userInfo when next is pressed.
        setUserInfoData(String.valueOf(val));
    }
}
