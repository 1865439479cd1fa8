package com.telvivan.phone.band.utils;

/**
 * BMI 及目标步数计算，按步数估算热量、里程和运动时间
 */
public class BmiCalculator {

    /**
     * BMI = 体重(kg) / 身高(m)²，身高为 0 时返回 0
     */
    public static float getBMI(float heightM, int weightKg) {
        if (heightM == 0) {
            return 0;
        }
        return weightKg / (heightM * heightM);
    }

    /**
     * 偏瘦 6000 步，正常 8000 步，偏胖 10000 步，肥胖 12000 步
     */
    public static int getGoalStepsOfBmi(float bmi) {
        if (bmi < 18.5f) {
            return 6000;
        } else if (bmi < 24) {
            return 8000;
        } else if (bmi < 28) {
            return 10000;
        }
        return 12000;
    }

    /**
     * 热量(Cal) = 步数 x 0.04
     */
    public static float getKcalOfSteps(int steps) {
        return steps * 0.04f;
    }

    /**
     * 里程(Km) = 步数 x 身高(cm) x 0.415 / 100000
     */
    public static float getKmOfSteps(int steps, int heightCm) {
        return steps * heightCm * 0.415f / 100000;
    }

    /**
     * 运动时间(min) = 步数 / 100
     */
    public static float getTimeOfStep(int steps) {
        return steps / 100f;
    }
}
