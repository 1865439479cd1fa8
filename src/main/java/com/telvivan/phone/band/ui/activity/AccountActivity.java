/*
 * Hosts three account pages in one frame (create, bind and reset password) and moves between them
 * with hide/show fragment transactions. The intent gives the starting page, and every page that
 * back should return to is pushed onto fragmentHistorylist. The last entry of that list is taken
 * as the current page by the commit button, the title and the back handling. The commit button
 * hands the current page's form data to AccountPresenterImpl. The AccountView callbacks below show
 * an error dialog or open the next screen.
 */
package com.telvivan.phone.band.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.presenter.AccountPresenter;
import com.telvivan.phone.band.presenter.impl.AccountPresenterImpl;
import com.telvivan.phone.band.ui.fragment.BindAccountFragment;
import com.telvivan.phone.band.ui.fragment.CreateAccountFragment;
import com.telvivan.phone.band.ui.fragment.ResetPasswordFragment;
import com.telvivan.phone.band.ui.view.AccountView;
import com.telvivan.phone.band.ui.widgets.TitleBar;
import com.telvivan.phone.band.utils.SweetAlertDialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountActivity extends AppCompatActivity implements AccountView, TitleBar.OnLeftClickListener {

    @Bind(R.id.tb_bind_band_title)
    TitleBar tbAccountTitle;

    @Bind(R.id.fl_account_content)
    FrameLayout flAccountContent;

    @Bind(R.id.btn_account_commit)
    Button btnAccountCommit;

    /**
     * Each page fragment is kept once it has been added, and after that it is only hidden or
     * shown. A null field means this activity has not yet added or restored that page.
     */
    private CreateAccountFragment createAccountFragment;

    private ResetPasswordFragment resetPasswordFragment;

    private BindAccountFragment bindAccountFragment;

    /**
     * A stack of page positions in the order they were opened; the last entry is the current page.
     * onCreate always pushes one entry, and backEvent only pops while more than one remains, so
     * the list is never empty after onCreate.
     */
    private List<Integer> fragmentHistorylist;

    public AccountPresenter mAccountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ButterKnife.bind(this);

        // The value is -1 when the intent names no page. Switching is then skipped, but -1 is
        // still pushed onto the history below.
        int fragmentPosition = getIntent().getIntExtra(FRAGMENT_FALG, -1);
        fragmentHistorylist = new ArrayList<>();
        // After a recreation the restored page is used again instead of adding a second one over it.
        if (savedInstanceState != null) {
            // Only the fragment that findFragmentById returns for the frame is reassigned, and the
            // instanceof checks decide which field it goes into.
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_account_content);
            if (restored instanceof CreateAccountFragment)
                createAccountFragment = (CreateAccountFragment) restored;
            if (restored instanceof BindAccountFragment)
                bindAccountFragment = (BindAccountFragment) restored;
            if (restored instanceof ResetPasswordFragment)
                resetPasswordFragment = (ResetPasswordFragment) restored;
        }
        if (fragmentPosition != -1) {
            switchFragmentPosition(fragmentPosition);
        }
        tbAccountTitle.setLeftAreaContext(R.drawable.btn_back_selector, "");
        tbAccountTitle.setTitleTextColor(getResources().getColor(R.color.blue));
        tbAccountTitle.setOnLeftClickListener(this);
        setTitle(fragmentPosition);
        // The history is seeded after the first page is shown. This is the only push made inside
        // the class, so later pages must be recorded through the public addFragmentHistory if back
        // is to return to them.
        addFragmentHistory(fragmentPosition);

        // The presenter receives this activity as its AccountView.
        mAccountPresenter = new AccountPresenterImpl(this);
    }

    @Override
    public void setTitle(int index) {
        // An index that matches no case leaves the current title unchanged.
        switch (index) {
            case CREATE_ACCOUNT:
                tbAccountTitle.setTitleContent("新建账号");
                break;

            case BIND_ACCOUNT:
                tbAccountTitle.setTitleContent("绑定账号");
                break;

            case RESET_PASSWORD:
                tbAccountTitle.setTitleContent("重置密码");
                break;
        }
    }


    @Override
    public void switchFragmentPosition(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case CREATE_ACCOUNT:
                if (createAccountFragment == null) {
                    createAccountFragment = new CreateAccountFragment();
                    fragmentTransaction.add(R.id.fl_account_content, createAccountFragment);
                } else {
                    fragmentTransaction.show(createAccountFragment);
                }
                break;

            case BIND_ACCOUNT:
                if (bindAccountFragment == null) {
                    bindAccountFragment = new BindAccountFragment();
                    fragmentTransaction.add(R.id.fl_account_content, bindAccountFragment);
                } else {
                    fragmentTransaction.show(bindAccountFragment);
                }
                break;

            case RESET_PASSWORD:
                if (resetPasswordFragment == null) {
                    resetPasswordFragment = new ResetPasswordFragment();
                    fragmentTransaction.add(R.id.fl_account_content, resetPasswordFragment);
                } else {
                    fragmentTransaction.show(resetPasswordFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    public void showErrorDialog(String content) {
        int color = getResources().getColor(R.color.sweet_error_type);
        SweetAlertDialogUtils.showSweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE, color, content);
    }

    @Override
    public void onRegisterSuccess() {
        // An empty name and -1 make skipActivity add no extra. This activity is not finished, so
        // back returns here.
        skipActivity(SetUserInfoActivity.class, "", -1);
    }

    @Override
    public void onResetPassWordSuccess() {
        skipActivity(LoginActivity.class, "", -1);
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (createAccountFragment != null) {
            fragmentTransaction.hide(createAccountFragment);
        }

        if (resetPasswordFragment != null) {
            fragmentTransaction.hide(resetPasswordFragment);
        }

        if (bindAccountFragment != null) {
            fragmentTransaction.hide(bindAccountFragment);
        }
    }


    @OnClick(R.id.btn_account_commit)
    public void onClick() {
        // The page is chosen from the history, not from which fragment is visible. A null map from
        // the page's form means nothing is sent to the presenter. BIND_ACCOUNT and any other
        // position fall to the default case and do nothing here.
        switch (getLastPositionOfHistory()) {
            case CREATE_ACCOUNT:
                Map<String, String> regInfo = createAccountFragment.getAccountInfo();
                if (regInfo != null)
                    mAccountPresenter.register(regInfo);
                break;

            case RESET_PASSWORD:
                Map<String, String> resInfo = resetPasswordFragment.getResetPassWordInfo();
                if (resInfo != null)
                    mAccountPresenter.resetPassWord(resInfo);
                break;

            default:
                break;
        }
    }

    @Override
    public void onLeftClick(int id) {
        backEvent();
    }

    /**
     * System back goes through the same history handling instead of super.onBackPressed, so it
     * also steps back through pages before finishing.
     */
    @Override
    public void onBackPressed() {
        backEvent();
    }


    private void backEvent() {
        // With history [CREATE_ACCOUNT, BIND_ACCOUNT], back pops to [CREATE_ACCOUNT] and shows the
        // create page with its title. When only one entry is left, the activity finishes.
        if (fragmentHistorylist.size() > 1) {
            removeFragmentHistory();
            setTitle(getLastPositionOfHistory());
            switchFragmentPosition(getLastPositionOfHistory());
        } else {
            finish();
        }
    }

    //添加fragment hostory
    public void addFragmentHistory(int data) {
        fragmentHistorylist.add(data);
    }

    //删除frament history的最后子项
    private void removeFragmentHistory() {
        fragmentHistorylist.remove(fragmentHistorylist.size() - 1);
    }

    //一组中获取最后一个值
    private int getLastPositionOfHistory() {
        // This would throw IndexOutOfBoundsException on an empty list; the size check in backEvent
        // keeps at least one entry.
        return fragmentHistorylist.get(fragmentHistorylist.size() - 1);
    }


    /***
     * 启动activity
     *
     * @param clz 目标Activity
     * @param con 需要传递的参数
     */
    private void skipActivity(Class clz, String name, int con) {
        // The extra is added only when name is non-empty and con is not -1. Both callers pass ""
        // and -1, so the target starts with no extras.
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (!TextUtils.isEmpty(name) && con != -1) {
            intent.putExtra(name, con);
        }
        startActivity(intent);
    }

}
