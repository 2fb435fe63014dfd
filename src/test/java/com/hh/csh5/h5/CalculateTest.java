/*
 * Checks the calculator in two ways. The first test clicks CalculateActivity's buttons under
 * Robolectric and reads the formula and result views. The second calls CalculateUtil.calculate
 * directly on formula strings. The third binds ActivityCalculateBinding to an empty layout to see
 * which view it reports as missing first.
 */
package com.hh.csh5.h5;

import static com.hh.csh5.h5.utils.CalculateUtil.calculate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hh.csh5.h5.databinding.ActivityCalculateBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculateTest {

    @Test
    public void buttonsEditTheFormulaAndEqualShowsTheResult() {
        CalculateActivity activity = Robolectric.buildActivity(CalculateActivity.class).setup().get();
        TextView formula = activity.findViewById(R.id.et_formula);
        TextView result = activity.findViewById(R.id.tv_result);
        // Each row is one run of clicks, and each row after the first begins with btn_clear so the
        // previous formula does not carry over. In the first row btn_del removes the 5 typed after
        // 4, which turns "12+3×45" into "12+3×4" (24). The second row gives -1.5÷0.5 = -3.
        int[][] presses = {
                {R.id.btn_1, R.id.btn_2, R.id.btn_push, R.id.btn_3, R.id.btn_multiply, R.id.btn_4, R.id.btn_5,
                        R.id.btn_del, R.id.btn_equal},
                {R.id.btn_clear, R.id.btn_minus, R.id.btn_1, R.id.btn_point, R.id.btn_5, R.id.btn_division,
                        R.id.btn_5, R.id.btn_0, R.id.btn_percent, R.id.btn_equal},
                {R.id.btn_clear, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_division, R.id.btn_0,
                        R.id.btn_equal}};
        // Each pair holds the formula text and the result text expected after the matching row;
        // dividing by zero shows the app's error string instead of a number.
        String[][] expected = {{"12+3×4", "24"}, {"-1.5÷50%", "-3"}, {"6789÷0", activity.getString(R.string.error)}};
        for (int i = 0; i < presses.length; i++) {
            for (int id : presses[i]) {
                activity.findViewById(id).performClick();
            }
            assertEquals(expected[i][0], formula.getText().toString());
            assertEquals(expected[i][1], result.getText().toString());
        }
    }

    @Test
    public void calculateRules() {
        // 2+3×4 gives 14, not 20, so × binds tighter than +. 6÷2×3 gives 9, not 1, so operators of
        // equal rank run left to right.
        assertEquals("14", calculate("2+3×4"));
        assertEquals("9", calculate("6÷2×3"));
        assertEquals("6", calculate("-2×-3"));
        assertEquals("8", calculate("5--3"));
        // Each % divides by 100, so 50 becomes 0.5 and then 0.005.
        assertEquals("0.005", calculate("50%%"));
        // The trailing "×-" is ignored, which leaves 5+3 = 8.
        assertEquals("8", calculate("5+3×-"));
        assertEquals("5", calculate("+5"));
        // 10÷3 is expected as "3.333", with three decimal places.
        assertEquals("3.333", calculate("10÷3"));
        // A leading ×, ÷ or % is refused with NumberFormatException, and so is division by zero,
        // even inside a longer formula.
        for (String refused : new String[]{"×2", "÷2", "%2", "5÷0", "1+5÷0×2"}) {
            assertThrows(refused, NumberFormatException.class, () -> calculate(refused));
        }
        // These two inputs (two operators in a row, and the empty formula) only need to throw some
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> calculate("5+×3"));
        assertThrows(RuntimeException.class, () -> calculate(""));
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // The layout has no children, so every lookup fails; the message names btn_0, the first
        // view that bind looks for.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ActivityCalculateBinding.bind(new ConstraintLayout(RuntimeEnvironment.getApplication())));
        assertEquals("Missing required view with ID: com.hh.csh5.h5:id/btn_0", missing.getMessage());
    }
}
