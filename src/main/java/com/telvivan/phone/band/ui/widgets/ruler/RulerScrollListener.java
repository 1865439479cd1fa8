/*
 * Ruler calls this during a drag whenever the selected tick changes.
 */
package com.telvivan.phone.band.ui.widgets.ruler;

/**
 * 刻度尺滑动监听，val 为中间指针所指的刻度值
 */
public interface RulerScrollListener {
    void scrollToPosition(int val);
}
