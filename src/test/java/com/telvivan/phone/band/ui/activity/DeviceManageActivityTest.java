/*
 * Checks the device management screen. Three rows only show a toast with their label. The unbind
 * button opens the confirmation screen without closing the current one, and the back icon finishes
 * it. The confirmation screen is built from the very intent the unbind button sent, so it sees
 * exactly the extras device management put there.
 */
package com.telvivan.phone.band.ui.activity;

import static com.telvivan.phone.band.ui.activity.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telvivan.phone.band.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceManageActivityTest {

    @Test
    public void rowsToastAndUnbindAsksForConfirmation() {
        Activity device = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        click(device, R.id.iv_activity_device_manage_search_device);
        assertEquals("查找设备", ShadowToast.getTextOfLatestToast());
        click(device, R.id.iv_activity_device_manage_time);
        assertEquals("时间制式", ShadowToast.getTextOfLatestToast());
        click(device, R.id.iv_activity_device_manage_version);
        assertEquals("固件升级", ShadowToast.getTextOfLatestToast());

        click(device, R.id.btn_activity_device_manage_unbind);
        // getNextStartedActivity removes the intent from the recorded starts, so it is kept here
        // to build the confirmation screen below.
        Intent unbind = shadowOf(device).getNextStartedActivity();
        assertEquals(UnbindDeviceActivity.class.getName(), unbind.getComponent().getClassName());
        assertFalse(device.isFinishing());

        // no action id: confirm does nothing, cancel closes
        Activity dialog = Robolectric.buildActivity(UnbindDeviceActivity.class, unbind).setup().get();
        click(dialog, R.id.btn_activity_unbind_confirm);
        // Null means nothing was started. With no action id, confirm neither navigates nor closes.
        assertNull(shadowOf(dialog).getNextStartedActivity());
        assertFalse(dialog.isFinishing());
        click(dialog, R.id.btn_activity_unbind_cancel);
        assertTrue(dialog.isFinishing());

        // The device screen stays open while the confirmation screen is used. Only its own back
        // icon finishes it.
        click(device, R.id.iv_activity_device_manage_back);
        assertTrue(device.isFinishing());
    }
}
