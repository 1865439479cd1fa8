/*
 * A title bar with an optional icon and text on each side and a centered title, inflated from
 * widget_titlebar into this RelativeLayout. initView inflates the layout, then ButterKnife.bind
 * fills the @Bind fields and routes taps on the four side views to onClick, which passes the
 * tapped view's id to the left or right listener. The title and side setters only make views
 * visible and never hide them again. onClick calls the listeners directly, so both need to be
 * registered before a side control can be tapped.
 */
package com.telvivan.phone.band.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;

/**
 * 定义左右两侧图标及文字，中间设置标题文本的标题栏
 */
public class TitleBar extends RelativeLayout {

    /**
     * Package-private so that TitleBar$$ViewBinder, in the same package, can assign these fields.
     */
    @Bind(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @Bind(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @Bind(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @Bind(R.id.titlebar)
    RelativeLayout titlebar;
    @Bind(R.id.line)
    View line;

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.widget_titlebar, this);
        // Must follow the inflate so the ids exist; this runs TitleBar$$ViewBinder against this
        // view.
        ButterKnife.bind(this);
    }

    /**
     * 设置标题栏背景色
     *
     * @param colorRes
     */
    public void setTitleBarBackgroud(int colorRes) {
        // colorRes is a resource id handed to setBackgroundResource, not a packed color value.
        titlebar.setBackgroundResource(colorRes);
    }

    /**
     * 设置标题栏字体颜色
     *
     * @param color
     */
    public void setTitleTextColor(int color) {
        // Takes a color value, not a resource id, unlike setTitleBarBackgroud.
        tvTitle.setTextColor(color);
    }

    /**
     * 设置标题栏字体
     *
     * @param con
     */
    public void setTitleContent(String con) {
        // Null or empty text leaves the current title and its visibility unchanged.
        if (!TextUtils.isEmpty(con)) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(con);
        }
    }

    /**
     * 设置左侧区域样式
     *
     * @param imgRes
     * @param con
     */
    public void setLeftAreaContext(int imgRes, String con) {
        // Only a positive id is applied, so 0 skips the icon; the drawable becomes the view's
        // background, not its image source.
        if (imgRes > 0) {
            ivTitlebarLeft.setVisibility(VISIBLE);
            ivTitlebarLeft.setBackgroundResource(imgRes);
        }

        // Null or empty text skips the left label.
        if (!TextUtils.isEmpty(con)) {
            tvTitlebarLeft.setVisibility(VISIBLE);
            tvTitlebarLeft.setText(con);
        }
    }

    /**
     * 设置右侧区域样式
     *
     * @param imgRes
     * @param con
     */
    public void setRightAreaContext(int imgRes, String con) {
        if (imgRes > 0) {
            ivTitlebarRight.setVisibility(VISIBLE);
            ivTitlebarRight.setBackgroundResource(imgRes);
        }

        // con must be non-null here, since its length is read directly; empty text skips the right
        // label.
        if (con.length() > 0) {
            tvTitlebarRight.setVisibility(VISIBLE);
            tvTitlebarRight.setText(con);
        }
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    public void setBottomLineVisibility(int visibility) {
        line.setVisibility(visibility);
    }

    /**
     * 点击事件接口定义
     */
    public interface OnLeftClickListener {
        void onLeftClick(int viewId);
    }

    public interface OnRightClickListener{
        void onRightClick(int viewId);
    }

    /**
     * Both stay null until their setters are called.
     */
    private OnLeftClickListener leftClickListener = null;
    private OnRightClickListener rightClickListener = null;

    /**
     * 左侧图标点击事件接口
     *
     * @param listener
     */
    public void setOnLeftClickListener(OnLeftClickListener listener) {
        leftClickListener = listener;
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        rightClickListener = listener;
    }

    /**
     * Passing the view id lets a single listener tell an icon tap from a text tap on the same
     * side.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.tv_titlebar_left, R.id.tv_titlebar_right, R.id.iv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_titlebar_left:
                leftClickListener.onLeftClick(R.id.iv_titlebar_left);
                break;
            case R.id.tv_titlebar_left:
                leftClickListener.onLeftClick(R.id.tv_titlebar_left);
                break;
            case R.id.tv_titlebar_right:
                rightClickListener.onRightClick(R.id.tv_titlebar_right);
                break;
            case R.id.iv_titlebar_right:
                rightClickListener.onRightClick(R.id.iv_titlebar_right);
                break;
        }
    }
}
