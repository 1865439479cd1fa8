/*
 * Mutable profile built up after registration; SexChooceFragment sets sex through the hosting
 * activity, and each int stays 0 until its setter is called.
 */
package com.telvivan.phone.band.model.bean;

/**
 * 注册后设置的用户信息：出生年份、身高、体重、性别
 */
public class SetUserInfo {

    /**
     * Holds a year as a plain int, not a full date.
     */
    private int birthday;
    private int height;
    private int weight;
    /**
     * Set to SetUserInfoView.SEX_MALE or SEX_FEMALE by SexChooceFragment.
     */
    private int sex;

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
