/*
 * A calculator screen: each button edits the text of the formula field. Equal passes that whole
 * text to CalculateUtil.calculate and shows either the answer or an error string in the result
 * view.
 */
package com.hh.csh5.h5;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hh.csh5.h5.databinding.ActivityCalculateBinding;
import com.hh.csh5.h5.utils.CalculateUtil;

/**
 * 计算器: the buttons edit the formula, equal shows its result.
 */
public class CalculateActivity extends AppCompatActivity {
    private ActivityCalculateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalculateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Digits, point and percent append the text that they show.
        for (TextView button : new TextView[]{binding.btn0, binding.btn1, binding.btn2, binding.btn3,
                binding.btn4, binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9,
                binding.btnPoint, binding.btnPercent}) {
            // Each listener captures its own button, so it appends that button's label, such as
            // "7" or "%".
            button.setOnClickListener(v -> binding.etFormula.append(button.getText()));
        }
        append(binding.btnPush, "+");
        append(binding.btnMinus, "-");
        // The formula holds × and ÷ as typed, not * and /, and calculate receives them in that
        // form.
        append(binding.btnMultiply, "×");
        append(binding.btnDivision, "÷");
        binding.btnDel.setOnClickListener(v -> {
            Editable formula = binding.etFormula.getText();
            // On an empty field delete(-1, 0) would throw, so this check makes the delete button
            // do nothing there.
            if (formula.length() > 0) {
                formula.delete(formula.length() - 1, formula.length());
            }
        });
        binding.btnClear.setOnClickListener(v -> {
            binding.etFormula.setText("");
            binding.tvResult.setText("");
        });
        binding.btnEqual.setOnClickListener(v -> {
            try {
                binding.tvResult.setText(CalculateUtil.calculate(binding.etFormula.getText().toString()));
            } catch (RuntimeException e) {
                binding.tvResult.setText(R.string.error);
            }
        });
    }

    private void append(View button, String symbol) {
        button.setOnClickListener(v -> binding.etFormula.append(symbol));
    }
}
