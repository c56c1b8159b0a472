package com.caldero.maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GeneratorsTest {

    /** True when the answer, put in place of "?", makes "x op y = z" hold. */
    private static boolean solves(String question, String answer) {
        String[] t = question.replace("?", answer).split(" ");
        int x = Integer.parseInt(t[0]), y = Integer.parseInt(t[2]), z = Integer.parseInt(t[4]);
        switch (t[1]) {
            case "+": return x + y == z;
            case "-": return x - y == z;
            case "*": return x * y == z;
            default: return x == y * z;
        }
    }

    @Test
    public void everyCodeGivesFourOptionsAndTheAnswerAtAnsNo() {
        String[] codes = {"11", "12", "13", "21", "22", "23", "31", "32", "33", "41", "42", "43"};
        for (String code : codes) {
            clsMath math = new clsMath();
            // Each question places its answer at random: enough of them to meet every layout.
            for (int i = 0; i < 200; i++) {
                math.generateQuestion(code);
                String asked = code + ": " + math.txtQuestion + " answered " + math.AnsValue;
                assertEquals(4, math.Ans.length);
                assertTrue(asked, solves(math.txtQuestion, math.AnsValue));
                assertEquals(asked, math.AnsValue, Integer.toString(math.Ans[math.AnsNo - 1]));
                // Addition and subtraction never offer a number twice.
                if (code.charAt(0) <= '2')
                    assertEquals(asked + " " + Arrays.toString(math.Ans), 4,
                            Arrays.stream(math.Ans).distinct().count());
            }
            assertEquals(200, math.QuestionNo);
        }
    }
}
