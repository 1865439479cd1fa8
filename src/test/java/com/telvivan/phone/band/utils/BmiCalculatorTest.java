package com.telvivan.phone.band.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BmiCalculatorTest {

    @Test
    public void bmiIsWeightOverHeightSquaredAndZeroWithoutHeight() {
        assertEquals(22.86f, BmiCalculator.getBMI(1.75f, 70), 0.01f);
        assertEquals(0f, BmiCalculator.getBMI(0f, 70), 0f);
    }

    @Test
    public void goalStepsStepUpAtEachBmiThreshold() {
        assertEquals(6000, BmiCalculator.getGoalStepsOfBmi(18.4f));
        assertEquals(8000, BmiCalculator.getGoalStepsOfBmi(18.5f));
        assertEquals(8000, BmiCalculator.getGoalStepsOfBmi(23.9f));
        assertEquals(10000, BmiCalculator.getGoalStepsOfBmi(24f));
        assertEquals(10000, BmiCalculator.getGoalStepsOfBmi(27.9f));
        assertEquals(12000, BmiCalculator.getGoalStepsOfBmi(28f));
    }
}
